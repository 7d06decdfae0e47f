/*
 * Shows a switch for external app networking and one row per external app, where each row records
 * in a NetworkBlacklist.Note whether that app is selected. The switch writes the config flag
 * directly and redraws the list. Every row gets the shared isEnabled box, which wraps the same
 * flag. On each resume a new note is created and the rows are rebuilt on the IO dispatcher. Back
 * on the main thread the list is then marked prepared and given its empty view. onCreate has to
 * run before onResume, because onResume uses the views bound there.
 */
package com.miletia.android.unicornpro.ui.settings.unicorn

import android.os.Bundle
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.NetworkBlacklist
import com.miletia.android.unicornpro.databinding.ExternalAppNetworkSettingsActivityBinding
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.ui.common.utils.Box
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.ui.common.views.listview.EmptyView
import com.miletia.android.unicornpro.ui.settings.common.views.SettingItem
import com.miletia.android.unicornpro.ui.settings.unicorn.views.SettingAppNetworkItem
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Resources
import com.miletia.android.unicornpro.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExternalAppNetworkSettingsActivity : BackableDataActivity() {
    lateinit var binding: ExternalAppNetworkSettingsActivityBinding private set
    private lateinit var emptyView: EmptyView
    private lateinit var note: com.miletia.android.unicornpro.note.App

    /**
     * A getter and setter pair over the config flag, handed unchanged to every row.
     */
    val isEnabled = Box({ App.core.config.app.externalAppNetworking }, { App.core.config.app.externalAppNetworking = it })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = bind(R.layout.external_app_network_settings_activity)

        scrollView = binding.listView
        setTitle(R.string.unicorn_external_app_network_settings_activity_title)

        binding.switchView.setChecked(isEnabled.value)
        binding.switchView.listenOnCheckedChange { _, isChecked ->
            App.core.config.app.externalAppNetworking = isChecked
            binding.listView.notifyDataSetChanged()
        }

        binding.listView.headers.add(SettingItem("", getString(R.string.unicorn_external_app_network_settings_activity_description)))

        emptyView = EmptyView(this).apply {
            title = Resources.string(R.string.unicorn_external_app_network_settings_empty_view_title)
            description = Resources.string(R.string.unicorn_external_app_network_settings_empty_view_description)
        }
    }

    override fun onResume() {
        super.onResume()
        
        // Recreated on every resume, so the rows built below read membership from a fresh note.
        note = NetworkBlacklist.Note()

        MainScope().launch {
            binding.listView.items = withContext(Dispatchers.IO) {
                createItems()
            }

            binding.isPrepared = true
            binding.listView.setEmptyView(emptyView)
            binding.listView.notifyDataSetChanged()
        }
    }

    private fun createItems() = arrayListOf<DataItem>().apply {
        Utils.externalApps.forEach { info ->
            Utils.normalizePackageName(info.packageName)?.let { packageName ->
                if (this@ExternalAppNetworkSettingsActivity.packageName == packageName) return@let

                val isSelected = note.contains(packageName)

                // Each row's toggle writes straight to the note under the normalized package name.
                add(SettingAppNetworkItem(info, isSelected, isEnabled, { _, isChecked -> note.enable(packageName, isChecked) }))
            }
        }
    }
}
