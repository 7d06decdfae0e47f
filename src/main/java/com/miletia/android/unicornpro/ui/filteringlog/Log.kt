/*
 * Wraps a FilteringLog as a Parcelable and exposes its fields through read-only delegating
 * properties. Only the handle is parceled, and the receiving side rebuilds a FilteringLog from it.
 * The blocked, excepted and whitelisted checks test the derived state against fixed bit masks.
 */
package com.miletia.android.unicornpro.ui.filteringlog

import android.os.Parcel
import android.os.Parcelable

import com.miletia.android.unicornpro.core.FilteringLog

class Log(private val impl: FilteringLog) : Parcelable {
    /**
     * Reads back the single long written by writeToParcel, so the two must keep the same type and
     * order.
     */
    constructor(parcel: Parcel) : this(FilteringLog(parcel.readLong(), false))

    // Adds the SSL alert flag to the native state when an alert is present
    val state: Int
        get() {
            val stateMask = impl.state
            return when {
                // 0x2000 lies outside all three masks below, so it never changes isBlocked,
                // isExcepted or isWhitelisted.
                impl.sslAlert != null -> stateMask.or(0x2000)
                else -> stateMask
            }
        }
    val type get() = impl.type
    val fd get() = impl.fd
    val localPort get() = impl.localPort
    val ipAddress get() = impl.ipAddress
    val startTime get() = impl.startTime
    val endTime get() = impl.endTime
    val uploadData get() = impl.uploadData
    val downloadData get() = impl.downloadData
    /**
     * A null package name becomes an empty string, so callers never see null here.
     */
    val packageName get() = impl.packageName ?: ""
    val matchResults get() = impl.matchResults
    val sni get() = impl.sni
    val sslAlert get() = impl.sslAlert
    val httpMethod get() = impl.httpMethod
    val hostname get() = impl.hostname
    val url get() = impl.url
    val referer get() = impl.referer
    val isThirdParty get() = impl.isThirdParty
    val contentTypes get() = impl.contentTypes
    val modifiedCauses get() = impl.modifiedCauses
    val redirectLocation get() = impl.redirectLocation
    val isWebsocket get() = impl.isWebsocket
    val statusCode get() = impl.statusCode
    val responseContentType get() = impl.responseContentType
    val isAppWhitelisted get() = impl.isAppWhitelisted
    val tag get() = impl.tag
    val isCached get() = impl.isCached
    /**
     * True when any of 0x2, 0x40 or 0x100 is set; e.g. state 0x42 gives 0x42 & 0x142 = 0x42, so
     * the entry counts as blocked.
     */
    val isBlocked get() = state.and(0x142) > 0
    val isExcepted get() = state.and(0x284) > 0
    val isWhitelisted get() = state.and(0x1810) > 0

    companion object CREATOR : Parcelable.Creator<Log> {
        override fun createFromParcel(parcel: Parcel): Log {
            return Log(parcel)
        }

        override fun newArray(size: Int): Array<Log?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No field values are written, only the handle, so every property on the rebuilt Log reads
        // through the new FilteringLog.
        parcel.writeLong(impl.handle)
    }

    override fun describeContents(): Int = 0
}
