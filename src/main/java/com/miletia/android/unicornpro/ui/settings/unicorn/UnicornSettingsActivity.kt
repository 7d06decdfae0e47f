/*
 * Builds the app's main settings screen as a flat list of section headers, switches, tappable rows
 * and dividers, and rebuilds that list on every resume so each row shows the current values in
 * App.core.config. Most switch callbacks write straight into the shared config, leave a Sentry
 * breadcrumb, call UnicornVpnService.refreshVpn and show a "settings modified" snackbar. HTTPS
 * filtering depends on the certificate held by KeyStore: turning it on without a certificate
 * starts the install, and onActivityResult then stores whether the install succeeded. The
 * notification switch changes no setting by itself; it opens a dialog that leads to a permission
 * request or to system notification settings. Cancelling that dialog refreshes the list.
 */
package com.miletia.android.unicornpro.ui.settings.unicorn

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.compat.NotificationManagerCompat
import com.miletia.android.unicornpro.context.KeyStore
import com.miletia.android.unicornpro.databinding.UnicornSettingsActivityBinding
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.ui.common.dialogs.AlertDialog
import com.miletia.android.unicornpro.ui.common.utils.Box
import com.miletia.android.unicornpro.ui.common.utils.SnackBar
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.ui.settings.command.CommandSettingsActivity
import com.miletia.android.unicornpro.ui.settings.common.views.SettingDividerItem
import com.miletia.android.unicornpro.ui.settings.common.views.SettingItem
import com.miletia.android.unicornpro.ui.settings.common.views.SettingSectionItem
import com.miletia.android.unicornpro.ui.settings.common.views.SettingSwitchItem
import com.miletia.android.unicornpro.ui.settings.config.ConfigActivity
import com.miletia.android.unicornpro.ui.settings.dns.DnsSettingsActivity
import com.miletia.android.unicornpro.ui.settings.dns.views.DnsItem
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.NotifierManager
import com.miletia.android.unicornpro.utils.Utils
import com.miletia.android.unicornpro.vpn.UnicornVpnService
import io.sentry.Sentry
import java.util.Calendar

class UnicornSettingsActivity : BackableDataActivity() {

    /**
     * Assigned in onCreate; onResume and the dialog callbacks read it, which works because
     * onCreate always runs before onResume.
     */
    private lateinit var binding: UnicornSettingsActivityBinding

    /**
     * Registered as a field initialiser because activity result launchers must be registered
     * before the activity is started. The result callback is empty, so the outcome of the
     * permission prompt only shows up when onResume rebuilds the list.
     */
    val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /**
     * Creates a new compat wrapper on every call, so each check reads the current system state.
     */
    private fun getNotificationManager() = NotificationManagerCompat()

    /**
     * True unless the VPN notification channel's importance is IMPORTANCE_NONE, meaning the user
     * blocked that channel. Channel importance exists only on API 26 and later, and the only
     * callers are reached from the notification switch, which is added only on those versions.
     */
    fun isVpnNotificationEnabled(): Boolean {
        return NotifierManager.vpn.channel.importance != NotificationManager.IMPORTANCE_NONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onResume, which reads binding.listView.
        binding = bind(R.layout.unicorn_settings_activity)
        binding.listView.let {
            setScrollView(it)
            setTitle(R.string.unicorn_settings_activity_title)
        }
    }

    /**
     * Handles the return from the certificate install started by KeyStore.install. RESULT_OK turns
     * HTTPS filtering on, and any other result, such as a cancel, turns it off. Other request
     * codes are ignored. Android calls this before onResume, so the rebuilt list already shows the
     * new value.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            KeyStore.REQUEST_CODE_CERTIFICATE_INSTALL -> {
                App.core.config.contentBlock.httpsFiltering = resultCode == Activity.RESULT_OK
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The whole list is rebuilt on each resume, so values changed on other screens appear
        // here. Examples are the DNS choice, certificate installation and notification settings.
        binding.listView.let {
            val list = mutableListOf<DataItem>()
            list.add(
                SettingSectionItem(
                    getString(R.string.unicorn_setting_section_content_block)
                )
            )
            // This item and the DPI bypass item below follow the same order: write the config, add
            // a breadcrumb, restart the VPN through refreshVpn, then show the snackbar.
            list.add(
                SettingSwitchItem(
                    title = getString(R.string.unicorn_setting_item_content_block_title),
                    description = getString(R.string.unicorn_setting_item_content_block_description),
                    enable = Box(App.core.config.contentBlock.contentBlocking),
                    function = {
                        App.core.config.contentBlock.contentBlocking = it
                        Sentry.addBreadcrumb("content block status changed")
                        UnicornVpnService.refreshVpn()
                        showModifiedSnackbar()
                    }
                )
            )
            list.add(
                SettingSwitchItem(
                    title = getString(R.string.unicorn_setting_item_content_block_only_browser_title),
                    description = getString(R.string.unicorn_setting_item_content_block_only_browser_description),
                    enable = Box(App.core.config.contentBlock.onlyBrowserEnabled),
                    function = {
                        App.core.config.contentBlock.onlyBrowserEnabled = it
                        Sentry.addBreadcrumb("browser filtering status changed")
                        UnicornVpnService.refreshVpn()
                        showModifiedSnackbar()
                    }
                )
            )

            // Added only on Android O and later, because the enable state uses notification
            // channel importance. The switch shows as on only when notifications are allowed for
            // the whole app and the VPN channel is not blocked.
            if (Utils.requireApi(Build.VERSION_CODES.O)) {
                list.add(
                    SettingSwitchItem(
                        title = getString(R.string.unicorn_setting_item_notificaiton_title),
                        description = getString(R.string.unicorn_setting_item_notificaiton_description),
                        enable = Box({ getNotificationManager().areNotificationsEnabled && isVpnNotificationEnabled() }),
                        function = {
                            onNotificationCheckedChange(it)
                        }
                    )
                )
            }

            list.add(SettingDividerItem())
            list.add(
                SettingSectionItem(
                    getString(R.string.unicorn_setting_section_filter)
                )
            )
            // Auto-updating changes only the config value. It does not call refreshVpn, unlike the
            // content block and DPI switches.
            list.add(
                SettingSwitchItem(
                    title = getString(R.string.unicorn_setting_item_filter_auto_update_title),
                    description = getString(R.string.unicorn_setting_item_filter_auto_update_description),
                    enable = Box(App.core.config.filter.autoUpdating),
                    function = {
                        App.core.config.filter.autoUpdating = it
                        showModifiedSnackbar()
                    }
                )
            )
            list.add(SettingDividerItem())
            list.add(
                SettingSectionItem(
                    getString(R.string.unicorn_setting_section_https_filtering)
                )
            )
            // The switch is displayed as on only when the flag is set and a certificate is
            // installed. A stored true with no certificate therefore shows as off.
            list.add(
                SettingSwitchItem(
                    title = getString(R.string.unicorn_setting_item_https_filtering_activate_title),
                    enable = Box(App.core.config.contentBlock.httpsFiltering && KeyStore.isInstalled),
                    function = {
                        if (it && !KeyStore.isInstalled) {
                            // The install intent carries the httpsFiltering value read when the
                            // lambda runs. Whatever this branch does, the flag is then set to the
                            // switch value below. onActivityResult later overwrites it with the
                            // install outcome.
                            KeyStore.install(self) { intent ->
                                intent.putExtra("shouldFilterHttps", App.core.config.contentBlock.httpsFiltering)
                            }
                        } else {
                            // The snackbar is shown only when no certificate install was started.
                            showModifiedSnackbar()
                        }
                        App.core.config.contentBlock.httpsFiltering = it // force change
                        Sentry.addBreadcrumb("HTTPS filtering status changed")
                        UnicornVpnService.refreshVpn()
                    }
                )
            )
            // The certificate row depends on KeyStore.isInstalled. With no certificate it starts
            // the install. With a certificate it shows the expiry and opens the system security
            // settings.
            if (!KeyStore.isInstalled) {
                list.add(
                    SettingItem(
                        title = getString(R.string.unicorn_setting_item_certificate_install_title),
                        description = getString(R.string.unicorn_setting_item_certificate_install_description),
                        function = {
                            KeyStore.install(self)
                        }
                    )
                )
            } else {
                // Read once per rebuild. Year, month and day are passed in that order to the
                // formatted description string.
                val expireDate = KeyStore.expireDate
                list.add(
                    SettingItem(
                        title = getString(R.string.unicorn_setting_item_installed_certificate_title),
                        description = getString(
                            R.string.unicorn_setting_item_installed_certificate_description,
                            expireDate.get(Calendar.YEAR),
                            // Calendar months are zero-based
                            expireDate.get(Calendar.MONTH) + 1,
                            expireDate.get(Calendar.DAY_OF_MONTH),
                        ),
                        function = {
                            Utils.openSecuritySettings(self)
                        }
                    )
                )
            }
            list.add(SettingDividerItem())
            list.add(
                SettingSectionItem(
                    getString(R.string.unicorn_setting_item_dns_settings_title)
                )
            )
            // Shows the title of the chosen DNS entry. When none is chosen, getDnsName falls back
            // to the system DNS entry.
            list.add(
                SettingItem(
                    title = getString(R.string.unicorn_setting_item_dns_settings_title),
                    description = getDnsName(App.core.config.vpn.dns),
                    function = {
                        open(DnsSettingsActivity::class.java)
                    }
                )
            )

            list.add(SettingDividerItem())
            list.add(
                SettingSectionItem(
                    getString(R.string.unicorn_setting_section_etc)
                )
            )

            // The DPI bypass toggle also restarts the VPN, so a change takes effect on the running
            // tunnel.
            list.add(
                SettingSwitchItem(
                    title = getString(R.string.unicorn_setting_item_dpi_protection_title),
                    description = getString(R.string.unicorn_setting_item_dpi_protection_description),
                    enable = Box(App.core.config.dpiBypass.enabled),
                    function = {
                        App.core.config.dpiBypass.enabled = it
                        Sentry.addBreadcrumb("DPI bypass status changed")
                        UnicornVpnService.refreshVpn()
                        showModifiedSnackbar()
                    }
                )
            )

            // The assistant toggle only stores the flag and shows the snackbar, with no breadcrumb
            // or VPN refresh.
            list.add(
                SettingSwitchItem(
                    title = getString(R.string.unicorn_setting_item_assistant_title),
                    description = getString(R.string.unicorn_setting_item_assistant_description),
                    enable = Box(App.core.config.contentBlock.assistantEnabled),
                    function = {
                        App.core.config.contentBlock.assistantEnabled = it
                        showModifiedSnackbar()
                    }
                )
            )

            // The rows below only open other screens. Anything changed there is picked up by the
            // next onResume rebuild.
            list.add(
                SettingItem(
                    title = getString(R.string.unicorn_setting_item_disable_external_app_networking_title),
                    description = getString(R.string.unicorn_setting_item_disable_external_app_networking_description),
                    function = {
                        open(ExternalAppNetworkSettingsActivity::class.java)
                    }
                )
            )

            list.add(
                SettingItem(
                    title = getString(R.string.unicorn_setting_item_command_title),
                    description = getString(R.string.unicorn_setting_item_command_description),
                    function = {
                        open(CommandSettingsActivity::class.java)
                    }
                )
            )

            list.add(
                SettingItem(
                    title = getString(R.string.unicorn_setting_item_advanced_title),
                    description = getString(R.string.unicorn_setting_item_advanced_description),
                    function = {
                        open(ConfigActivity::class.java)
                    }
                )
            )
            // The rebuilt list replaces the previous items, and the view is then told to redraw.
            it.setItems(list)
            binding.listView.notifyDataSetChanged()
        }
    }

    /**
     * A null DNS item means the system DNS is in use, so its title comes from the entry built by
     * DnsSettingsActivity.createSystemDnsItem.
     */
    private fun getDnsName(dnsItem: DnsItem?): String {
        if (dnsItem == null) {
            return DnsSettingsActivity.createSystemDnsItem().title
        }
        return dnsItem.title
    }

    /**
     * Uses self as the context and the shared "settings modified" text for every toggle that calls
     * it.
     */
    private fun showModifiedSnackbar() {
        SnackBar(
            context = self,
            text = getString(R.string.settings_toast_settings_modified)
        )
    }

    /**
     * Chooses a dialog from the current system state, not from the tapped value. If app
     * notifications are off, Android 13 and later with a pending rationale gets a dialog that
     * launches the POST_NOTIFICATIONS request. Every other case with app notifications off gets a
     * dialog that opens notification settings. If app notifications are on, the text depends on
     * whether the VPN channel is currently enabled, and both dialogs open the channel settings.
     */
    private fun onNotificationCheckedChange(isChecked: Boolean) {
        if (!getNotificationManager().areNotificationsEnabled) {
            // shouldShowRequestPermissionRationale is true only after the user has denied the
            // permission once without blocking further prompts. On a first request, or after a
            // permanent denial, it is false, so the user is sent to settings instead.
            if (Utils.requireApi(Build.VERSION_CODES.TIRAMISU) && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                openDialog(
                    title = getString(R.string.unicorn_setting_item_notificaiton_app_dialog_title),
                    description = getString(R.string.unicorn_setting_item_notificaiton_app_dialog_description),
                    positive = getString(R.string.unicorn_setting_item_notificaiton_app_dialog_positive),
                    action = {
                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                )
            } else {
                openDialog(
                    title = getString(R.string.unicorn_setting_item_notificaiton_vpn_on_dialog_title),
                    description = getString(R.string.unicorn_setting_item_notificaiton_vpn_on_dialog_description),
                    positive = getString(R.string.unicorn_setting_item_notificaiton_vpn_on_dialog_positive),
                    action = {
                        openNotificationSettings()
                    }
                )
            }
        } else {
            if (isVpnNotificationEnabled()) {
                openDialog(
                    title = getString(R.string.unicorn_setting_item_notificaiton_vpn_off_dialog_title),
                    description = getString(R.string.unicorn_setting_item_notificaiton_vpn_off_dialog_description),
                    positive = getString(R.string.unicorn_setting_item_notificaiton_vpn_off_dialog_positive),
                    action = {
                        openNotificationSettings()
                    }
                )
            } else {
                openDialog(
                    title = getString(R.string.unicorn_setting_item_notificaiton_vpn_on_dialog_title),
                    description = getString(R.string.unicorn_setting_item_notificaiton_vpn_on_dialog_description),
                    positive = getString(R.string.unicorn_setting_item_notificaiton_vpn_on_dialog_positive),
                    action = {
                        openNotificationSettings()
                    }
                )
            }
        }
    }

    /**
     * When app notifications are allowed, this opens the VPN channel's own settings page.
     * Otherwise it opens the app-level notification page, where notifications must be enabled
     * before any channel can be changed.
     */
    private fun openNotificationSettings() {
        if (getNotificationManager().areNotificationsEnabled) {
            // ACTION_CHANNEL_NOTIFICATION_SETTINGS needs API 26. This path is reached only from
            // the notification switch, which exists only on Android O and later.
            @SuppressLint("InlinedApi")
            val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, NotifierManager.vpn.channel.id)
            startActivity(intent)
        } else {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            startActivity(intent)
        }
    }

    /**
     * The positive button runs the action and then dismisses the dialog. The list is rebuilt
     * later, when the activity resumes after the settings or permission screen. The negative
     * button and cancel change no setting, so they refresh the list view after the switch was
     * tapped. The negative label is the same string for every dialog this method opens.
     */
    private fun openDialog(title: String, description: String, positive: String, action: () -> Unit) {
        val dialog = AlertDialog(
            context = self,
            title = title,
            description = description
        )
        dialog.setPositiveButton(positive) {
            action.invoke()
            dialog.dismiss()
        }
        dialog.setNegativeButton(
            getString(R.string.unicorn_setting_item_notificaiton_vpn_on_dialog_negative)
        ) {
            binding.listView.notifyDataSetChanged()
            dialog.dismiss()
        }
        dialog.setOnCancel {
            binding.listView.notifyDataSetChanged()
            dialog.dismiss()
        }
        dialog.show()
    }
}
