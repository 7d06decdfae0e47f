/*
 * Holds the category keys, as string constants, that name each kind of content filter.
 */
package com.miletia.android.unicornpro.ui.app.common.utils

class FilterType {
	companion object {
		val AD = "ads"
		val ANNOYANCE = "annoyances"
		val SOCIAL_WIDGET = "socialwidget"
		val COOKIE = "cookie"
		val MALICIOUS = "malicious"
		val PRIVACY = "privacy"
		val COIN_MINER = "coinminer"
	}
}
