/*
 * Provides the update bar's install controls: an update button and a skip button, with their state
 * mirrored into a data-binding object. Tapping update calls update(). If no verified APK is
 * present, it starts a download through App.updateApp and launches the installer in that call's
 * callback. If a verified APK is already present, it launches the installer at once. Layout
 * attributes reach updateVersion, skippable and isForceUpdate through the companion binding
 * adapters, and updateVersion must be set before update() does anything.
 */
package com.miletia.android.unicornpro.ui.update.app.views

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.core.content.FileProvider
import androidx.databinding.BindingAdapter
import com.miletia.android.unicornpro.databinding.AppUpdateBottomActionBarBinding
import com.miletia.android.unicornpro.ui.update.common.views.BottomActionBar
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.NotifierManager
import com.miletia.android.unicornpro.utils.Utils
import com.miletia.android.unicornpro.utils.Version
import java.io.File

class AppUpdateBottomActionBar : BottomActionBar {

    /**
     * Binding for this bar's own content; each constructor hands it to the parent bar through add.
     */
    private val binding: AppUpdateBottomActionBarBinding

    /**
     * Optional host hooks: onStartDownload runs before the download begins, and onFinishDownload
     * runs inside the App.updateApp callback, before App.postAppDownload.
     */
    var onStartDownload: (() -> Unit)? = null
    var onFinishDownload: (() -> Unit)? = null
    var onSkipListener: (() -> Unit)? = null

    /**
     * Reads fall back to false while the binding's value is still null; skippable and
     * isForceUpdate behave the same way.
     */
    var isUpdating: Boolean
        get() = binding.isUpdating ?: false
        set(value) {
            binding.isUpdating = value
        }

    // The downloaded APK counts only if it exists and matches its expected hash
    var isDownloaded: Boolean
        get() {
            return App.downloadedApkFile.exists() && Utils.hashSha256(
                App.downloadedApkFile
            ) == App.downloadedApkFileHash
        }
        set(value) {
            // The binding becomes true only when the file check passes and value is true, so
            // setting false always clears it, while setting true with a missing or mismatched file
            // still leaves it false.
            binding.isDownloaded = App.downloadedApkFile.exists() && Utils.hashSha256(
                App.downloadedApkFile
            ) == App.downloadedApkFileHash && value
        }

    var skippable: Boolean
        get() = binding.skippable ?: false
        set(value) {
            binding.skippable = value
        }

    var isForceUpdate: Boolean
        get() = binding.isForceUpdate ?: false
        set(value) {
            binding.isForceUpdate = value
        }

    /**
     * While this is null, update() dismisses the notification and does nothing else.
     */
    var updateVersion: Version? = null

    /**
     * Each constructor repeats the same setup, so a change here must be made in all three.
     */
    constructor(context: Context) : super(context) {
        binding = AppUpdateBottomActionBarBinding.inflate(inflater)
        add(binding)

        isUpdating = false
        // Writing the getter's result straight to the binding records the on-disk check made at
        // construction time.
        binding.isDownloaded = isDownloaded
        skippable = false

        binding.appUpdateButton.setOnClickListener {
            // Hides the skip option once an update is started.
            skippable = false
            update()
        }
        binding.skipButton.setOnClickListener {
            // Skip dismisses the update notification, records this version as skipped in the app
            // manager, and then notifies the host.
            NotifierManager.update.cancel()
            App.core.appManager.skipThisVersion()
            onSkipListener?.invoke()
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = AppUpdateBottomActionBarBinding.inflate(inflater)
        add(binding)

        isUpdating = false
        binding.isDownloaded = isDownloaded
        skippable = false

        binding.appUpdateButton.setOnClickListener {
            skippable = false
            update()
        }
        binding.skipButton.setOnClickListener {
            NotifierManager.update.cancel()
            App.core.appManager.skipThisVersion()
            onSkipListener?.invoke()
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = AppUpdateBottomActionBarBinding.inflate(inflater)
        add(binding)

        isUpdating = false
        binding.isDownloaded = isDownloaded
        skippable = false

        binding.appUpdateButton.setOnClickListener {
            skippable = false
            update()
        }
        binding.skipButton.setOnClickListener {
            NotifierManager.update.cancel()
            App.core.appManager.skipThisVersion()
            onSkipListener?.invoke()
        }
    }

    fun update() {
        // The pending update notification is dismissed on both the download path and the install
        // path.
        NotifierManager.update.cancel()
        updateVersion?.let { version ->
            if (!isDownloaded) {
                isUpdating = true
                onStartDownload?.invoke()
                App.updateApp {
                    onFinishDownload?.invoke()
                    App.postAppDownload()
                    // The installer gets the APK path from App.getApkFile for the same version
                    // that started the update.
                    executeApkFile(App.getApkFile(version))
                }
            } else {
                // Disabled so repeated taps do not launch the installer again; activate() turns it
                // back on.
                binding.appUpdateButton.isEnabled = false
                executeApkFile(App.getApkFile(version))
            }
        }
    }

    private fun executeApkFile(apk: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The package-archive MIME type, together with the read grant, lets the receiving
        // installer activity open the content URI.
        intent.setDataAndType(getUri(apk), "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }

    /**
     * The authority is App.id plus ".fileprovider" and must match a FileProvider declared for this
     * file's directory; otherwise getUriForFile throws IllegalArgumentException.
     */
    private fun getUri(file: File) =
        FileProvider.getUriForFile(context, App.id + ".fileprovider", file)

    fun activate() {
        binding.appUpdateButton.isEnabled = true
    }

    companion object {
        /**
         * These adapters let layout XML set the matching properties through data binding.
         */
        @BindingAdapter("skippable")
        @JvmStatic
        fun setSkippable(view: AppUpdateBottomActionBar, skippable: Boolean) {
            view.skippable = skippable
        }

        @BindingAdapter("isForceUpdate")
        @JvmStatic
        fun bindIsForceUpdate(view: AppUpdateBottomActionBar, isForceUpdate: Boolean) {
            view.isForceUpdate = isForceUpdate
        }

        @BindingAdapter("updateVersion")
        @JvmStatic
        fun setUpdateVersion(view: AppUpdateBottomActionBar, updateVersion: Version?) {
            view.updateVersion = updateVersion
        }

    }
}
