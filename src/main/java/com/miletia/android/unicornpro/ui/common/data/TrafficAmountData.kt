/*
 * Holds four blocked-traffic amounts, each stored as a String.
 */
package com.miletia.android.unicornpro.ui.common.data

data class TrafficAmountData(val blockedTraffic: String,
                             val blockedAd: String,
                             val blockedTracking: String,
                             val blockedThreat: String)
