package com.miletia.android.unicornpro.core

import java.util.Calendar

/**
 * What the app reads of a license. An abstract class rather than an interface, so that isExpired
 * can be read both as a property and as a call.
 */
abstract class ILicense {
    abstract val id: String
    abstract val deviceIds: HashSet<String>
    abstract val isExpired: Boolean
    abstract val expiredAt: Calendar
    abstract val maxDevice: Int
    abstract val scope: String
    abstract val isTrial: Boolean
    abstract val name: String
    abstract val life: Int

    @JvmName("isExpiredNow")
    fun isExpired() = isExpired
}
