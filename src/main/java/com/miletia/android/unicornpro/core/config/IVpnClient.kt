/*
 * One flag controlling IPv6 ping for the VPN client.
 */
package com.miletia.android.unicornpro.core.config

interface IVpnClient {
    var pingIpv6Enabled: Boolean
}
