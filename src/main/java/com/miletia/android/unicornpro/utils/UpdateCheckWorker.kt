/*
 * Runs a background update check from WorkManager: doWork hands off to Impl.checkUpdate, which
 * queries the app manager on the IO dispatcher and posts an ongoing update notification through
 * note unless the result is UP_TO_DATE or SKIP. An OBSOLETE result also stops the VPN service if
 * it is running. The companion keeps oldVersion in a lazily created LocalSession and isNew
 * compares it with the fixed version 12.
 */
package com.miletia.android.unicornpro.utils

import android.app.PendingIntent
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.compat.PendingIntentCompat
import com.miletia.android.unicornpro.core.IAppManager
import com.miletia.android.unicornpro.ui.update.app.AppUpdatePopupActivity
import com.miletia.android.unicornpro.vpn.UnicornVpnService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdateCheckWorker(val context: Context, params: WorkerParameters) : Worker(context, params) {
    class Impl(val context: Context) {
        fun checkUpdate() {
            Logger.logs("Update check in WorkManager")
            // The check runs in a new MainScope coroutine, so checkUpdate returns before any
            // result is known; the notification and the VPN stop then run on the main thread.
            MainScope().launch {
                try {
                    val status = withContext(Dispatchers.IO) {
                        App.core.appManager.checkUpdate()
                    }
                    Logger.logf("[WorkManager test] ${App.versionName} ${App.core.appManager.latestVersion?.name ?: ""}")

                    // Any other status, OBSOLETE included, falls to the else branch and shows the
                    // notification.
                    when (status) {
                        IAppManager.UpdateStatus.UP_TO_DATE -> {

                        }
                        IAppManager.UpdateStatus.SKIP -> {

                        }
                        else -> {
                            note(context)
                        }
                    }

                    if (status == IAppManager.UpdateStatus.OBSOLETE && UnicornVpnService.isRunning()) {
                        UnicornVpnService.stop()
                    }
                } catch (e: Exception) {
                    // Exceptions from the check or the notification are only logged; nothing
                    // retries.
                    Logger.logs("백그라운드 업데이트 체크 실패")
                }
            }
        }
    }

    override fun doWork(): Result {
        val impl = Impl(context)
        impl.checkUpdate()
        // Success is returned once the coroutine is launched, so WorkManager never sees a failed
        // check.
        return Result.success()
    }

    companion object {
        private val session by lazy { LocalSession() }
        val version: Int = 12

        var oldVersion: Int
            get() = session["oldVersion", 0]
            set(value) {
                session["oldVersion"] = value
            }
        /**
         * With nothing stored, oldVersion reads 0, so isNew stays true until 12 or more is saved.
         */
        fun isNew() = oldVersion < version

        fun note(context: Context) {
            // Notification id 1 is reused, so each call replaces the earlier notice.
            NotifierManager.update.show(1, Resources.string(R.string.notification_update_title), Resources.string(R.string.notification_update_description, App.core.appManager.latestVersion?.name ?: "")) {
                it.setOngoing(true)

                val pendingDetailIntent = PendingIntentCompat.getActivity(context, 1, AppUpdatePopupActivity.createIntent(context, false).putExtra("shouldUpdate", false), PendingIntent.FLAG_UPDATE_CURRENT)
                it.setContentIntent(pendingDetailIntent)

                @Suppress("DEPRECATION")
                it.addAction(0, Resources.string(R.string.notification_update_button_detail), pendingDetailIntent)

                // Request codes 0 and 1 keep the two PendingIntents distinct, because their
                // intents differ only in the shouldUpdate extra, which PendingIntent matching
                // ignores; FLAG_UPDATE_CURRENT refreshes that extra.
                val pendingUpdateIntent = PendingIntentCompat.getActivity(context, 0, AppUpdatePopupActivity.createIntent(context, false).putExtra("shouldUpdate", true), PendingIntent.FLAG_UPDATE_CURRENT)
                @Suppress("DEPRECATION")
                it.addAction(0, Resources.string(R.string.notification_update_button_update), pendingUpdateIntent)
            }
        }
    }
}
