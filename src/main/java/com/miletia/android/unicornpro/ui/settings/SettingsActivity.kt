/*
 * Builds the settings screen as a list of data items shown in a RecyclerListView: a general
 * section header, an auto-restart switch and a notification entry. The switch starts from the
 * current VPN config value and writes each change straight back to App.core.config.vpn. The
 * notification entry hands off to the system's per-app notification settings through
 * openNotificationSettings.
 */
package com.miletia.android.unicornpro.ui.settings

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.SettingsActivityBinding
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.ui.common.utils.Box
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView
import com.miletia.android.unicornpro.ui.settings.common.views.SettingItem
import com.miletia.android.unicornpro.ui.settings.common.views.SettingSectionItem
import com.miletia.android.unicornpro.ui.settings.common.views.SettingSwitchItem
import com.miletia.android.unicornpro.utils.App

class SettingsActivity : BackableDataActivity() {

    private lateinit var binding: SettingsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set here, before the list view is read from it below.
        binding = bind(R.layout.settings_activity)

        setTitle(R.string.settings_activity_title)

        val listView: RecyclerListView = binding.listView

        val datas = arrayListOf<DataItem>()

        datas.add(SettingSectionItem(getString(R.string.settings_section_general)))

        // The Box is built from the config value read once, when the screen is created; the lambda
        // is what carries later toggles back into the config.
        datas.add(
            SettingSwitchItem(
                getString(R.string.settings_item_auto_restart_title),
                getString(R.string.settings_item_auto_restart_description),
                Box(App.core.config.vpn.isAutoRestart),
                { enabled ->
                    App.core.config.vpn.isAutoRestart = enabled
                })
        )

        datas.add(
            SettingItem(
                getString(R.string.settings_item_notification_title),
                getString(R.string.settings_item_notification_description),
                {
                    openNotificationSettings()
                })
        )

        listView.setItems(datas)
    }

    /**
     * Chooses extras by API level: from O (26) up, the system key EXTRA_APP_PACKAGE names the app,
     * while older levels get plain "app_package" and "app_uid" extras instead. All four branches
     * use the same action, and FLAG_ACTIVITY_NEW_TASK is added only on P (28) and above.
     */
    fun openNotificationSettings() {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        } else {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        }
        startActivity(intent)
    }
}
