/*
 * Watches whether the VPN is up, using a CountDownTimer that ticks every five seconds and in
 * practice never finishes. When the VPN is found down, the timer cancels itself and either
 * restarts UnicornVpnService or stops the held service. destroy drops the service reference so the
 * timer no longer stops it.
 */
package com.miletia.android.unicornpro.vpn

import android.os.CountDownTimer

import com.miletia.android.unicornpro.network.Network
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.LocalSession

import io.sentry.Sentry

class VpnReviser(val durationMs: Int, var vpnService: UnicornVpnService?) {
    companion object {
        private val session by lazy { LocalSession() }
    }

    private var timer: CountDownTimer? = null

    private fun isRunning(): Boolean  = timer != null

    // checks every 5 seconds whether the VPN is up and restores it if not
    fun start() {
        timer = object: CountDownTimer(Long.MAX_VALUE, 5000L) {
            // CountDownTimer calls onTick right after start, so count starting at -1 skips that
            // first call, and checks begin five seconds later.
            private var count = -1

            override fun onTick(millisUntilFinished: Long) {
                if (count == -1) count++

                else {
                    if (!Network.onVpn) {
                        // On the first real check (count 0) the service is restarted without
                        // condition. On later checks prepareEx is consulted: a null result
                        // restarts the service, and anything else stops it.
                        if (count == 0) {
                            cancel()
                            UnicornVpnService.start()
                        }
                        else {
                            Sentry.addBreadcrumb("restore VPN")
                            if (UnicornVpnService.prepareEx(App.context, "VpnReviser.start") == null) {
                                cancel()
                                UnicornVpnService.start()
                            } else {
                                cancel()
                                vpnService?.stopSelf()
                            }
                        }
                    }

                    count++
                }
            }

            override fun onFinish() {
                // Inside this object, start() resolves to CountDownTimer.start, so this restarts
                // the same timer. It runs only after Long.MAX_VALUE ms.
                start()
            }
        }

        timer!!.start()
    }

    fun cancel() {
        if (!isRunning()) return
        timer!!.cancel()
    }

    fun destroy() {
        vpnService = null
    }
}
