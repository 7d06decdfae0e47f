/*
 * Runs VPN start, stop, pause and revoke commands sent by broadcast, but only while the stored
 * enabled flag is true and the intent's integer "code" extra equals the stored password. Both
 * values are kept in a lazily created LocalSession shared by the companion. Reading the password
 * creates and saves a six-digit one the first time it is found empty.
 */
package com.miletia.android.unicornpro

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.LocalSession
import com.miletia.android.unicornpro.utils.Logger
import com.miletia.android.unicornpro.vpn.UnicornVpnService
import java.security.SecureRandom

class MacroReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        Logger.logs("macro broadcast received ${intent?.action ?: ""}")
        if (context == null || intent == null || !enabled) return
        // The password string is parsed to an Int, so leading zeros drop: a password of "004217"
        // is matched by code 4217. A missing extra reads as 0.
        if (intent.getIntExtra("code", 0) != password.toInt()) return

        // Actions other than these four are ignored.
        when (intent.action) {
            UnicornVpnService.ACTION_START -> start(context)
            UnicornVpnService.ACTION_STOP -> stop()
            UnicornVpnService.ACTION_PAUSE -> pause()
            UnicornVpnService.ACTION_REVOKE -> revoke()
        }
    }

    private fun start(context: Context) {

        if (UnicornVpnService.isRunning()) return

        val license = App.core.licenseManager.license ?: return

        if (license.isExpired) return

        // A non-null result from prepareEx ends the start here, and the receiver does nothing with
        // that result.
        if (UnicornVpnService.prepareEx(context, "MacroReceiver") != null) return

        UnicornVpnService.start()
    }

    private fun stop() {
        UnicornVpnService.stop()
    }

    private fun revoke() {
        UnicornVpnService.revoke()
    }

    private fun pause() {
        UnicornVpnService.pause()
    }

    companion object {

        val session by lazy { LocalSession() }

        private const val enabledStorage = "command.receiver.enabled"
        private const val passwordStorage = "command.receiver.password"

        var password: String
        get () {
            var password = session.get(passwordStorage, "") ?: ""
            // The generated value is saved at once, so later reads return the same password.
            if (password.isEmpty()) session.set(passwordStorage, generatePassword().also { password = it })
            return password
        }
        set(value) {
            session.set(passwordStorage, value)
        }

        var enabled: Boolean
        /**
         * Defaults to false, so no command is run until the flag is set.
         */
        get () = session.get(enabledStorage, false)
        set(value) {
            session.set(enabledStorage, value)
        }

        // Six random digits
        private fun generatePassword(): String {
            // Each pass appends one digit from 0 to 9 as text, so the result is always six
            // characters and may start with zero.
            val random = SecureRandom()
            var result = ""
            repeat(6) {
                result += random.nextInt(10)
            }
            return result
        }
    }

}
