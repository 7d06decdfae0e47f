/*
 * On any broadcast, logs its action and starts the VPN service only when all of these hold:
 * auto-restart is on, the VPN was last on, a license exists and has not expired, and prepareEx
 * returns null.
 */
package com.miletia.android.unicornpro.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.miletia.android.unicornpro.vpn.UnicornVpnService
import com.miletia.android.unicornpro.vpn.VpnManager

class MyAppUpdateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or action becomes an empty string, which changes only the log text.
        val action = intent?.action ?: ""
        // Handle the broadcast
        Logger.logs("updated broadcast received $action")
        if (App.core.config.vpn.isAutoRestart) {
            if (VpnManager.lastState) {
                val license = App.core.licenseManager.license
                if (license != null && !license.isExpired &&
                    UnicornVpnService.prepareEx(App.context, "MyAppUpdateReceiver.onReceive") == null
                ) {
                    Logger.logs("start vpn at app updated")
                    UnicornVpnService.start()
                }
            }
        }
    }
}
