/*
 * Presents the same update layout as a standalone popup whose content comes entirely from intent
 * extras, which createIntent builds from the app manager's latest version. A companion counter
 * tracks live instances, so open starts at most one popup at a time. When force update is on, both
 * back and the X-styled up button close the whole task through finishAffinity. An optional
 * shouldUpdate extra starts the update right after setup.
 */
package com.miletia.android.unicornpro.ui.update.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.IAppManager
import com.miletia.android.unicornpro.databinding.AppUpdateActivityBinding
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Version

class AppUpdatePopupActivity : BackableDataActivity() {
    companion object {
        /**
         * Raised in onCreate and lowered in onDestroy, so it counts the instances between those
         * two calls; open checks it before starting another popup.
         */
        private var openCount = 0

        fun isOpened(): Boolean {
            return openCount > 0
        }

        /**
         * With no latest version only the two booleans are set, leaving updateVersion null and
         * changeds empty in the popup. isSkippable is false only for OBSOLETE status; any other
         * status gives true.
         */
        fun createIntent(context: Context, isForceUpdate: Boolean) : Intent {
            val intent = Intent(context, AppUpdatePopupActivity::class.java)

            intent.putExtra("isForceUpdate", isForceUpdate)

            App.core.appManager.latestVersion?.let {
                intent.putExtra("updateVersion", Version(it.name, it.build))
                intent.putExtra("changeds", it.changeLog)
            }
            intent.putExtra("isSkippable", App.core.appManager.updateStatus != IAppManager.UpdateStatus.OBSOLETE)
            return intent
        }

        /**
         * A call made while a popup is alive is dropped, including one that asks for force update.
         */
        fun open(context: Context, isForceUpdate: Boolean = false) {
            if(!isOpened()) {
                context.startActivity(createIntent(context, isForceUpdate))
            }
        }
    }

    private lateinit var binding : AppUpdateActivityBinding

    private var updateVersion : Version? = null
    private var changeds = ""
    private var isSkippable = true
    private var isForceUpdate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras fall back to null, empty text and a skippable popup.
        updateVersion = intent.getParcelableExtra("updateVersion")
        changeds = intent.getStringExtra("changeds") ?: ""
        isSkippable = intent.getBooleanExtra("isSkippable", true)

        // createIntent never sets this extra, so it is false unless another caller adds it.
        val shouldUpdate = intent.getBooleanExtra("shouldUpdate", false)

        App.onUpdateCheckBroadcast.listen(this) {
            updateViewModel()
        }

        // Must be read before setBackableMenu below, which picks the X icon from this flag.
        isForceUpdate = intent.getBooleanExtra("isForceUpdate", false)
        openCount++

        binding = bind<AppUpdateActivityBinding>(R.layout.app_update_activity)

        updateViewModel()
        App.observeAppDownload(this) {
            binding.bottomActionBar.isUpdating = false
            binding.bottomActionBar.isDownloaded = true
            binding.bottomActionBar.skippable = isSkippable
        }

        binding.bottomActionBar.onSkipListener = {
            finish()
        }

        setBackableMenu()

        if (shouldUpdate) {
            // executePendingBindings applies the model at once rather than on the next frame, so
            // update runs against a bar that already holds the bound values.
            binding.executePendingBindings()
            binding.bottomActionBar.update()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.bottomActionBar.activate()
    }

    override fun onDestroy() {
        openCount--
        super.onDestroy()
    }

    override fun setBackableMenu() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (isForceUpdate) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_x_black)
        }
    }

    override fun onBackPressed() {
        // super finishes this screen first, and under force update finishAffinity then closes this
        // task's activities beneath it.
        super.onBackPressed()
        if (isForceUpdate) {
            finishAffinity()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the up button under force update is handled here; every other case goes to the base
        // class.
        if (isForceUpdate) {
            if (item.itemId == android.R.id.home) {
                finishAffinity()
                return true
            } else {
                return super.onOptionsItemSelected(item)
            }
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Reads the fields captured from the intent, so an update check broadcast refreshes the
     * current-version text but never shows a newer latest version.
     */
    fun updateViewModel() {
        val currentVersionGuide = getString(R.string.app_current_version_guide, App.versionName)
        val updateVersion = updateVersion
        val updateVersionGuide =
            getString(R.string.app_latest_version_guide, updateVersion?.name ?: "")
        val changeds = changeds
        val isSkippable = isSkippable
        val isForceUpdate = isForceUpdate
        val model = AppUpdateActivity.ViewModel(
            currentVersionGuide,
            updateVersion,
            updateVersionGuide,
            changeds,
            isSkippable,
            isForceUpdate
        )
        binding.model = model

        title = getString(R.string.app_update_title, updateVersion?.name ?: "")
    }
}
