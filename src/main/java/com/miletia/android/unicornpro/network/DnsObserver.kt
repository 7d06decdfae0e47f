/*
 * Tracks internet networks that are not VPNs and compares the system DNS server list each time a
 * network's link properties change. start() records the current list as the baseline and registers
 * the callback. stop() unregisters the callback and forgets the tracked networks. The available
 * set and the lost flag are shared between onAvailable and onLost, and both are guarded by the
 * set's lock.
 */
package com.miletia.android.unicornpro.network

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.miletia.android.unicornpro.compat.ConnectivityManagerCompat
import com.miletia.android.unicornpro.utils.App

/**
 * Watches the networks beneath the VPN between start() and stop(). The listener hears when the
 * system DNS servers change, and when a network comes back after every network was lost.
 */
class DnsObserver {
    interface OnChangeListener {
        fun onDnsChange(dnsList: ArrayList<Address>)
        fun onRestore()
    }

    private val connectivity = ConnectivityManagerCompat(App.context)
    private var listener: OnChangeListener? = null
    private var lastDns: List<String>? = null
    /**
     * android.net.Network is written out in full because Network in this package names the class
     * that supplies the DNS servers.
     */
    private val available = HashSet<android.net.Network>()
    private var lost = false

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: android.net.Network) {
            val restored = synchronized(available) {
                available.add(network)
                // also yields the old lost value and then clears it, so only the first network to
                // arrive after a total loss triggers onRestore.
                lost.also { lost = false }
            }
            if (restored) listener?.onRestore()
        }

        override fun onLost(network: android.net.Network) {
            synchronized(available) {
                available.remove(network)
                if (available.isEmpty()) lost = true
            }
        }

        override fun onLinkPropertiesChanged(network: android.net.Network, linkProperties: LinkProperties) {
            val dnsList = Network.getDefaultDnsServers()
            val ips = dnsList.map { it.ip }
            // Any change to the list's contents or order counts; for example, [a] followed by [a,
            // b] notifies, and a second [a, b] does not.
            val changed = lastDns != null && lastDns != ips
            lastDns = ips
            if (changed) listener?.onDnsChange(dnsList)
        }
    }

    fun start() {
        // Without this baseline, lastDns would be null and the first callback would only record
        // the list, not notify.
        lastDns = Network.getDefaultDnsServers().map { it.ip }
        connectivity.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                .build(),
            callback
        )
    }

    fun stop() {
        connectivity.unregisterNetworkCallback(callback)
        synchronized(available) {
            available.clear()
            lost = false
        }
    }

    fun setDnsChangedListener(listener: OnChangeListener) {
        this.listener = listener
    }

    fun removeDnsChangedListener() {
        listener = null
    }
}
