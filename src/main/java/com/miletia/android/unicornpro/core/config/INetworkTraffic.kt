/*
 * Cache sizes, expiry durations, logging and a redirect limit, all as plain values.
 */
package com.miletia.android.unicornpro.core.config

interface INetworkTraffic {
    var cacheSize: Int
    var cacheHitExpireDuration: Int
    var cacheMissExpireDuration: Int
    var logging: Boolean
    var maxRedirectCount: Int
}
