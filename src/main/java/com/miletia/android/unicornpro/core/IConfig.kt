/*
 * Groups the app's settings into sections, each a read-only property returning its own interface,
 * plus a reset call; DpiBypassWhitelist casts the App.core.config instance to Config to reach its
 * native handle.
 */
package com.miletia.android.unicornpro.core

import com.miletia.android.unicornpro.core.config.IApi
import com.miletia.android.unicornpro.core.config.IApp
import com.miletia.android.unicornpro.core.config.IContentBlock
import com.miletia.android.unicornpro.core.config.IDpiBypass
import com.miletia.android.unicornpro.core.config.IFilter
import com.miletia.android.unicornpro.core.config.ILocalServer
import com.miletia.android.unicornpro.core.config.INetworkTraffic
import com.miletia.android.unicornpro.core.config.ISsl
import com.miletia.android.unicornpro.core.config.IVpn
import com.miletia.android.unicornpro.core.config.IVpnClient

interface IConfig {
    /**
     * Callers that omit onlyAdvance get false.
     */
    fun reset(onlyAdvance:Boolean = false)

    abstract val filter: IFilter
    abstract val ssl: ISsl
    abstract val app: IApp
    abstract val vpn: IVpn
    abstract val localServer: ILocalServer
    abstract val vpnClient: IVpnClient
    abstract val contentBlock: IContentBlock
    abstract val networkTraffic: INetworkTraffic
    abstract val api: IApi
    abstract val dpiBypass: IDpiBypass
    abstract val license: com.miletia.android.unicornpro.core.config.ILicense
}
