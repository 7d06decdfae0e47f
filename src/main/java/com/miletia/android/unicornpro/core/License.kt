/*
 * Wraps a native license object addressed by a Long handle and reads each field through JNI. Most
 * properties are getters that call native code on every access, so their values can differ between
 * reads. expiredAt is the exception: it is parsed once, at construction. When isRef is false, the
 * wrapper owns the native object and frees it in finalize.
 */
package com.miletia.android.unicornpro.core

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.std.UnorderedMapSS
import com.miletia.android.unicornpro.core.std.UnorderedSetS
import com.miletia.android.unicornpro.utils.Utils
import com.miletia.android.unicornpro.utils.parseDate

import java.util.Calendar

class License(
    private val handle: Long, private val isRef: Boolean = false
) : ILicense() {
    companion object {
        private external fun native_delete(handle: Long)
        private external fun native_GetId(handle: Long): String
        private external fun native_GetDeviceIds(handle: Long): Long
        private external fun native_GetIsExpired(handle: Long): Boolean
        private external fun native_GetExpiredAt(handle: Long): String
        private external fun native_GetMaxDevice(handle: Long): Int
        private external fun native_GetScope(handle: Long): String
        private external fun native_GetIsTrial(handle: Long): Boolean
        private external fun native_GetLocalizations(handle: Long): Long
        private external fun native_GetLife(handle: Long): Int
    }

    /**
     * A reference wrapper (isRef true) must not free memory it does not own, so only owning
     * instances call native_delete.
     */
    protected fun finalize() {
        if (!isRef)
            native_delete(handle)
    }

    /**
     * Builds a fresh HashMap copy of the native map on every access; name triggers one copy per
     * call.
     */
    private val localizations: HashMap<String, String> get() {
        return HashMap<String, String>().apply {
            UnorderedMapSS(native_GetLocalizations(handle), false).forEach { (t, u) ->
                this[t] = u
            }
        }
    }

    override val id: String get() = native_GetId(handle)
    override val deviceIds: HashSet<String> get() {
        val handle = native_GetDeviceIds(handle)
        return HashSet<String>().apply {
            UnorderedSetS(handle).forEach { v ->
                add(v)
            }
        }
    }
    override val isExpired: Boolean get() = native_GetIsExpired(handle)
    /**
     * Parsed eagerly in the constructor using the app's network date format, unlike the live
     * getters around it.
     */
    override val expiredAt: Calendar = parseDate(native_GetExpiredAt(handle), R.string.network_date_format)
    override val maxDevice: Int get() = native_GetMaxDevice(handle)
    override val scope: String get() = native_GetScope(handle)
    override val isTrial: Boolean get() = native_GetIsTrial(handle)
    /**
     * Looks up the localized name by the current language code and returns an empty string when
     * that language has no entry.
     */
    override val name: String get() = localizations.get(Utils.languageCode) ?: ""
    override val life: Int get() = native_GetLife(handle)
}
