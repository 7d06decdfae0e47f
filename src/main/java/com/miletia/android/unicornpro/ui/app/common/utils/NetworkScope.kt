/*
 * Defines network-type bit masks for mobile, Wi-Fi and all networks, and an ordered list that
 * pairs each mask with its display label.
 */
package com.miletia.android.unicornpro.ui.app.common.utils

import android.util.Pair

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.network.Network
import com.miletia.android.unicornpro.utils.App

import java.util.Collections
import java.util.LinkedList

class NetworkScope {
	companion object {
		val MOBILE = Network.Type.WWAN
		val WIFI = Network.Type.WIFI
		val ALL = Network.Type.LAN or Network.Type.WIFI or Network.Type.WWAN
		/**
		 * The labels are read from App.appContext once, when the companion is first loaded, and
		 * the list cannot be modified.
		 */
		val SCOPES: List<Pair<String, Int>> = Collections.unmodifiableList(LinkedList<Pair<String, Int>>().apply {
			add(Pair(App.appContext.getString(R.string.mobile), MOBILE))
			add(Pair(App.appContext.getString(R.string.wifi), WIFI))
			add(Pair(App.appContext.getString(R.string.all_data_scope), ALL))
		})
	}
}
