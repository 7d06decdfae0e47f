/*
 * Handles a broadcast by restarting the VPN service, but only if auto-restart is on,
 * VpnManager.lastState is true, an unexpired license exists and prepareEx returns null.
 */
package com.miletia.android.unicornpro.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.miletia.android.unicornpro.vpn.UnicornVpnService
import com.miletia.android.unicornpro.vpn.VpnManager

class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null action only changes the log line; the restart check runs for every received
        // action.
        val action = intent?.action ?: ""

        Logger.logs("boot broadcast received $action")

        if (App.core.config.vpn.isAutoRestart &&
            VpnManager.lastState
        ) {
            App.core.licenseManager.license?.run {
                if (!isExpired &&
                    UnicornVpnService.prepareEx(App.context, "BootReceiver.onReceive") == null
                ) {
                    Logger.logs("start vpn at device booted")
                    UnicornVpnService.start()
                }
            }
        }
    }
}
