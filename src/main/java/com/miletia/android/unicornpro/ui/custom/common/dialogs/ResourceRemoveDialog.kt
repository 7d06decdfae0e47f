/*
 * Alert dialog for confirming the removal of an entry, showing the given title and description
 * plus a cancel button that only dismisses it.
 */
package com.miletia.android.unicornpro.ui.custom.common.dialogs

import android.content.Context
import android.os.Bundle

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.ui.common.dialogs.AlertDialog

class ResourceRemoveDialog(context: Context, title: String, description: String) : AlertDialog(
	context,
	title,
	description
	) {

	override fun onCreate(savedInstanceState: Bundle?) {
		val cancel = context.getString(R.string.common_cancel)
		setNegativeButton(cancel) { dismiss() }

		super.onCreate(savedInstanceState)
	}
}
