/*
 * Builds and holds one notifier per purpose (FCM messages, errors, updates, VPN status, alerts) as
 * companion-level properties shared across the app. prepare must run before any notifier is read,
 * because each property is lateinit and reading it earlier throws
 * UninitializedPropertyAccessException. On Android O and later, each notifier gets a channel id, a
 * localized channel name, an importance and an optional block that configures its
 * NotificationChannel. On older versions only the name, icon and style are passed, since channels
 * do not exist there. The names come from Resources.string, so App.context must already be set.
 */
package com.miletia.android.unicornpro.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.utils.Resources.Companion.string

class NotifierManager {
    companion object {
        /**
         * Shows the message through the error notifier with the fixed notification id 99; calling
         * this before prepare throws because error is lateinit.
         */
        @JvmStatic
        fun error(title: String, message: String) {
            error.show(99, title, message)
        }

        /**
         * Gives a channel the default notification ringtone, tagged with notification usage so the
         * system treats it like other notification sounds, and turns on vibration for that
         * channel.
         */
        private fun setSound(c: NotificationChannel) {
            c.setSound(
                RingtoneManager.getDefaultUri(
                    RingtoneManager.TYPE_NOTIFICATION
                ), AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
            )
            c.enableVibration(true)
        }

        /**
         * Recomputed on every read; it chooses between the two branches of prepare, keyed to
         * Android O (API 26), where notification channels were introduced.
         */
        val shouldUseChannel: Boolean
            get() = Utils.requireApi(Build.VERSION_CODES.O)

        var alertId = 9999

        /**
         * Public and mutable; these stay unset until prepare assigns them.
         */
        lateinit var fcm: Notifier
        lateinit var error: Notifier
        lateinit var update: Notifier
        lateinit var vpn: Notifier
        lateinit var alert: Notifier
        lateinit var test: Notifier

        fun prepare() {
            if (shouldUseChannel) {
                // fcm and update use IMPORTANCE_HIGH, which on O and later allows sound and
                // heads-up display, while error, vpn and alert use IMPORTANCE_LOW, which shows
                // them without sound; every channel here except update turns its badge off.
                fcm = Notifier.create(
                    "1fcm",
                        string(R.string.notification_channel_name_fcm),
                        NotificationManager.IMPORTANCE_HIGH,
                        R.drawable.ic_notification_borderless,
                        Notifier.Style.BIG_TEXT
                    ) {
                        it.setShowBadge(false)
                    }

                error = Notifier.create(
                    "2error",
                        string(R.string.notification_channel_name_error),
                        NotificationManager.IMPORTANCE_LOW,
                        R.drawable.ic_notification_borderless,
                        Notifier.Style.BIG_TEXT
                    ) {
                        it.setShowBadge(false)
                    }

                update = Notifier.create(
                    "3update",
                        string(R.string.notification_channel_name_update),
                        NotificationManager.IMPORTANCE_HIGH,
                        R.drawable.ic_notification_borderless,
                        Notifier.Style.BIG_TEXT
                    )

                // The init block is passed by name because shouldAlertOnce follows it, so it
                // cannot be a trailing lambda; vpn is the only notifier created with
                // shouldAlertOnce set.
                vpn = Notifier.create(
                    "4vpn",
                        string(R.string.notification_channel_name_vpn),
                        NotificationManager.IMPORTANCE_LOW,
                        R.drawable.ic_notification_borderless,
                        Notifier.Style.BIG_TEXT,
                        init = {
                            it.setShowBadge(false)
                        },
                        shouldAlertOnce = true
                    )

                alert = Notifier.create(
                    "5alert",
                    string(R.string.notification_channel_name_alert),
                    NotificationManager.IMPORTANCE_LOW,
                    R.drawable.ic_notification_borderless,
                    Notifier.Style.BIG_TEXT
                ) {
                    it.setShowBadge(false)
                }
                // Instead of creating a channel for the test notifier, this branch passes the id
                // "6test" to Notifier.delete.
                Notifier.delete("6test")
            } else {
                // Without channels, the same five notifiers plus test are built from name, icon
                // and style only; importance, badge and alert-once settings are not passed on this
                // path.
                fcm = Notifier.create(
                    string(R.string.notification_channel_name_fcm),
                    R.drawable.ic_notification_borderless,
                    Notifier.Style.BIG_TEXT
                )

                error = Notifier.create(
                    string(R.string.notification_channel_name_error),
                    R.drawable.ic_notification_borderless,
                    Notifier.Style.BIG_TEXT
                )

                update = Notifier.create(
                    string(R.string.notification_channel_name_update),
                    R.drawable.ic_notification_borderless,
                    Notifier.Style.BIG_TEXT
                )

                vpn = Notifier.create(
                    string(R.string.notification_channel_name_vpn),
                    R.drawable.ic_notification_borderless,
                    Notifier.Style.BIG_TEXT
                )

                alert = Notifier.create(
                    string(R.string.notification_channel_name_alert),
                    R.drawable.ic_notification_borderless,
                    Notifier.Style.BIG_TEXT
                )

                test = Notifier.create(
                    "테스트",
                    R.drawable.ic_notification_borderless,
                    Notifier.Style.BIG_TEXT
                )
            }
        }
    }
}
