/*
 * Shows the pending app update held in the AppUpdateTable that UpdateListActivity shares
 * statically, and rebuilds the binding model whenever an update check broadcast arrives. The
 * bottom action bar drives the download. Its start and finish callbacks write updateState 1 or 2
 * into the table's state and announce the change through the table's broadcast. A download
 * observer then switches the bar to its downloaded, non-skippable look.
 */
package com.miletia.android.unicornpro.ui.update.app

import android.os.Bundle
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.IAppManager
import com.miletia.android.unicornpro.databinding.AppUpdateActivityBinding
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.ui.update.AppUpdateTable
import com.miletia.android.unicornpro.ui.update.UpdateListActivity
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Version

class AppUpdateActivity : BackableDataActivity() {
    private var table: AppUpdateTable? = null
    private lateinit var binding : AppUpdateActivityBinding

    /**
     * Fixed to false, so this screen never offers skipping, unlike the popup, which derives it
     * from the update status.
     */
    private val isSkippable = false
    /**
     * True only for OBSOLETE status; a null table or state yields false.
     */
    private val isForceUpdate: Boolean
        get() = table?.state?.status == IAppManager.UpdateStatus.OBSOLETE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once here, so a later change to the static reference is not seen, though changes
        // inside the same table object are.
        table = UpdateListActivity.appUpdateTable

        // Each update check rebuilds the model so the texts and the force flag follow the table's
        // new state.
        App.onUpdateCheckBroadcast.listen(this) {
            updateViewModel()
        }

        binding = bind<AppUpdateActivityBinding>(R.layout.app_update_activity)

        // The initial fill writes to binding, so it has to come after bind.
        updateViewModel()
        App.observeAppDownload(this) {
            binding.bottomActionBar.isUpdating = false
            binding.bottomActionBar.isDownloaded = true
            binding.bottomActionBar.skippable = isSkippable
        }

        // Update state 1: download started
        binding.bottomActionBar.onStartDownload = {
            table?.state?.updateState = 1
            table?.onChangeStateBroadcast?.send()
        }

        // Update state 2: download finished
        binding.bottomActionBar.onFinishDownload = {
            table?.state?.updateState = 2
            table?.onChangeStateBroadcast?.send()
        }

        binding.bottomActionBar.onSkipListener = {
            finish()
        }

        setBackableMenu()
    }

    override fun onResume() {
        super.onResume()
        binding.bottomActionBar.activate()
    }

    override fun setBackableMenu() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    fun updateViewModel() {
        // Returns without setting any model when the table, its state or lastVersion is null, so
        // the layout keeps whatever model it had before.
        val latestVersion = table?.state?.lastVersion ?: return

        val currentVersionGuide = getString(R.string.app_current_version_guide, App.versionName)
        val updateVersion = Version(latestVersion.name, latestVersion.build)
        val updateVersionGuide = getString(R.string.app_latest_version_guide, latestVersion.name)
        val changeds = latestVersion.changeLog
        // These locals copy the getters so the model holds a snapshot taken at this call.
        val isSkippable = isSkippable
        val isForceUpdate = isForceUpdate
        val model = ViewModel(
            currentVersionGuide,
            updateVersion,
            updateVersionGuide,
            changeds,
            isSkippable,
            isForceUpdate
        )
        binding.model = model

        title = getString(R.string.app_update_title, latestVersion.name)
    }

    /**
     * Serves as the layout model for both update screens; updateVersion is nullable because the
     * popup can be opened without a latest version.
     */
    data class ViewModel(
        val currentVersionGuide : String,
        val updateVersion : Version?,
        val updateVersionGuide : String,
        val changeds : String,
        val isSkippable : Boolean,
        val isForceUpdate : Boolean
    )
}
