/*
 * Creates the native whitelist manager with six dump callbacks and exposes wrappers for the rule
 * lists it owns, so Kotlin can dump text into each one. The list properties are filled during
 * construction by asking the native manager for each sub-list handle. Three Broadcast fields are
 * created for listeners. The constructor callbacks go straight to native code and are not
 * connected to those broadcasts in this class.
 */
package com.miletia.android.unicornpro.core

import com.miletia.android.unicornpro.utils.Broadcast

class WhitelistManager(
    onDumpHttpsFilteringAppList: () -> Unit,
    onDumpContentFilteringAppWhitelist: () -> Unit,
    onDumpDpiBypassingAppList: () -> Unit,
    onDumpBrowserList: () -> Unit,
    onDumpCustomWhitelist: () -> Unit,
    onDumpNetworkBlacklist: () -> Unit
) : IWhitelistManager {
    companion object {
        private external fun native_new(
            onDumpHttpsFilteringAppList: CallbackV,
            onDumpContentFilteringAppWhitelist: CallbackV,
            onDumpDpiBypassingAppList: CallbackV,
            onDumpBrowserList: CallbackV,
            onDumpCustomWhitelist: CallbackV,
            onDumpNetworkBlacklist: CallbackV
        ): Long

        private external fun native_GetHttpsFilteringAppList(handle: Long): Long
        private external fun native_GetNetworkFilteringAppList(handle: Long): Long
        private external fun native_GetContentFilteringAppWhitelist(handle: Long): Long
        private external fun native_GetDpiBypassingAppList(handle: Long): Long
        private external fun native_GetBrowserList(handle: Long): Long
        private external fun native_GetCustomWhitelist(handle: Long): Long
        private external fun native_GetNetworkBlacklist(handle: Long): Long
        private external fun native_delete(handle: Long): Unit
    }

    /**
     * Must stay declared before the list properties below, since their initializers read this
     * handle in declaration order.
     */
    private val handle = native_new(
        CallbackV(onDumpHttpsFilteringAppList),
        CallbackV(onDumpContentFilteringAppWhitelist),
        CallbackV(onDumpDpiBypassingAppList),
        CallbackV(onDumpBrowserList),
        CallbackV(onDumpCustomWhitelist),
        CallbackV(onDumpNetworkBlacklist)
    )

    /**
     * The native manager is released only at finalization, after which the sub-list handles taken
     * from it should not be used.
     */
    protected fun finalize() {
        native_delete(handle)
    }

    override val onDumpContentFilteringAppWhitelistBroacast: Broadcast = Broadcast()

    override val onDumpHttpsFilteringAppListBroadcast: Broadcast = Broadcast()

    override val onDumpDpiBypassingAppListBroadcast: Broadcast = Broadcast()

    /**
     * Wraps a sub-list handle obtained from the manager; it has no finalizer, so it never frees
     * that handle itself.
     */
    class Whitelist(val handle: Long) : IWhitelistManager.IWhitelist {
        companion object {
            private external fun native_Dump(handle: Long, text: String)
        }

        override fun dump(text: String) {
            native_Dump(handle, text)
        }
    }

    /**
     * Fetched once at construction; the getter returns the same wrapper every time.
     */
    override val httpsFilteringAppList: AdditionalWhitelist =
        AdditionalWhitelist(
            native_GetHttpsFilteringAppList(handle)
        )

    /**
     * Same shape as Whitelist but bound to its own native_Dump symbol on this nested class.
     */
    class AdditionalWhitelist(val handle: Long) :
        IWhitelistManager.IWhitelist {
        companion object {
            private external fun native_Dump(handle: Long, text: String)
        }

        override fun dump(text: String) {
            native_Dump(handle, text)
        }
    }


    override val contentFilteringAppWhitelist: AdditionalWhitelist =
        AdditionalWhitelist(
            native_GetContentFilteringAppWhitelist(handle)
        )

    override val dpiBypassingAppList: AdditionalWhitelist =
        AdditionalWhitelist(
            native_GetDpiBypassingAppList(handle)
        )

    override val browserList: Whitelist =
        Whitelist(
            native_GetBrowserList(handle)
        )

    override val customWhitelist: Whitelist =
        Whitelist(
            native_GetCustomWhitelist(handle)
        )

    override val networkBlacklist: Whitelist =
        Whitelist(
            native_GetNetworkBlacklist(handle)
        )
}
