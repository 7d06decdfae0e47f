/*
 * Groups filter keys into pipe-separated strings. THREAT, for example, is "malicious|coinminer",
 * and BLOCKED joins all three groups.
 */
package com.miletia.android.unicornpro.ui.app.common.utils

class RequestType {
	companion object {
		val AD = "${FilterType.AD}|${FilterType.ANNOYANCE}|${FilterType.SOCIAL_WIDGET}|${FilterType.COOKIE}"
		val THREAT = "${FilterType.MALICIOUS}|${FilterType.COIN_MINER}"
		val TRACKER = "${FilterType.PRIVACY}"
		val BLOCKED = "$AD|$THREAT|$TRACKER"
	}
}
