/*
 * Creates and owns a native assistant instance, handing it the license manager's and network
 * filter's native handles, the app and OS versions, and four Kotlin callbacks it can invoke. Three
 * callbacks edit persisted lists (adding a whitelist host, removing a host and its parent domains,
 * adding a custom filter) and then send the matching companion broadcast so listeners reload. The
 * fourth sets the enabled flag of a matching userscript. finalize deletes the native instance, so
 * handle is valid only while this object is reachable.
 */
package com.miletia.android.unicornpro.core

import com.miletia.android.unicornpro.core.filter.FilterManager
import com.miletia.android.unicornpro.note.CustomFilter
import com.miletia.android.unicornpro.note.Whitelist
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Broadcast
import com.miletia.android.unicornpro.utils.Utils

class Assistant(licenseManager: LicenseManager, filterManager: FilterManager) : IAssistant {
    companion object {
        private external fun native_new(licenseManager: Long, filterManager: Long, appVersion: String, osVersion: String, addWhitelist: CallbackS, removeWhitelist: CallbackS, addFilter: CallbackS, enableUserscript: CallbackSZ): Long
        private external fun native_delete(handle: Long)

        val onWhitelistUpdateBroadcast = Broadcast()
        val onCustomFilterUpdateBroadcast = Broadcast()
    }

    val handle = native_new(licenseManager.handle, filterManager.network.handle, App.versionName, Utils.osVersion,
            CallbackS {
                val whitelist = Whitelist()
                // Checked first so that adding a host already present leaves a single entry.
                if (!whitelist.contains(it)) {
                    whitelist.add(it)
                }
                Assistant.onWhitelistUpdateBroadcast.send()
            },
            CallbackS {
                val whitelist = Whitelist()
                var s = ""
                // Drop every parent domain of the host (not the bare top-level label) from the whitelist
                it.split('.').reversed().forEachIndexed { i, d ->
                    if (i > 0) {
                        // For "a.b.example.com" the labels run com, example, b, a, so s becomes
                        // example.com, then b.example.com, then a.b.example.com, and each is
                        // removed from note.
                        s = "$d.$s"
                        whitelist.note.remove(s)
                    } else {
                        s = d
                    }
                }
                if (whitelist.contains(it)) {
                    whitelist.remove(it)
                }
                Assistant.onWhitelistUpdateBroadcast.send()
            },
            CallbackS {
                CustomFilter().add(it.removePrefix("www."))
                Assistant.onCustomFilterUpdateBroadcast.send()
            },
            CallbackSZ { id, enabled ->
                App.core.userscriptManager.scripts.find { it.equals(id) }?.enabled = enabled
            }
    )

    protected fun finalize() {
        native_delete(handle)
    }
}
