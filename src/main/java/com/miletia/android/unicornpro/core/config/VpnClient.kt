/*
 * Keeps one client flag, pingIpv6Enabled, in a companion LocalSession shared by all instances,
 * stored under a fixed key with false passed as the fallback.
 */
package com.miletia.android.unicornpro.core.config

import com.miletia.android.unicornpro.utils.LocalSession

class VpnClient : IVpnClient {
    companion object {
        private val session: LocalSession by lazy { LocalSession() }
    }

    override var pingIpv6Enabled: Boolean
        get() {
            return session.get("VpnClient.pingIpv6Enabled", false)
        }
        set(value) {
            session.set("VpnClient.pingIpv6Enabled", value)
        }
}
