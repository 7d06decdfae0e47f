/*
 * Wraps ConnectivityManager. Most methods pass straight through. It adds an active-network lookup
 * for API levels where requireApi(M) does not hold, and reads the private DNS server name from the
 * active network's link properties.
 */
package com.miletia.android.unicornpro.compat

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import com.miletia.android.unicornpro.network.PrivateDns
import com.miletia.android.unicornpro.utils.Utils

class ConnectivityManagerCompat(private val impl: ConnectivityManager) {

    constructor(context: Context) : this(
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    )

    fun getAllNetworks(): Array<Network> {
        return impl.allNetworks
    }

    fun getActiveNetwork(): Network? {
        if (Utils.requireApi(Build.VERSION_CODES.M)) return impl.activeNetwork

        // The older path takes the active NetworkInfo and then searches all networks for a
        // connected one with the same type and subtype. It returns the first match, or null when
        // there is no active info or no match.
        val activeInfo = impl.activeNetworkInfo ?: return null
        impl.allNetworks.forEach {
            val info = impl.getNetworkInfo(it) ?: return@forEach
            if (info.type == activeInfo.type && info.subtype == activeInfo.subtype && info.isConnected) return it
        }
        return null
    }

    fun getLinkProperties(network: Network?): LinkProperties? {
        return impl.getLinkProperties(network)
    }

    fun getNetworkCapabilities(network: Network?): NetworkCapabilities? {
        return impl.getNetworkCapabilities(network)
    }

    val privateDns: PrivateDns? get() {
        // The result is null below API P, when private DNS is not active, or when the link
        // properties give no server name.
        if (!Utils.requireApi(Build.VERSION_CODES.P)) return null
        val activeNetwork = getActiveNetwork()
        val lp = impl.getLinkProperties(activeNetwork)
        if (lp?.isPrivateDnsActive != true) return null
        val server = lp.privateDnsServerName ?: return null
        return PrivateDns(server)
    }

    fun registerNetworkCallback(request: NetworkRequest, callback: ConnectivityManager.NetworkCallback) {
        impl.registerNetworkCallback(request, callback)
    }

    fun unregisterNetworkCallback(callback: ConnectivityManager.NetworkCallback) {
        impl.unregisterNetworkCallback(callback)
    }
}
