/*
 * Sets up the application process at start-up: it builds the shared core, crash reporting and
 * background jobs, then reacts to the app moving between foreground and background. onCreate runs
 * Migration1 before App.core is built and Migration2 after it, passes the license ids to Sentry,
 * and calls init() to register hooks, a daily update-check worker, cache cleanup and helpers. It
 * then compares the stored boot id with the current one to decide whether to restart the VPN. Each
 * time the app comes to the foreground it checks for an app update. Unless the app is OBSOLETE, it
 * then runs the license start process, prepares filters and updates userscripts, all in coroutines
 * that share App.core.
 */
package com.miletia.android.unicornpro.utils

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.os.Build

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.BackoffPolicy
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import com.miletia.android.unicornpro.compat.BootSessionCompat
import com.miletia.android.unicornpro.context.CaLookup
import com.miletia.android.unicornpro.context.Firewall
import com.miletia.android.unicornpro.context.Migration1
import com.miletia.android.unicornpro.context.Migration2
import com.miletia.android.unicornpro.context.ResourceManager
import com.miletia.android.unicornpro.context.Shortcut
import com.miletia.android.unicornpro.core.Config
import com.miletia.android.unicornpro.core.Context
import com.miletia.android.unicornpro.core.IAppManager
import com.miletia.android.unicornpro.core.ILicense
import com.miletia.android.unicornpro.core.httpclient.NetworkConnectException
import com.miletia.android.unicornpro.core.httpclient.ServerConnectException
import com.miletia.android.unicornpro.core.userscript.checkUpdate
import com.miletia.android.unicornpro.core.userscript.update
import com.miletia.android.unicornpro.vpn.UnicornVpnService
import com.miletia.android.unicornpro.vpn.VpnManager

import dagger.hilt.android.HiltAndroidApp

import io.sentry.Sentry
import io.sentry.android.core.SentryLogcatAdapter
import io.sentry.android.core.performance.AppStartMetrics
import io.sentry.protocol.User

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.absoluteValue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltAndroidApp
class AppImpl : Hilt_AppImpl(), LifecycleObserver {
    companion object {
        /**
         * Loads the native library when the class is first initialised, so it is already available
         * before onCreate or any core code calls into it.
         */
        init {
            System.loadLibrary("unicorn-pro-core")
        }
    }

    override fun onCreate() {

        // Called before super.onCreate() so Sentry's start-up timing covers Hilt injection as
        // well.
        AppStartMetrics.onApplicationCreate(this)

        Sentry.addBreadcrumb("App created")
        super.onCreate()
        // Registers this object as a process-wide lifecycle observer, which drives
        // onAppForegrounded and onAppBackgrounded.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Must run before the Context is constructed on the next lines.
        Context.init()

        if (Utils.requireApi(Build.VERSION_CODES.R)) {
            logAppExitReason()
        }

        Migration1()
        // App.core is the single instance that the rest of this class reads, so everything below
        // depends on it being assigned here.
        App.core = Context(Config())
        // Missing auth or device ids become empty strings, so Sentry is still initialised for
        // users without a license.
        Sentries.init(
            App.core.licenseManager.auth?.id ?: "",
            App.core.licenseManager.device?.id ?: ""
        )

        Migration2()

        init()
        onCoreCreated()

        val exceptedLine = UnicornVpnService.exceptedLine
        // Reports a crash breadcrumb whenever the recorded line differs from 1, together with the
        // recorded function name.
        if (exceptedLine != 1) {
            Sentries.report(
                "Crash on VpnService.createVpnNetwork",
                "exceptedLine: $exceptedLine",
                Throwable(),
                UnicornVpnService.exceptedFunction
            )
        }

        if (App.core.filterManager.initialized) {
            App.core.filterManager.network.revalidate()
        }

        // If the stored boot id equals the current one, the process restarted within the same
        // device boot, for example after being killed. On the first run prev is null, and after a
        // reboot the ids differ, so in both cases the VPN is left alone.
        val id = BootSessionCompat.currentId(App.context)
        val prev = App.session.get("priv.boot.id", null)

        // Stored before the comparison so the next process start compares against this boot.
        App.session.set("priv.boot.id", id)

        if (id == prev) {
            startVpnIfIllegalOff(App.core.licenseManager.license)
        }

        AppStartMetrics.onApplicationPostCreate(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        Sentry.addBreadcrumb("App backgrounded")
        Logger.log("App backgrounded")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        Sentry.addBreadcrumb("App foregrounded")
        Logger.log("App foregrounded")

        // Runs on each foreground event, so the update check and everything that follows from it
        // repeat every time the app is reopened.
        MainScope().launch {
            val status = withContext(Dispatchers.IO) {
                // Any failure of the check becomes null, and null is still broadcast.
                try {
                    App.core.appManager.checkUpdate()
                } catch (_: Exception) {
                    null
                }
            }

            //safe to nullable
            App.onUpdateCheckBroadcast.send(status)

            // Null is not OBSOLETE, so a failed check still lets the start process and userscript
            // updates run. Only an obsolete app is held back.
            if (status != IAppManager.UpdateStatus.OBSOLETE) {
                onUpdateChecked()
            }
        }
    }

    private fun logAppExitReason() {
        val manager = App.context.getSystemService(android.content.Context.ACTIVITY_SERVICE) as ActivityManager
        // pid 0 asks for every process of the package, and maxNum 1 limits the result to the most
        // recent exit record. This call needs API R, which onCreate checks before calling the
        // method.
        val reasons = manager.getHistoricalProcessExitReasons(App.context.packageName, 0, 1)
        var message = ""

        for (it in reasons) {
            if (message.isNotEmpty()) {
                message += ", "
            }

            val reason = when (it.reason) {
                ApplicationExitInfo.REASON_EXIT_SELF -> "REASON_EXIT_SELF"
                ApplicationExitInfo.REASON_SIGNALED -> "REASON_SIGNALED"
                ApplicationExitInfo.REASON_LOW_MEMORY -> "REASON_LOW_MEMORY"
                ApplicationExitInfo.REASON_CRASH -> "REASON_CRASH"
                ApplicationExitInfo.REASON_CRASH_NATIVE -> "REASON_CRASH_NATIVE"
                ApplicationExitInfo.REASON_ANR -> "REASON_ANR"
                ApplicationExitInfo.REASON_INITIALIZATION_FAILURE -> "REASON_INITIALIZATION_FAILURE"
                ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE -> "REASON_EXCESSIVE_RESOURCE_USAGE"
                ApplicationExitInfo.REASON_USER_REQUESTED -> "REASON_USER_REQUESTED"
                ApplicationExitInfo.REASON_DEPENDENCY_DIED -> "REASON_DEPENDENCY_DIED"
                ApplicationExitInfo.REASON_OTHER -> "REASON_OTHER"
                ApplicationExitInfo.REASON_FREEZER -> "REASON_FREEZER"
                ApplicationExitInfo.REASON_PACKAGE_STATE_CHANGE -> "REASON_PACKAGE_STATE_CHANGE"
                ApplicationExitInfo.REASON_PACKAGE_UPDATED -> "REASON_PACKAGE_UPDATED"
                else -> "UNKNOWN(${it.reason})"
            }

            message += """(reason=$reason status=${it.status} importance=${it.importance} pss=${it.pss} KB rss=${it.rss} KB timestamp=${Date(it.timestamp)} description=${it.description})""".trimIndent()
        }

        Logger.log("Application Exit Reasons, $message")
    }

    private fun onCoreCreated() {
        // The Sentry user is set only when an auth id exists, while the device.id tag is always
        // set, with an empty value if there is no device.
        App.core.licenseManager.auth?.id?.run {
            val user = User()
            user.id = this
            Sentry.setUser(user)
        }

        Sentry.setTag("device.id", App.core.licenseManager.device?.id ?: "")
        // A null timestamp gets the short message. Otherwise the log shows the stored timestamp
        // and VpnManager.lastState.
        if (App.lastRunningTimestamp == null) {
            Logger.log("App created")
        } else {
            Logger.log("App created, last running timestamp: ${App.lastRunningTimestamp}, last vpn state: ${VpnManager.lastState}")
        }
    }

    private fun init() {
        // The shutdown hook and crash handler are installed first, so failures in the preparation
        // steps below are logged.
        initShutdownHook()
        initUncaughtExceptionHandler()
        NotifierManager.prepare()
        setUpdateCheckWorkManager()
        removeApks()
        ResourceManager.prepare()
        CaLookup.prepare()
        Firewall.prepare()
        initShortcuts()

        recordRunningTimestamp()
    }

    private fun initShortcuts() {
        // With no license or an expired one the shortcuts are cleared. Otherwise they mirror
        // whether the VPN service is running.
        if (App.core.licenseManager.license == null || App.core.licenseManager.license!!.isExpired()) {
            Shortcut.clear()
        } else {
            if (UnicornVpnService.isRunning()) {
                Shortcut.setAsOn()
            } else {
                Shortcut.setAsOff()
            }
        }
    }

    private fun onUpdateChecked() {
        SentryLogcatAdapter.e("App", "onUpdateChecked")
        startAppProcess()

        // Filter preparation runs in its own coroutine, so it proceeds in parallel with the
        // userscript update below and is not blocked by it.
        MainScope().launch {
            withContext(Dispatchers.IO) {
                App.core.filterManager.prepare()
            }
        }

        MainScope().launch {
            val (updates, updateError) = withContext(Dispatchers.IO) {
                App.core.userscriptManager.scripts.checkUpdate()
            }

            App.core.userscriptManager.onCheckUpdateBroadcast.send(updates, updateError)

            // Only scripts that report hasUpdate are updated. The result and its error are
            // broadcast separately from the check results, so listeners can tell the two phases
            // apart.
            val (updateResult, updateResultError) = withContext(Dispatchers.IO) {
                updates.filter { it.hasUpdate }.update()
            }

            App.core.userscriptManager.onUpdateBroadcast.send(updateResult, updateResultError)
        }
    }

    private fun initUncaughtExceptionHandler() {
        val old = Thread.getDefaultUncaughtExceptionHandler()
        // Wraps the previous handler instead of replacing it: after the stack is logged, the crash
        // still reaches the earlier handler, so the usual crash handling and reporting are kept.
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            var stack = ""
            // Each frame is numbered, for example "#0: ..." and then "#1: ...", one per line.
            throwable.stackTrace.forEachIndexed { i, it ->
                stack += "#$i: $it\n"
            }

            stack = "[CRASH] Uncaught exception handled\n$stack"

            Logger.logs(stack)
            Logger.logc(stack)

            old?.uncaughtException(thread, throwable)
        }
    }

    private fun initShutdownHook() {
        Runtime.getRuntime().addShutdownHook(Thread {
            Logger.log("App shutdown")
        })
    }

    private fun removeApks() {
        // A null listing, such as a missing directory, skips the cleanup.
        val files = Utils.externalCacheDirectory.listFiles() ?: return
        files.forEach { file ->
            val result =
                Regex("app-(.+).apk").matchEntire(file.name) ?: return@forEach
            result.groupValues?.takeIf { it.size > 1 }?.apply {
                try {
                    // The captured part must parse as an integer. For "app-375.apk", 375 is at
                    // most 380, so the file is deleted, and "app-400.apk" is kept. A name like
                    // "app-beta.apk" throws on toInt, and the catch keeps the file.
                    val version = this[1].toInt()

                    if (version <= 380) {
                        file.delete()
                    }
                } catch (_: Exception) {
                }
            }
        }
    }

    private fun startVpnIfIllegalOff(license: ILicense?) {
        // 意外关闭了VPN，或者杀后台后恢复
        if (UnicornVpnService.isRunning()) {
            return
        }
        val isOn = VpnManager.lastState

        // The VPN is restarted only if its last recorded state was on and a license is present.
        // The VPN permission check must also return null, meaning no user consent dialog is
        // pending.
        if (isOn && license != null) {
            if (UnicornVpnService.prepareEx(App.context, "App.startVpnIfIllegalOff") == null) {
                Sentry.addBreadcrumb("start VPN in App")
                Logger.log("start vpn in App, last state=on")
                UnicornVpnService.start()
            }
        }
    }


    private fun setUpdateCheckWorkManager() {
        // The initial delay is the absolute difference between the 12-hour clock hour and a random
        // 1–24. For example, hour 3 and random 10 give 7 hours. Failed runs retry with a linear
        // backoff that starts at one hour.
        val workRequest = PeriodicWorkRequestBuilder<UpdateCheckWorker>(1, TimeUnit.DAYS)
            .setInitialDelay((Calendar.getInstance().get(Calendar.HOUR) - (1..24).random())
                .absoluteValue.toLong(), TimeUnit.HOURS)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 1, TimeUnit.HOURS)
            .build()

        // REPLACE is used only when the worker version is new, and the version is then recorded so
        // later launches use KEEP and do not reset the existing schedule.
        if (UpdateCheckWorker.isNew()) {
            WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork(
                "UpdateCheck",
                ExistingPeriodicWorkPolicy.REPLACE,
                workRequest
            )
            UpdateCheckWorker.oldVersion = UpdateCheckWorker.version
        } else {
            WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork(
                "UpdateCheck",
                ExistingPeriodicWorkPolicy.KEEP,
                workRequest
            )
        }
    }

    /**
     * 记录运行状态时间
     */
    private fun recordRunningTimestamp() {
        // Refreshes App.lastRunningTimestamp every 5 seconds for the life of the process. The date
        // format is rebuilt on each pass, so a locale change takes effect on the next tick.
        GlobalScope.launch {
            while (true) {
                val datetimeInstance =
                    SimpleDateFormat.getDateTimeInstance(
                        DateFormat.LONG,
                        DateFormat.LONG,
                        Locale.getDefault()
                    )
                App.lastRunningTimestamp = datetimeInstance.format(Calendar.getInstance().time)
                delay(5000)
            }
        }
    }

    /**
     * 启动程序流程
     * 在onUpdateChecked中异步执行
     */
    fun startAppProcess() {
        SentryLogcatAdapter.e("APP", "startAppProcess")
        MainScope().launch {
            try {
                // Returns the license used to decide whether to restart the VPN. Network and
                // server connection errors are ignored, which leaves the VPN as it is.
                val license = withContext(Dispatchers.IO) {
                    App.core.licenseManager.startAppProcess()
                }
                startVpnIfIllegalOff(license)
                Logger.logs("[StartAppProcess] success")
            } catch (ex: NetworkConnectException) {
                // unhandled
            } catch (ex: ServerConnectException) {
                // unhandled
            } catch (ex: Exception) {
                Logger.logs("[StartAppProcess] fail, is vpn running? ${UnicornVpnService.isRunning()}")
                if (UnicornVpnService.isRunning()) {
                    Logger.logs("[StartAppProcess] vpn off")
                    UnicornVpnService.stop()
                }
            }
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

        // Only levels at or above TRIM_MEMORY_BACKGROUND, which are reported while the app is in
        // the background, are logged.
        if (level >= TRIM_MEMORY_BACKGROUND) {
            Logger.log("App.onTrimMemory called, level: $level")
        }
    }


}
