/*
 * Runs a local VPN's start, stop, refresh and list-update requests one at a time: each public
 * method posts a topic number to a VpnLooper, and the handler registered for that topic in init
 * does the work on the looper's own thread. Starting asks the service for a tun interface, builds
 * a LocalVpn on its descriptor, attaches a LicenseTracker and, when system DNS is used, a DNS
 * change listener; stopping tears these down in reverse. The tun descriptor and the on flag live
 * in the companion, so they are shared by every instance, and the last on/off state is persisted
 * in a LocalSession. Call destroy last, once no more requests will be posted.
 */
package com.miletia.android.unicornpro.vpn

import android.content.Intent
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.compat.PendingIntentCompat
import com.miletia.android.unicornpro.context.Shortcut
import com.miletia.android.unicornpro.core.FilteringLog
import com.miletia.android.unicornpro.core.LicenseTracker
import com.miletia.android.unicornpro.core.LocalVpn
import com.miletia.android.unicornpro.core.config.Vpn
import com.miletia.android.unicornpro.network.Address
import com.miletia.android.unicornpro.network.DnsObserver
import com.miletia.android.unicornpro.network.Network
import com.miletia.android.unicornpro.ui.main.MainActivity
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.LocalSession
import com.miletia.android.unicornpro.utils.Logger
import com.miletia.android.unicornpro.utils.NotifierManager
import com.miletia.android.unicornpro.utils.Sentries
import io.sentry.Sentry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.LinkedList

/**
 * Owns one looper, one DNS observer and at most one LocalVpn and LicenseTracker at a time;
 * filtering log entries from the LocalVpn are passed to onLogFiltering.
 */
class VpnManager(
    private var vpnService: UnicornVpnService?,
    val onLogFiltering: (FilteringLog) -> Unit
) {
    /**
     * Started in init and stopped in destroy; a listener is attached only when a start uses the
     * system DNS servers.
     */
    private var dnsObserver: DnsObserver
    /**
     * Set to null by destroy, after which every public request method does nothing.
     */
    private var looper: VpnLooper? = null
    /**
     * Null while stopped; created by startVpnImpl and replaced by restoreVpn on the same tun
     * descriptor.
     */
    private var vpn: LocalVpn? = null
    /**
     * Recreated with each new LocalVpn and destroyed on stop, so at most one tracker is live at a
     * time.
     */
    private var licenseTracker: LicenseTracker? = null

    /**
     * Null whenever no LocalVpn exists.
     */
    val filteringLogs: LinkedList<FilteringLog>? get() = vpn?.filteringLogs

    /**
     * Every handler is registered before the looper starts, so no topic can arrive without a
     * handler; setVpnOn(false) refreshes the UI only if the shared flag was still true.
     */
    init {
        dnsObserver = DnsObserver()
        dnsObserver.start()
        setVpnOn(false)
        looper = VpnLooper().apply {
            setTask(TOPIC_START) {
                // The on flag, the stored state and the shortcut change only after a successful
                // start; if all attempts fail they are left as they were and the service is
                // stopped.
                try {
                    startVpnRecursively()

                    setVpnOn(true)

                    setLastState(true)

                    Shortcut.setAsOn()
                } catch (e: Exception) {
                    Sentries.report(
                        "Failed to start vpn recursively",
                        e.message ?: "",
                        e
                    )

                    vpnService?.stopSelf()
                }
            }
            // Stop also stops the service and marks the shortcut off; pause and revoke keep the
            // service running and mark the shortcut paused.
            setTask(TOPIC_STOP) {
                stopVpnImpl()

                setVpnOn(false)

                setLastState(false)

                vpnService?.stopSelf()

                Shortcut.setAsOff()
            }
            setTask(TOPIC_PAUSE) {
                stopVpnImpl()

                setVpnOn(false)

                setLastState(false)

                Shortcut.setAsPause()
            }
            setTask(TOPIC_REVOKE) {
                stopVpnImpl()

                setVpnOn(false)

                setLastState(false)

                Shortcut.setAsPause()
            }
            setTask(TOPIC_REFRESH) {
                try {
                    // The key matches the one used by refresh(); when the bundle is absent,
                    // startVpnImpl falls back to the default DNS servers.
                    val dnsList = if (it != null && it.containsKey("dnsList"))
                        it.getSerializable("dnsList") as ArrayList<Address>
                    else null
                    refreshVpnRecursively(dnsList)
                } catch (e: Exception) {
                    Sentries.report(
                        "Failed to refresh vpn recursively",
                        e.message ?: "",
                        e
                    )

                    vpnService?.stopSelf()
                }
            }
            setTask(TOPIC_RESTORE) { restoreVpn() }
            setTask(TOPIC_ENABLE_LOG) { enableLogImpl() }
            setTask(TOPIC_DISABLE_LOG) { disableLogImpl() }
            setTask(TOPIC_UPDATE_HTTPS_FILTERING_APP_LIST) { updateHttpsFilteringAppListImpl() }
            setTask(TOPIC_UPDATE_CONTENT_BLOCKING_APP_WHITELIST) { updateContentBlockingAppWhitelistImpl() }
            setTask(TOPIC_UPDATE_USER_WHITELIST) { updateUserWhitelistImpl() }
            setTask(TOPIC_UPDATE_NETWORK_BLACKLIST) { updateNetworkBlacklistImpl() }
            setTask(TOPIC_UPDATE_SNI_WHITELIST) { updateSniWhitelistImpl() }
            setTask(TOPIC_UPDATE_PARSE_WHITELIST) { updateParseWhitelistImpl() }
            setTask(TOPIC_UPDATE_DPI_BYPASS_WHITELIST) { updateDpiBypassWhitelistImpl() }
            setTask(TOPIC_UPDATE_BROWSER_LIST) { updateBrowserListImpl() }
            setTask(TOPIC_UPDATE_CENSORSHIP_BYPASSING_APP_LIST) { updateCensorshipBypassingAppListImpl() }
            setTask(TOPIC_UPDATE_FILTER_LIST) { updateFilterListImpl() }
            setTask(TOPIC_UPDATE_USERSCRIPT) { updateUserscriptImpl() }
            setTask(TOPIC_CLEAR_FILTERING_LOG) { clearFilteringLogImpl() }
            start()
        }
    }

    /**
     * Interrupts the looper and waits for it, then tears down directly on the caller's thread if
     * anything is still up; the on flag and stored state are not changed here.
     */
    fun destroy() {
        dnsObserver.stop()
        looper?.apply {
            interrupt()
            try {
                Logger.log("Join vpn looper")
                looper?.join()
                Logger.log("Vpn looper joined")
            } catch (e: Exception) {
                Logger.log("Except on vpn looper join")
            }

            // vpnOn and vpnNetwork belong to the companion, so this check sees state shared by all
            // instances, not only this one.
            if (vpnOn || vpnNetwork != null || vpn != null) {
                stopVpnImpl()
            }
        }
        looper = null

        // With the service cleared, later vpnService?. calls from this instance do nothing.
        vpnService = null
    }

    /**
     * The request methods only post a topic and return before the work runs; requests run in the
     * order the looper hands them out.
     */
    fun start() { looper?.process(TOPIC_START) }

    fun stop() { looper?.process(TOPIC_STOP) }

    fun pause() { looper?.process(TOPIC_PAUSE) }

    fun revoke() { looper?.process(TOPIC_REVOKE) }

    fun restore() { looper?.process(TOPIC_RESTORE) }

    fun clearFilteringLog() { looper?.process(TOPIC_CLEAR_FILTERING_LOG) }

    /**
     * A null list posts no bundle, which makes the refresh use the default DNS servers.
     */
    fun refresh(dnsList: ArrayList<Address>?) {
        looper?.process(
            TOPIC_REFRESH,
            dnsList?.let {
                Bundle().apply {
                    putSerializable("dnsList", it)
                }
            }
        )
    }

    fun enableLog() { looper?.process(TOPIC_ENABLE_LOG) }

    fun disableLog() { looper?.process(TOPIC_DISABLE_LOG) }

    fun updateHttpsFilteringAppList() { looper?.process(TOPIC_UPDATE_HTTPS_FILTERING_APP_LIST) }

    fun updateContentBlockingAppWhitelist() {
        looper?.process(TOPIC_UPDATE_CONTENT_BLOCKING_APP_WHITELIST)
    }

    fun updateUserWhitelist() { looper?.process(TOPIC_UPDATE_USER_WHITELIST) }

    fun updateNetworkBlacklist() { looper?.process(TOPIC_UPDATE_NETWORK_BLACKLIST) }

    fun updateSniWhitelist() { looper?.process(TOPIC_UPDATE_SNI_WHITELIST) }

    fun updateParseWhitelist() { looper?.process(TOPIC_UPDATE_PARSE_WHITELIST) }

    fun updateDpiBypassWhitelist() { looper?.process(TOPIC_UPDATE_DPI_BYPASS_WHITELIST) }

    fun updateBrowserList() { looper?.process(TOPIC_UPDATE_BROWSER_LIST) }

    fun updateCensorshipBypassingAppList() {
        looper?.process(TOPIC_UPDATE_CENSORSHIP_BYPASSING_APP_LIST)
    }

    fun updateFilterList() { looper?.process(TOPIC_UPDATE_FILTER_LIST) }

    fun updateUserscript() { looper?.process(TOPIC_UPDATE_USERSCRIPT) }

    /**
     * count takes the values 0, 1 and 2, so there are up to three attempts; for example, if every
     * attempt fails, prepareEx runs after attempts 0 and 1 and the exception from attempt 2 is
     * rethrown to the start handler.
     */
    private fun startVpnRecursively(count: Int = 0) {
        try {
            startVpnImpl()
        } catch (e: Exception) {
            if (count < 2) {
                vpnService?.apply {
                    UnicornVpnService.prepareEx(
                        this,
                        "startVpnRecursively"
                    )
                }
                startVpnRecursively(count + 1)
            } else {
                throw e
            }
        }
    }

    /**
     * Each attempt stops with isRefresh set, so the DNS listener survives, then starts again with
     * the same list; retries follow the same 0, 1, 2 pattern as startVpnRecursively.
     */
    private fun refreshVpnRecursively(dnsList: List<Address>?, count: Int = 0) {
        try {
            stopVpnImpl(true)
            startVpnImpl(dnsList)
        } catch (e: Exception) {
            if (count < 2) {
                vpnService?.apply {
                    UnicornVpnService.prepareEx(
                        this,
                        "refreshVpnRecursively"
                    )
                }
                refreshVpnRecursively(dnsList, count + 1)
            } else {
                throw e
            }
        }
    }

    /**
     * Creates only the missing pieces, so a retry after a partial failure reuses a tun or LocalVpn
     * that already exists. If the service is null or returns no interface, vpnNetwork stays null
     * and the !! below throws, which the retry loop catches.
     */
    private fun startVpnImpl(_dnsList: List<Address>? = null) {
        val dnsServers = _dnsList ?: Network.getDefaultDnsServers()

        Logger.log("Start vpn ----------------- " + vpnService?.id)

        if (vpnNetwork == null) {
            Logger.log("Create vpn network")
            vpnNetwork = vpnService?.createVpnNetworkInterface(dnsServers)
            Logger.log("Vpn network created")
        }

        if (vpn == null) {
            Logger.log("Create local vpn")
            vpn = createVpn(vpnNetwork!!)

            // Destroying the previous tracker before replacing it keeps a single tracker attached
            // to the current LocalVpn.
            licenseTracker?.destroy()
            // On failure this posts a stop through the looper, turns off the UI and starts the
            // license process on the IO dispatcher, ignoring any exception from it.
            licenseTracker = LicenseTracker {
                Logger.logs("vpn stop - LicenseTracker.onFailed")
                stop()

                MainActivity.turnOffUi()

                MainScope().launch {
                    try {
                        withContext(Dispatchers.IO) {
                            App.core.licenseManager.startAppProcess()
                        }
                    } catch (ignored: Exception) {
                    }
                }
            }

            // A refresh triggered by this listener passes an explicit list, so the listener is not
            // registered again; it stays in place because refresh stops with isRefresh set.
            if (_dnsList == null) {
                dnsObserver.setDnsChangedListener(object : DnsObserver.OnChangeListener {
                    override fun onDnsChange(dnsList: ArrayList<Address>) {
                        Sentry.addBreadcrumb("system DNS changed")

                        // The new servers go through the service's static refreshVpn rather than
                        // straight to this manager.
                        UnicornVpnService.refreshVpn(dnsList)

                        Logger.logs("[VPN Server] dns change detected, refresh")
                    }

                    override fun onRestore() {
                        restore()
                    }
                })
            }
        }

        Logger.log("Vpn started ----------------- " + vpnService?.id)

        // Runs on every start, including when the existing tun and LocalVpn were reused.
        App.core.config.vpn.updateDnsMap(dnsServers)

        initNetworkType()
    }

    /**
     * Does not touch the on flag or the stored state; the calling handlers set those. Both fields
     * are cleared even when closing the tun throws, and the failure is only logged.
     */
    private fun stopVpnImpl(isRefresh: Boolean = false) {
        Logger.log("Stop vpn ----------------- " + vpnService?.id)

        licenseTracker?.destroy()
        licenseTracker = null

        // A refresh keeps the DNS listener so later system DNS changes still trigger refreshes.
        if (!isRefresh) {
            dnsObserver.removeDnsChangedListener()
        }

        vpnNetwork?.apply {
            try {
                closeWithError("Close vpn")
            } catch (e: Exception) {
                Logger.log("Except on vpn network close")
            }
        }
        vpnNetwork = null

        vpn?.apply {
            destroy()

            Logger.log("destroy LocalVpn")
        }
        vpn = null
    }

    private fun refreshVpnImpl(dnsList: List<Address>? = null) {
        val dnsServers = dnsList ?: Network.getDefaultDnsServers()

        App.core.config.vpn.updateDnsMap(dnsServers)

        Logger.log("Refresh vpn ----------------- " + vpnService?.id)

        val oldNetwork = vpnNetwork

        vpnNetwork = vpnService?.createVpnNetworkInterface(dnsServers)

        oldNetwork?.apply {
            try {
                closeWithError("Close vpn")
            } catch (e: Exception) {
                Logger.log("Except on vpn network close")
            }
        }

        vpn?.apply {
            destroy()

            Logger.log("destroy LocalVpn")
        }
        vpn = null
        Logger.log("Create local vpn")

        Logger.log("Vpn refreshed ----------------- " + vpnService?.id)

        initNetworkType()
    }

    /**
     * Enabling and disabling the log act on the current LocalVpn only and do nothing while it is
     * null.
     */
    private fun enableLogImpl() { vpn?.packetDumper?.start() }

    private fun disableLogImpl() { vpn?.packetDumper?.stop() }

    /**
     * These update handlers forward to the current LocalVpn and do nothing while the VPN is
     * stopped.
     */
    private fun updateHttpsFilteringAppListImpl() { vpn?.updateHttpsFilteringAppList() }

    private fun updateContentBlockingAppWhitelistImpl() { vpn?.updateContentFilteringAppWhitelist() }

    private fun updateUserWhitelistImpl() { vpn?.updateWhitelist() }

    private fun updateNetworkBlacklistImpl() { vpn?.updateNetworkBlacklist() }

    private fun updateSniWhitelistImpl() { vpn?.updateSniWhitelist() }

    private fun updateParseWhitelistImpl() { vpn?.updateParseWhitelist() }

    private fun updateDpiBypassWhitelistImpl() { vpn?.updateDpiBypassWhitelist() }

    private fun updateBrowserListImpl() { vpn?.updateBrowserList() }

    /**
     * The censorship-bypassing topic maps to the LocalVpn's updateDpiBypassingAppList.
     */
    private fun updateCensorshipBypassingAppListImpl() { vpn?.updateDpiBypassingAppList() }

    private fun updateFilterListImpl() { vpn?.updateFilterList() }

    private fun updateUserscriptImpl() { vpn?.updateUserscript() }

    /**
     * The network type is recorded when startVpnImpl finishes.
     */
    private fun initNetworkType() { vpn?.network = Network.getType() }

    private fun clearFilteringLogImpl() { vpn?.clearFilteringLog() }

    /**
     * LocalVpn gets only the raw descriptor number; the ParcelFileDescriptor stays in vpnNetwork,
     * and stopVpnImpl closes it.
     */
    private fun createVpn(tun: ParcelFileDescriptor) = LocalVpn(tun.fd, Vpn.OUTGOING_MSS) {
        onLogFiltering(it)
    }

    /**
     * Rebuilds the LocalVpn on the same tun only when both exist; the LicenseTracker and the DNS
     * listener are left unchanged.
     */
    private fun restoreVpn() {
        val network = vpnNetwork

        vpn?.apply {
            if (network != null) {
                destroy()

                vpn = createVpn(network)
            }
        }
    }

    private fun alertPrivateDns(sni: String) {
        NotifierManager.alert.show(
            1,
            App.context.getString(R.string.notification_alert_enabled_private_dns_title),
            App.context.getString(
                R.string.notification_alert_enabled_private_dns_description,
                sni
            ),
        ) { builder ->
            val intent = PendingIntentCompat.getActivity(
                App.context,
                -1,
                Intent("android.settings.WIRELESS_SETTINGS"),
                0
            )

            builder.addAction(0, "지금 비활성화", intent)
            builder.setAutoCancel(true)

            builder.setGroup("no_certificate")
            builder.setGroupSummary(true)
        }
    }

    companion object {
        /**
         * LocalSession key for the last on/off state.
         */
        private val STORAGE_LAST_STATE = "vpn.manager.last.state"

        /**
         * Topics are numbered in declaration order while the companion initializes, from
         * TOPIC_START = 0 to TOPIC_CLEAR_FILTERING_LOG = 23, which leaves TOPIC_COUNT at 24;
         * changing TOPIC_COUNT later does not renumber them.
         */
        var TOPIC_COUNT = 0
        private val TOPIC_START = TOPIC_COUNT++
        private val TOPIC_STOP = TOPIC_COUNT++
        private val TOPIC_PAUSE = TOPIC_COUNT++
        private val TOPIC_REVOKE = TOPIC_COUNT++
        private val TOPIC_REFRESH = TOPIC_COUNT++
        private val TOPIC_RESTORE = TOPIC_COUNT++
        private val TOPIC_ENABLE_LOG = TOPIC_COUNT++
        private val TOPIC_DISABLE_LOG = TOPIC_COUNT++
        private val TOPIC_UPDATE_HTTPS_FILTERING_APP_LIST = TOPIC_COUNT++
        private val TOPIC_UPDATE_CONTENT_BLOCKING_APP_WHITELIST = TOPIC_COUNT++
        private val TOPIC_UPDATE_USER_WHITELIST = TOPIC_COUNT++
        private val TOPIC_UPDATE_NETWORK_BLACKLIST = TOPIC_COUNT++
        private val TOPIC_UPDATE_SNI_WHITELIST = TOPIC_COUNT++
        private val TOPIC_UPDATE_PARSE_WHITELIST = TOPIC_COUNT++
        private val TOPIC_UPDATE_DPI_BYPASS_WHITELIST = TOPIC_COUNT++
        private val TOPIC_UPDATE_BROWSER_LIST = TOPIC_COUNT++
        private val TOPIC_UPDATE_CENSORSHIP_BYPASSING_APP_LIST = TOPIC_COUNT++
        private val TOPIC_UPDATE_FILTER_LIST = TOPIC_COUNT++
        private val TOPIC_UPDATE_USERSCRIPT = TOPIC_COUNT++
        private val TOPIC_ENABLE_HTTPS_FILTERING = TOPIC_COUNT++
        private val TOPIC_ENABLE_ONLY_FILTERING_BROWSER = TOPIC_COUNT++
        private val TOPIC_DISABLE_HTTPS_FILTERING = TOPIC_COUNT++
        private val TOPIC_DISABLE_ONLY_FILTERING_BROWSER = TOPIC_COUNT++
        private val TOPIC_CLEAR_FILTERING_LOG = TOPIC_COUNT++

        private val session by lazy { LocalSession() }

        /**
         * Returns false when nothing has been stored yet.
         */
        fun getLastState() = session[STORAGE_LAST_STATE, false]

        // getLastState() read as a property
        val lastState: Boolean
            /**
             * The JvmName is needed because the JVM getter for this property would otherwise be
             * named getLastState and clash with the function above.
             */
            @JvmName("lastStateNow") get() = getLastState()

        /**
         * Written by the start, stop, pause and revoke handlers.
         */
        fun setLastState(value: Boolean) {
            session[STORAGE_LAST_STATE] = value
        }

        /**
         * Shared by all instances because it lives in the companion.
         */
        private var vpnOn = false
        /**
         * The current tun interface, shared by all instances; null when no interface is open.
         */
        private var vpnNetwork: ParcelFileDescriptor? = null

        val isVpnOn get() = vpnOn

        /**
         * Toggles the UI only when the value actually changes, so repeated calls with the same
         * value do nothing.
         */
        private fun setVpnOn(value: Boolean) {
            if (vpnOn != value) {
                vpnOn = value

                MainActivity.toggleUi()
            }
        }
    }
}
