/*
 * Owns a native configuration object and exposes its sections as Kotlin wrappers, each built from
 * a sub-handle that the native object returns. native_new is given a callback that native code can
 * call to ask whether the current user has admin rights. Properties initialize in declaration
 * order, so handle must stay declared above every section that reads it, while app and vpnClient
 * take no handle. reset is passed through to native code, and finalize deletes the native object,
 * so the section wrappers are only meaningful while this Config is reachable.
 */
package com.miletia.android.unicornpro.core

import com.miletia.android.unicornpro.core.config.App
import com.miletia.android.unicornpro.core.config.ContentBlock
import com.miletia.android.unicornpro.core.config.DpiBypass
import com.miletia.android.unicornpro.core.config.Filter
import com.miletia.android.unicornpro.core.config.LocalServer
import com.miletia.android.unicornpro.core.config.NetworkTraffic
import com.miletia.android.unicornpro.core.config.Ssl
import com.miletia.android.unicornpro.core.config.Vpn
import com.miletia.android.unicornpro.core.config.VpnClient

class Config : IConfig {
    companion object {
        private external fun native_new(checkPrivilege: ZCallbackV): Long
        private external fun native_delete(handle: Long)
        private external fun native_Reset(handle: Long, onlyAdvance: Boolean)

        private external fun native_GetContentBlock(handle: Long): Long
        private external fun native_GetDpiBypass(handle: Long): Long
        private external fun native_GetFilter(handle: Long): Long
        private external fun native_GetVpn(handle: Long): Long
        private external fun native_GetApi(handle: Long): Long
        private external fun native_GetSsl(handle: Long): Long
        private external fun native_GetLocalServer(handle: Long): Long
        private external fun native_GetNetworkTraffic(handle: Long): Long
        private external fun native_GetLicense(handle: Long): Long
    }

    /**
     * Evaluated on each native call rather than at construction: it returns true only when auth
     * exists and its isAdmin is true, so a null auth yields false.
     */
    val handle = native_new(ZCallbackV { com.miletia.android.unicornpro.utils.App.core.licenseManager.auth?.isAdmin == true })

    override val app = App()
    override val contentBlock = ContentBlock(native_GetContentBlock(handle))
    override val dpiBypass = DpiBypass(native_GetDpiBypass(handle))
    override val filter = Filter(native_GetFilter(handle))
    override val vpn = Vpn(native_GetVpn(handle))
    override val api = com.miletia.android.unicornpro.core.config.Api(native_GetApi(handle))
    override val ssl = Ssl(native_GetSsl(handle))
    override val localServer = LocalServer(native_GetLocalServer(handle))
    override val networkTraffic = NetworkTraffic(native_GetNetworkTraffic(handle))
    override val license = com.miletia.android.unicornpro.core.config.License(native_GetLicense(handle))
    override val vpnClient = VpnClient()

    protected fun finalize() {
        native_delete(handle)
    }

    override fun reset(onlyAdvance: Boolean) {
        native_Reset(handle, onlyAdvance)
    }
}
