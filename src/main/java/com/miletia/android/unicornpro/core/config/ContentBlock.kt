/*
 * Forwards each content-blocking setting to native code. Every getter and setter calls a companion
 * JNI function with the same handle, so nothing is cached in Kotlin and each read shows the native
 * state at that moment. The two whitelist properties work differently. Each access asks native
 * code for a fresh rule-note handle, passing a callback that calls into UnicornVpnService, and
 * wraps that handle in a new CustomRuleNote.
 */
package com.miletia.android.unicornpro.core.config

import com.miletia.android.unicornpro.core.CallbackV
import com.miletia.android.unicornpro.core.CustomRuleNote
import com.miletia.android.unicornpro.core.ICustomRuleNote
import com.miletia.android.unicornpro.vpn.UnicornVpnService

/**
 * The handle is taken as given and never freed here, so it must remain valid for as long as any
 * property on this object is used.
 */
class ContentBlock(val handle: Long) : IContentBlock {

    override var httpsFiltering: Boolean
        get() = native_GetHttpsFiltering(handle)
        set(value) = native_SetHttpsFiltering(handle, value)

    override var assistantEnabled: Boolean
        get() = native_GetAssistantEnabled(handle)
        set(value) = native_SetAssistantEnabled(handle, value)

    override var contentBlocking: Boolean
        get() = native_GetContentBlocking(handle)
        set(value) = native_SetContentBlocking(handle, value)

    override var onlyBrowserEnabled: Boolean
        get() = native_GetOnlyBrowserEnabled(handle)
        set(value) = native_SetOnlyBrowserEnabled(handle, value)

    override var cosmeticEnabled: Boolean
        get() = native_GetCosmeticEnabled(handle)
        set(value) = native_SetCosmeticEnabled(handle, value)

    override var userscriptEnabled: Boolean
        get() = native_GetUserscriptEnabled(handle)
        set(value) = native_SetUserscriptEnabled(handle, value)

    override var scriptInserting: Boolean
        get() = native_GetScriptInserting(handle)
        set(value) = native_SetScriptInserting(handle, value)

    override var filteringLogEnabled: Boolean
        get() = native_GetFilteringLogEnabled(handle)
        set(value) = native_SetFilteringLogEnabled(handle, value)

    override var officialFilterHiding: Boolean
        get() = native_GetOfficialFilterHiding(handle)
        set(value) = native_SetOfficialFilterHiding(handle, value)

    /**
     * This is the only integer setting in the class, and no range check happens on the Kotlin
     * side. Zero or negative values reach native code exactly as given.
     */
    override var matchCacheSize: Int
        get() = native_GetMatchCacheSize(handle)
        set(value) = native_SetMatchCacheSize(handle, value)

    override var dynamicIframeScriptInjecting: Boolean
        get() = native_GetDynamicIframeScriptInjecting(handle)
        set(value) = native_SetDynamicIframeScriptInjecting(handle, value)

    override var smartPopupBlocking: Boolean
        get() = native_GetSmartPopupBlocking(handle)
        set(value) = native_SetSmartPopupBlocking(handle, value)

    override val sniWhitelist: ICustomRuleNote
        get() {
            // Not cached: every read of sniWhitelist calls native_NewSniWhitelist again and
            // returns a new CustomRuleNote, so code that needs one instance should keep the
            // result. The lambda passed as onWrite calls UnicornVpnService.updateSniWhitelist()
            // whenever native code invokes it.
            val h = native_NewSniWhitelist(handle, CallbackV { UnicornVpnService.updateSniWhitelist() })
            return CustomRuleNote(h)
        }
    override val parseWhitelist: ICustomRuleNote
        get() {
            // Same pattern as sniWhitelist, except that the callback calls
            // UnicornVpnService.updateParseWhitelist(). Two reads give two distinct notes, each
            // with its own native handle.
            val h = native_NewParseWhitelist(handle, CallbackV { UnicornVpnService.updateParseWhitelist() })
            return CustomRuleNote(h)
        }

    companion object {
        private external fun native_GetHttpsFiltering(handle: Long): Boolean
        private external fun native_SetHttpsFiltering(handle: Long, value: Boolean)
        private external fun native_GetAssistantEnabled(handle: Long): Boolean
        private external fun native_SetAssistantEnabled(handle: Long, value: Boolean)
        private external fun native_GetContentBlocking(handle: Long): Boolean
        private external fun native_SetContentBlocking(handle: Long, value: Boolean)
        private external fun native_GetOnlyBrowserEnabled(handle: Long): Boolean
        private external fun native_SetOnlyBrowserEnabled(handle: Long, value: Boolean)
        private external fun native_GetCosmeticEnabled(handle: Long): Boolean
        private external fun native_SetCosmeticEnabled(handle: Long, value: Boolean)
        private external fun native_GetUserscriptEnabled(handle: Long): Boolean
        private external fun native_SetUserscriptEnabled(handle: Long, value: Boolean)
        private external fun native_GetScriptInserting(handle: Long): Boolean
        private external fun native_SetScriptInserting(handle: Long, value: Boolean)
        private external fun native_GetFilteringLogEnabled(handle: Long): Boolean
        private external fun native_SetFilteringLogEnabled(handle: Long, value: Boolean)
        private external fun native_GetOfficialFilterHiding(handle: Long): Boolean
        private external fun native_SetOfficialFilterHiding(handle: Long, value: Boolean)
        private external fun native_GetMatchCacheSize(handle: Long): Int
        private external fun native_SetMatchCacheSize(handle: Long, value: Int)
        private external fun native_GetDynamicIframeScriptInjecting(handle: Long): Boolean
        private external fun native_SetDynamicIframeScriptInjecting(handle: Long, value: Boolean)
        private external fun native_GetSmartPopupBlocking(handle: Long): Boolean
        private external fun native_SetSmartPopupBlocking(handle: Long, value: Boolean)
        private external fun native_NewSniWhitelist(handle: Long, onWrite: CallbackV): Long
        private external fun native_NewParseWhitelist(handle: Long, onWrite: CallbackV): Long
    }
}
