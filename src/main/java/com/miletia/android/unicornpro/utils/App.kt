/*
 * Holds process-wide state for the app: onCreate stores the application context in the companion,
 * and the companion gives static access to the app identity, values kept in LocalSession, and the
 * self-update flow. updateApp fetches an installer URL and hash off the main thread, saves the
 * hash, then hands the URL to Downloader. DownloadReceiver later opens downloadedApkFile, whose
 * name comes from the latest version's build. context must be set by onCreate, and core by a
 * subclass, before members that read them are used.
 */
package com.miletia.android.unicornpro.utils

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.miletia.android.unicornpro.core.IAppManager
import com.miletia.android.unicornpro.core.IContext
import io.sentry.android.core.performance.AppStartMetrics
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class App : Application() {

    override fun onCreate() {
        // The two AppStartMetrics calls wrap super.onCreate so that the measured startup covers
        // the whole Application creation.
        AppStartMetrics.onApplicationCreate(this)
        super.onCreate()
        // Reading context, packageManager, appContext or alert before this line throws, because
        // context is lateinit.
        context = applicationContext
        AppStartMetrics.onApplicationPostCreate(this)
    }

    companion object {
        @JvmStatic
        lateinit var context: Context
            protected set

        /**
         * Only App or a subclass can assign this; downloadedApkFile and updateApp fail if it was
         * never set.
         */
        @JvmStatic
        lateinit var core: IContext
            protected set

        @JvmStatic
        val id
            get() = "com.miletia.android.unicornpro"

        @JvmStatic
        val versionCode
            get() = 380

        @JvmStatic
        val versionName
            get() = "1.30.467"

        /**
         * Created lazily on first use, and lastRunningTimestamp shares this single instance.
         */
        val session by lazy { LocalSession() }

        var lastRunningTimestamp: String?
            get() {
                return session.get("app.last.running.timestamp", null)
            }
            set(value) {
                session.set("app.last.running.timestamp", value)
            }

        /**
         * A version whose code is 12 maps to app-12.apk in the external cache directory.
         */
        fun getApkFile(version: Version): File {
            return File(Utils.externalCacheDirectory, "app-${version.code}.apk")
        }

        /**
         * The name is rebuilt on every read; if latestVersion is null, the file is app-0.apk.
         */
        val downloadedApkFile: File
            get() {
                return File(
                    Utils.externalCacheDirectory,
                    "app-${core.appManager.latestVersion?.build ?: 0}.apk"
                )
            }

        /**
         * Reads as an empty string until updateApp stores the hash of a fetched installer.
         */
        var downloadedApkFileHash: String
            get() = LocalSession().get("app.downloaded.apk.file.hash", "")!!
            set(value) = LocalSession().set("app.downloaded.apk.file.hash", value)

        /**
         * DownloadReceiver opens the APK only when a completed download's id equals this value.
         */
        var downloadId: Long = 0

        private var userStatusLiveData: MutableLiveData<Unit> = MutableLiveData<Unit>()
        private val appDownloadedLiveData: MutableLiveData<Unit> = MutableLiveData<Unit>()

        val onUpdateCheckBroadcast = Broadcast1<IAppManager.UpdateStatus?>()

        val packageManager: PackageManager
            get() = context.packageManager

        @JvmStatic
        val appContext: Context
            get() = context

        fun observeAppDownload(owner: LifecycleOwner, observer: Observer<Unit>) {
            appDownloadedLiveData.observe(owner, observer)
        }

        /**
         * postValue lets any thread signal; observers are called on the main thread.
         */
        fun postAppDownload() {
            appDownloadedLiveData.postValue(Unit)
        }

        fun updateApp(onSuccess: () -> Unit) {
            MainScope().launch {
                try {
                    val (url, hash) = withContext(Dispatchers.IO) { core.appManager.fetchInstallerUrl() }

                    // The hash is saved before the download begins, so it is already stored when
                    // completion is handled.
                    downloadedApkFileHash = hash

                    Downloader.download(url, onSuccess)
                } catch (e: Exception) {
                    // A failure in either the fetch or Downloader.download ends in a short toast,
                    // and onSuccess is not called.
                    alert(e, "failed to getting latest app download url")
                }
            }
        }

        protected fun alert(expt: Exception, message: String) {
            // Launched on the main scope so the Toast is shown on the main thread even when alert
            // is called elsewhere.
            MainScope().launch {
                Toast.makeText(context, "ERROR message: $message", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
