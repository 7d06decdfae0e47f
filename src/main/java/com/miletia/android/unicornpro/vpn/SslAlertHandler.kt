/*
 * Turns certificate trust events into user notifications. An untrusted certificate seen by an app
 * that is not a browser raises a notification keyed by app and SNI. That notification has an
 * action asking UnicornVpnService to disable HTTPS filtering for the app, and a tap target that
 * opens the app's detail screen. A missing certificate raises a fixed-id notification that leads
 * to settings, and it is cancelled once the certificate is installed. The app ids and request
 * codes live in mutable companion fields for the life of the process.
 */
package com.miletia.android.unicornpro.vpn

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.compat.PendingIntentCompat
import com.miletia.android.unicornpro.context.KeyStore
import com.miletia.android.unicornpro.ui.app.detail.AppDetailActivity
import com.miletia.android.unicornpro.ui.app.management.views.TotalTrafficView
import com.miletia.android.unicornpro.ui.settings.unicorn.UnicornSettingsActivity
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Logger
import com.miletia.android.unicornpro.utils.NotifierManager
import com.miletia.android.unicornpro.utils.Resources
import com.miletia.android.unicornpro.utils.Utils

class SslAlertHandler {
    companion object {
        @JvmStatic
        fun isCertificateInstalled() = KeyStore.isInstalled()

        @JvmStatic
        fun handleCertificateNotTrusted(packageName: String, sni: String) {
            if (Utils.isBrowser(packageName)) {
                Logger.logs("[SslAlert] ssl alert in browser, $packageName")
                return
            }

            // Each package gets an id the first time it alerts, and it keeps that id afterwards.
            // Because id++ hands out the old value, the first package gets 0 and the next gets 1.
            val appId = appMap.getOrPut(packageName) {
                id++
            }
            // upper bits identify the app, lower 16 bits the SNI
            val nid = appId shl 16 or hashing(sni)

            val app = Utils.getApplicationName(packageName)

            NotifierManager.alert.show(
                nid,
                Resources.string(R.string.notification_alert_https_filtering_title),
                Resources.string(R.string.notification_alert_https_filtering_description, app, sni)
            ) {
                val disable = Intent(App.context, UnicornVpnService::class.java)
                disable.action = UnicornVpnService.ACTION_DISABLE_APP_HTTPS_FILTERING
                disable.putExtra("packageName", packageName)
                disable.putExtra("nid", nid)
                // rid++ gives each disable action its own request code, so FLAG_UPDATE_CURRENT
                // cannot overwrite the extras of another alert's pending action.
                val disablePi = PendingIntentCompat.getService(App.context, rid++, disable, PendingIntent.FLAG_UPDATE_CURRENT)
                it.addAction(0, "지금 비활성화", disablePi)
                it.setAutoCancel(true)

                it.setGroup(packageName)
                it.setGroupSummary(true)

                val intent = Intent(App.context, AppDetailActivity::class.java)
                intent.putExtra("selectedType", TotalTrafficView.Type.REQUEST)
                intent.putExtra("packageName", packageName)
                intent.putExtra("fromFilteringLog", true)
                // rid has already been incremented here, so the content intent's code is one
                // higher than the disable action's. With rid at 5, the action uses 5 and this uses
                // 6.
                val pi = PendingIntentCompat.getActivity(App.context, rid, intent, 0)
                it.setContentIntent(pi)
                it.setDefaults(Notification.DEFAULT_SOUND.or(Notification.DEFAULT_VIBRATE))
            }
        }

        @JvmStatic
        fun handleCertificateNotInstalled() {
            NotifierManager.alert.show(
                2,
                App.context.getString(R.string.notification_alert_certificate_uninstalled_title),
                App.context.getString(R.string.notification_alert_certificate_uninstalled_description)
            ) {
                it.setAutoCancel(true)

                val intent = Intent(App.context, UnicornSettingsActivity::class.java)
                val pi = PendingIntentCompat.getActivity(App.context, -1, intent, 0)
                it.setContentIntent(pi)
                it.setGroup("no_certificate")
                it.setGroupSummary(true)
            }
        }

        @JvmStatic
        fun handleCertificateInstalled() {
            NotifierManager.alert.cancel(2)
        }

        /**
         * Starts at 7 and folds each character as hash*31 + char in a Long, which wraps on
         * overflow. It then keeps the low 16 bits, so the result fits below the app bits of the
         * notification id. For example, "a" gives 7*31+97 = 314.
         */
        fun hashing(msg: String): Int {
            var hash = 7L
            for (i in 0 until msg.length) {
                hash = hash * 31 + msg[i].toLong()
            }
            return (hash and 0xFFFFL).toInt()
        }

        var id = 0
        val appMap = hashMapOf<String, Int>()
        var rid = 0
    }
}
