/*
 * Maps each DPI-bypass setting onto a native getter or setter keyed by one handle, with no value
 * stored in Kotlin. The whitelist is the exception. Each read creates a new native rule-note
 * handle, registers a callback that calls UnicornVpnService.updateDpiBypassWhitelist(), and wraps
 * the handle in a CustomRuleNote.
 */
package com.miletia.android.unicornpro.core.config

import com.miletia.android.unicornpro.core.CallbackV
import com.miletia.android.unicornpro.core.CustomRuleNote
import com.miletia.android.unicornpro.vpn.UnicornVpnService

/**
 * The handle is private and never freed by this class, so whoever supplies it must keep it valid
 * while this object is in use.
 */
class DpiBypass(private val handle: Long) : IDpiBypass {

    override var enabled: Boolean
        get() = native_GetEnabled(handle)
        set(value) = native_SetEnabled(handle, value)

    override var retryDuration: Int
        get() = native_GetRetryDuration(handle)
        set(value) = native_SetRetryDuration(handle, value)

    /**
     * Declared as the concrete CustomRuleNote, which Kotlin allows when a val overrides an
     * ICustomRuleNote property. Callers holding a DpiBypass therefore get the concrete type
     * without a cast.
     */
    override val whitelist: CustomRuleNote
        get() {
            // A new native handle and a new note are built on every access, so repeated reads
            // never share one object.
            val h = native_NewWhitelist(handle, CallbackV { UnicornVpnService.updateDpiBypassWhitelist() })
            return CustomRuleNote(h)
        }
    /**
     * flickeringDelay, flickeringSize and retryDuration all pass to native code as given, with no
     * check here for zero or negative values.
     */
    override var flickeringDelay: Int
        get() = native_GetFlickeringDelay(handle)
        set(value) = native_SetFlickeringDelay(handle, value)

    override var flickeringSize: Int
        get() = native_GetFlickeringSize(handle)
        set(value) = native_SetFlickeringSize(handle, value)

    override var flickeringEnabled: Boolean
        get() = native_GetFlickeringEnabled(handle)
        set(value) = native_SetFlickeringEnabled(handle, value)

    override var fragmentEnabled: Boolean
        get() = native_GetFragmentEnabled(handle)
        set(value) = native_SetFragmentEnabled(handle, value)

    override var reverseFragmentEnabled: Boolean
        get() = native_GetReverseFragmentEnabled(handle)
        set(value) = native_SetReverseFragmentEnabled(handle, value)

    /**
     * As in the other native-backed classes, these bind to symbols on the Companion class. Their
     * grouping here has no effect on binding, but their names and signatures must match the native
     * side exactly.
     */
    companion object {
        private external fun native_GetEnabled(handle: Long): Boolean
        private external fun native_SetEnabled(handle: Long, value: Boolean)
        private external fun native_GetRetryDuration(handle: Long): Int
        private external fun native_SetRetryDuration(handle: Long, value: Int)
        private external fun native_NewWhitelist(handle: Long, onWrite: CallbackV): Long
        private external fun native_GetFlickeringDelay(handle: Long): Int
        private external fun native_SetFlickeringDelay(handle: Long, value: Int)
        private external fun native_GetFragmentEnabled(handle: Long): Boolean
        private external fun native_SetFragmentEnabled(handle: Long, value: Boolean)
        private external fun native_GetReverseFragmentEnabled(handle: Long): Boolean
        private external fun native_SetReverseFragmentEnabled(handle: Long, value: Boolean)

        private external fun native_GetFlickeringSize(handle: Long): Int
        private external fun native_SetFlickeringSize(handle: Long, value: Int)
        private external fun native_GetFlickeringEnabled(handle: Long): Boolean
        private external fun native_SetFlickeringEnabled(handle: Long, value: Boolean)
    }
}
