package com.miletia.android.unicornpro.ui.app.common.utils

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.utils.App

class DateScope {
	companion object {
		/**
		 * Spinner labels; a date scope is the index into this list, handed to the traffic
		 * selector as is: 0 today, 1 yesterday, 2 the last 7 days, 3 the last 30 days, 4 the last
		 * 90 days. The last entry is the widest.
		 */
		val SCOPES: List<String> = listOf(
			App.context.getString(R.string.today),
			App.context.getString(R.string.yesterday),
			App.context.getString(R.string.last_7_days),
			App.context.getString(R.string.last_30_days),
			App.context.getString(R.string.last_90_days)
		)
	}
}
