package com.miletia.android.unicornpro.vpn

/**
 * Delegates to PackageTracer and returns an empty string when no owning package is found.
 */
class NetworkManager {
    /**
     * Возвращает название пакета, открывшего сокет, с помощью PackageTracer
     */

    fun findApp(
        localIp: String,
        localPort: Int,
        remoteIp: String,
        remotePort: Int,
        protocol: Int
    ): String = PackageTracer.findApp(localIp, localPort, remoteIp, remotePort, protocol)
}
