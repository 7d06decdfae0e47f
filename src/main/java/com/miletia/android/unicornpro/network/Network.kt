package com.miletia.android.unicornpro.network

import android.net.NetworkCapabilities
import com.miletia.android.unicornpro.compat.ConnectivityManagerCompat
import com.miletia.android.unicornpro.utils.App
import java.net.Inet6Address

/**
 * The device's networks as the VPN sees them. The underlying network is the one traffic leaves by
 * beneath any VPN: the active network, or while a VPN is active, the first other network with
 * internet.
 */
object Network {
    /**
     * Network type flags, so a scope can match several types at once.
     */
    object Type {
        const val LAN = 1
        const val WIFI = 2
        const val WWAN = 4
    }

    private val connectivity get() = ConnectivityManagerCompat(App.context)

    private fun isVpn(network: android.net.Network) =
        connectivity.getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true

    private val underlying: android.net.Network?
        get() {
            val active = connectivity.getActiveNetwork()
            if (active != null && !isVpn(active)) return active
            return connectivity.getAllNetworks().firstOrNull {
                !isVpn(it) && connectivity.getNetworkCapabilities(it)
                    ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            }
        }

    /**
     * True while any VPN network is up on the device.
     */
    val onVpn: Boolean
        get() = connectivity.getAllNetworks().any { isVpn(it) }

    /**
     * The type flag of the underlying network, or 0 when there is none.
     */
    fun getType(): Int {
        val capabilities = connectivity.getNetworkCapabilities(underlying ?: return 0) ?: return 0
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> Type.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> Type.WWAN
            else -> Type.LAN
        }
    }

    /**
     * The DNS servers of the underlying network, in the order the system lists them.
     */
    fun getDefaultDnsServers(): ArrayList<Address> {
        val list = ArrayList<Address>()
        connectivity.getLinkProperties(underlying ?: return list)?.dnsServers?.forEach {
            val ip = it.hostAddress ?: return@forEach
            list.add(Address(ip, if (it is Inet6Address) 6 else 4))
        }
        return list
    }

    /**
     * IPv6 goes through the tunnel only when an IPv6 DNS server is among dnsList.
     */
    fun isSupportIpv6(dnsList: List<Address>): Boolean = dnsList.any { it.version == 6 }
}
