/*
 * Builds the native VPN packet engine over a tun descriptor and outgoing MSS, wiring in handles
 * from the app-wide config, assistant and traffic selector plus rule objects. The filter archive,
 * whitelist and DPI bypass whitelist live in the companion, so every LocalVpn instance shares
 * them. The userscript archive, filter finder, packet dumper and network blacklist belong to each
 * instance. The update methods ask those objects to reload their rules. Filtering log entries
 * reach Kotlin either through the onLog callback or by polling filteringLogs.
 */
package com.miletia.android.unicornpro.core

import com.miletia.android.unicornpro.core.config.Vpn
import com.miletia.android.unicornpro.core.filter.FilterArchive
import com.miletia.android.unicornpro.core.filter.FilterFinder
import com.miletia.android.unicornpro.core.filter.FilterManager
import com.miletia.android.unicornpro.core.userscript.UserscriptArchive
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.vpn.NetworkManager
import com.miletia.android.unicornpro.vpn.PacketDumper

import java.util.LinkedList

class LocalVpn(
    tunInterface: Int,
    outgoingMss: Int,
    onLog: (FilteringLog) -> Unit
) {
    companion object {
        /**
         * Read from native state on every access; like blockedTraffic, it comes from a static call
         * that takes no instance handle.
         */
        val blockedRequestCount: Long
            get() = native_GetBlockedRequestCount()

        val blockedTraffic: Long
            get() = native_GetBlockedTraffic()

        /**
         * Lazy, so the native archive is first created when a LocalVpn is constructed and is then
         * reused by every later instance.
         */
        private val filter by lazy {
            FilterArchive()
        }

        private val whitelist by lazy {
            Whitelist()
        }

        private val dpiBypassWhitelist by lazy {
            DpiBypassWhitelist()
        }


        private external fun native_new(
            tunInterface: Int,
            outgoingMss: Int,
            config: Long,
            filter: Long,
            whitelist: Long,
            userscript: Long,
            assistant: Long,
            trafficSelector: Long,
            filterFinder: Long,
            dpiBypassWhitelist: Long,
            networkManager: NetworkManager,
            packetDumper: Long,
            networkBlacklist: Long,
            appConfig: Long,
            srcIp: String,
            srcIp6: String,
            onLog: CallbackL
        ): Long

        private external fun native_delete(handle: Long)
        private external fun native_GetBlockedRequestCount(): Long
        private external fun native_GetBlockedTraffic(): Long
        private external fun native_GetFilteringLogs(handle: Long): LongArray
        private external fun native_ClearFilteringLog(handle: Long)
        private external fun native_SetNetworkType(type: Int)
    }

    val userscript = UserscriptArchive()
    val filterFinder = FilterFinder(App.core.filterManager as FilterManager)
    val packetDumper = PacketDumper()
    val networkBlacklist = NetworkBlacklist()

    /**
     * Kotlin runs initializers in declaration order, so the per-instance fields passed here must
     * be declared above this property. App.core's config, assistant, traffic selector and app
     * config must be the concrete native-backed types, or these casts throw ClassCastException
     * during construction.
     */
    private val handle = native_new(
        tunInterface,
        outgoingMss,
        (App.core.config as Config).handle,
        filter.handle,
        whitelist.handle,
        userscript.handle,
        (App.core.assistant as Assistant).handle,
        (App.core.trafficSelector as TrafficSelector).handle,
        filterFinder.handle,
        dpiBypassWhitelist.handle,
        NetworkManager(),
        packetDumper.handle,
        networkBlacklist.handle,
        (App.core.config.app as com.miletia.android.unicornpro.core.config.App).handle,
        Vpn.VIRTUAL_ADDRESS,
        Vpn.VIRTUAL_ADDRESS6,
        CallbackL { onLog(FilteringLog(it)) }
    )

    /**
     * Frees the native engine first and then stops the packet dumper; the handle must not be used
     * after this call.
     */
    fun destroy() {
        native_delete(handle)
        packetDumper.stop()
    }

    fun updateContentFilteringAppWhitelist() {
        whitelist.refreshContentFilteringAppWhitelist()
    }

    fun updateWhitelist() {
        whitelist.refreshWhitelist()
    }

    fun updateNetworkBlacklist() {
        networkBlacklist.refresh()
    }

    fun updateSniWhitelist() {
        whitelist.refreshSniWhitelist()
    }

    fun updateParseWhitelist() {
        whitelist.refreshParseWhitelist()
    }

    fun updateDpiBypassWhitelist() {
        dpiBypassWhitelist.refresh()
    }

    fun updateBrowserList() {
        whitelist.refreshBrowserList()
    }

    fun updateHttpsFilteringAppList() {
        whitelist.refreshHttpsFilteringAppList()
    }

    fun updateDpiBypassingAppList() {
        whitelist.refreshDpiBypassingAppList()
    }

    /**
     * Reloads both the shared archive and this instance's finder, archive first.
     */
    fun updateFilterList() {
        filter.refresh()
        filterFinder.refresh()
    }

    fun updateUserscript() {
        userscript.refresh()
    }

    fun clearFilteringLog() {
        native_ClearFilteringLog(handle)
    }

    /**
     * Reading always yields 0, not the last value set. Setting passes the type to a static native
     * call that takes no handle.
     */
    var network: Int
        get() = 0
        set(value) {
            native_SetNetworkType(value)
        }

    /**
     * Builds a new list on each read, wrapping every native value as a FilteringLog in array
     * order; an empty native array gives an empty list.
     */
    val filteringLogs: LinkedList<FilteringLog>
        get() {
            val ret = LinkedList<FilteringLog>()
            native_GetFilteringLogs(handle).forEach {
                ret.add(FilteringLog(it))
            }

            return ret
        }
}
