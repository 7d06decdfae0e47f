/*
 * VPN tuning settings: restart behaviour, DNS, routes, buffer and cache sizes, retransmission
 * limits and usage checks. The dns property is nullable, so a null value is a valid state that
 * implementations must accept.
 */
package com.miletia.android.unicornpro.core.config

import com.miletia.android.unicornpro.network.Address
import com.miletia.android.unicornpro.ui.settings.dns.views.DnsItem
import org.json.JSONException

interface IVpn {
    var isAutoRestart: Boolean
    var dns: DnsItem?
    var excludeRoutes: String
    var mss: Int
    var ucbCacheSize: Int
    var tcbCacheSize: Int
    var uploadBufferPage: Int
    var uploadBufferPageSize: Int
    var downloadBufferSize: Int
    var retransmissionMinDuration: Int
    var retransmissionMaxDuration: Int
    var retransmissionMaxCount: Int
    var networkLogging: Boolean
    var networkUsageCheckPeriod: Int
    var networkUsageCheckCount: Int

    @Throws(JSONException::class)
    fun updateDnsMap(dnsList: List<Address>)
}
