/*
 * Quick Settings tile that shows and toggles UnicornVpnService. Its state is synced to isRunning
 * when listening starts or stops. A click stops a running VPN or tries to start one. A start
 * command with an isOff extra greys the tile out.
 */
package com.miletia.android.unicornpro.utils

import android.content.Intent
import android.os.Build
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import com.miletia.android.unicornpro.core.ILicense
import com.miletia.android.unicornpro.ui.main.MainActivity
import com.miletia.android.unicornpro.vpn.UnicornVpnService
import io.sentry.Sentry

class UnicornTileService : TileService() {
    override fun onStartListening() {
        super.onStartListening()
        setOnOff()
    }

    override fun onStopListening() {
        super.onStopListening()
        setOnOff()
    }

    override fun onClick() {
        super.onClick()
        if (UnicornVpnService.isRunning()) {
            Logger.logs("stop vpn by tile")
            off()
        } else {
            Logger.logs("start vpn by tile")
            on()
        }
    }

    private fun setOnOff() {
        if (UnicornVpnService.isRunning()) {
            setTileOn()
        } else {
            setTileOff()
        }
    }

    private fun setTileOn() {
        qsTile?.let {
            // Only an inactive tile is switched, so STATE_UNAVAILABLE is left alone; updateTile
            // makes the change visible.
            if (it.state == Tile.STATE_INACTIVE) {
                it.state = Tile.STATE_ACTIVE
                it.updateTile()
            }
        }
    }

    private fun setTileOff() {
        qsTile?.let {
            if (it.state == Tile.STATE_ACTIVE) {
                it.state = Tile.STATE_INACTIVE
                it.updateTile()
            }
        }
    }

    private fun on() {
        val license: ILicense? = App.core.licenseManager.license
        // A missing or expired license only logs, leaving VPN and tile off.
        if (license == null || license.isExpired()) {
            Logger.logs("failed to vpn start, invalid license")
            return
        }

        var app = this
        // A null result from prepareEx starts the service and turns on tile and UI directly; any
        // other result routes through MainActivity.
        if (UnicornVpnService.prepareEx(app, "UnicornTileService.on") == null) {
            setTileOn()
            MainActivity.turnOnUi()
            Logger.logs("start vpn by click tile button")
            Sentry.addBreadcrumb("start VPN tile pressed")
            UnicornVpnService.start()
        } else {
            // The broadcast collapses the system panels so the activity shows. It is sent only
            // when Utils.requireApi(S) is false, since from Android 12 (S) regular apps may not
            // send it.
            if (!Utils.requireApi(Build.VERSION_CODES.S)) {
                app.sendBroadcast(Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"))
            }
            // NEW_TASK is required when starting an activity from a service context; CLEAR_TOP
            // reuses an existing MainActivity.
            app.startActivity(
                Intent(app, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("isTile", true)
            )
        }
    }

    private fun off() {
        Sentry.addBreadcrumb("stop VPN tile pressed")
        // The tile is greyed out before the service is asked to stop, without waiting for it.
        setTileOff()
        UnicornVpnService.stop()
        MainActivity.turnOffUi()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            // Lets other code grey the tile out through a start command carrying isOff.
            if (it.getBooleanExtra("isOff", false)) {
                setTileOff()
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }
}
