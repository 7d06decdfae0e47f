/*
 * Shows MacroReceiver's password and lets the user turn the receiver on or off, reading its
 * password and reading and writing its enabled flag directly. Tapping the guide row opens the
 * macro guide link through Utils.open.
 */
package com.miletia.android.unicornpro.ui.settings.command

import android.net.Uri
import android.os.Bundle
import com.miletia.android.unicornpro.MacroReceiver
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.ActivityCommandSettingsBinding
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.utils.Urls
import com.miletia.android.unicornpro.utils.Utils

class CommandSettingsActivity : BackableDataActivity() {

    private lateinit var binding: ActivityCommandSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bind(R.layout.activity_command_settings)

        setTitle(R.string.command_settings_activity_title)

        binding.password = MacroReceiver.password

        binding.guideLayout.setOnClickListener {
            openGuide()
        }


        // The checked state is set before the listener is attached, so restoring the stored value
        // does not trigger a write back to MacroReceiver.
        binding.enabledSwitch.isChecked = MacroReceiver.enabled
        binding.enabledSwitch.setOnCheckedChangeListener { _, isChecked ->
            MacroReceiver.enabled = isChecked
        }
    }

    private fun openGuide() {
        Utils.open(this, Uri.parse(Urls.macroGuide))
    }
}
