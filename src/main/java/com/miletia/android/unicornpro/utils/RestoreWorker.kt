/*
 * Schedules a periodic WorkManager job under the unique name "Restore" and runs it in the
 * background; each run only logs through Sentry's logcat adapter and reports success.
 */
package com.miletia.android.unicornpro.utils

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import io.sentry.android.core.SentryLogcatAdapter
import java.util.concurrent.TimeUnit

class RestoreWorker(val context: Context, params: WorkerParameters) :
    Worker(context, params) {
    class Impl(val context: Context) {
        fun work() {
            SentryLogcatAdapter.e("RestoreWorker", "work")
        }
    }

    override fun doWork(): Result {
        Impl(context).work()
        return Result.success();
    }

    companion object {
        fun register(context: Context) {
            // Repeats every 15 minutes, the shortest interval WorkManager allows, and the first
            // run is also delayed by 15 minutes; KEEP leaves an already scheduled "Restore" job
            // untouched, so calling register again does not reset its timing.
            val work = PeriodicWorkRequestBuilder<RestoreWorker>(
                DURATION, TimeUnit.MINUTES
            ).setInitialDelay(DURATION, TimeUnit.MINUTES).build()
            WorkManager
                .getInstance(context)
                .enqueueUniquePeriodicWork(
                    "Restore",
                    ExistingPeriodicWorkPolicy.KEEP, work
                );
        }

        /**
         * Cancels by the same unique name that register uses.
         */
        fun unregister(context: Context) {
            WorkManager
                .getInstance(context)
                .cancelUniqueWork("Restore")
        }

        const val DURATION = 15L
    }
}
