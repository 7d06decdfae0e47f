/*
 * Drives each settings screen the way a user would and checks what it writes. Each test opens an
 * activity with the shared open helper and taps rows found by their localised text. It then
 * asserts on App.core.config, on MacroReceiver, or on the intent the screen started, read back
 * from the activity's shadow. Some started intents are passed on as the next screen's intent, or
 * returned as a result, so a two-screen flow runs as on a device. The tests expect each run to
 * begin from the config defaults, for example auto restart on and external app networking off.
 */
package com.miletia.android.unicornpro.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import com.miletia.android.unicornpro.MacroReceiver
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.NetworkBlacklist
import com.miletia.android.unicornpro.testing.find
import com.miletia.android.unicornpro.testing.idle
import com.miletia.android.unicornpro.testing.inRow
import com.miletia.android.unicornpro.testing.install
import com.miletia.android.unicornpro.testing.open
import com.miletia.android.unicornpro.testing.snackBar
import com.miletia.android.unicornpro.testing.tap
import com.miletia.android.unicornpro.testing.texts
import com.miletia.android.unicornpro.ui.settings.SettingsActivity
import com.miletia.android.unicornpro.ui.settings.command.CommandSettingsActivity
import com.miletia.android.unicornpro.ui.settings.config.ConfigActivity
import com.miletia.android.unicornpro.ui.settings.dns.DnsCustomActivity
import com.miletia.android.unicornpro.ui.settings.dns.DnsSettingsActivity
import com.miletia.android.unicornpro.ui.settings.unicorn.CertificateSettingsActivity
import com.miletia.android.unicornpro.ui.settings.unicorn.ExternalAppNetworkSettingsActivity
import com.miletia.android.unicornpro.ui.settings.unicorn.UnicornSettingsActivity
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Urls
import com.miletia.android.unicornpro.core.config.Vpn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.device.DeviceRunner
import standin.engine.ConfigModel
import standin.engine.Engine

/**
 * The settings screens (J39-J44), each opened with the intent the app sends and acted on through
 * its views; the values they write are read back where the app reads them.
 */
@RunWith(DeviceRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class SettingsTest {
    /**
     * A getter rather than a stored value, so every access returns the application of the test
     * that is currently running.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Rows are matched by the same string resource the screen shows, so these assertions follow
     * the text the user sees in the current locale.
     */
    private fun string(id: Int) = context.getString(id)

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so each call takes the next
     * started intent in order, or null once none are left.
     */
    private fun started(a: Activity): Intent = shadowOf(a).nextStartedActivity

    @Test
    fun generalSettingsSwitchAutoRestartAndOpenNotificationSettings() {
        val a = open(SettingsActivity::class.java)
        // Auto restart starts out on, so a single tap on its row must turn it off.
        assertTrue(App.core.config.vpn.isAutoRestart)
        tap(a, string(R.string.settings_item_auto_restart_title))
        assertFalse(App.core.config.vpn.isAutoRestart)

        tap(a, string(R.string.settings_item_notification_title))
        started(a).let {
            // The notification row opens the system's per-app notification page for this package
            // rather than a screen inside the app.
            assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, it.action)
            assertEquals(context.packageName, it.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        }
    }

    @Test
    fun unicornSettingsWriteTheConfigAndHttpsFilteringAsksForTheCertificate() {
        val a = open(UnicornSettingsActivity::class.java)
        tap(a, string(R.string.unicorn_setting_item_content_block_title))
        // The tap flips content blocking from on to off, and the latest toast carries the
        // "settings modified" text.
        assertFalse(App.core.config.contentBlock.contentBlocking)
        assertEquals(string(R.string.settings_toast_settings_modified), snackBar())

        // No CA yet: turning HTTPS filtering on opens the certificate install, telling it the
        // value to restore if the user gives up.
        tap(a, string(R.string.unicorn_setting_item_https_filtering_activate_title))
        // The config already holds the new value while the certificate screen is being opened.
        assertTrue(App.core.config.contentBlock.httpsFiltering)
        started(a).let {
            // component!! fails the test if the row fires an implicit intent instead of naming the
            // certificate screen.
            assertEquals(CertificateSettingsActivity::class.java.name, it.component!!.className)
            assertFalse(it.getBooleanExtra("shouldFilterHttps", true))
        }

        tap(a, string(R.string.unicorn_setting_item_command_title))
        assertEquals(CommandSettingsActivity::class.java.name, started(a).component!!.className)

        // The screen reads the config again when it comes back.
        val again = open(UnicornSettingsActivity::class.java)
        // inRow climbs from the title text to the nearest ancestor that holds a switch_view; an
        // unchecked switch on a freshly opened screen proves the value came back from the config
        // and not from the old activity.
        assertFalse(inRow<CompoundButton>(again, string(R.string.unicorn_setting_item_content_block_title), R.id.switch_view).isChecked)
    }

    @Test
    fun dnsChoiceIsStoredAndCustomEntriesAreCheckedAddedAndKept() {
        val a = open(DnsSettingsActivity::class.java)
        tap(a, string(R.string.dns_settings_cloudflare_dns_item_title))
        // Choosing Cloudflare stores its two IPv4 servers in this order as the active DNS.
        assertEquals(listOf("1.1.1.1", "1.0.0.1"), App.core.config.vpn.dns!!.addresses)

        tap(a, string(R.string.dns_settings_add_dns_item))
        // The same request intent both starts DnsCustomActivity and is later matched in
        // receiveResult, so it has to be kept.
        val request = started(a)
        val custom = open(DnsCustomActivity::class.java, request)
        custom.requireViewById<EditText>(R.id.title_edit_text).setText("Quad9")
        custom.requireViewById<EditText>(R.id.addresses_edit_text).setText("9.9.9.9\n2620:fe::fe\n9.9.9.256")
        shadowOf(custom).clickMenuItem(R.id.dns_custom_menu_store)
        // Lets the main looper show the invalid-input dialog before the texts are read.
        idle()
        assertFalse(custom.isFinishing)
        // texts over the activity also covers dialog windows shown above it, which is where the
        // refusal text appears.
        assertTrue(string(R.string.dns_custom_invalid_alert_dialog_description) in texts(custom))

        // The same two servers, separated by a comma and a space instead of a newline, are
        // accepted.
        custom.requireViewById<EditText>(R.id.addresses_edit_text).setText("9.9.9.9, 2620:fe::fe")
        shadowOf(custom).clickMenuItem(R.id.dns_custom_menu_store)
        assertTrue(custom.isFinishing)
        // Robolectric does not route a finished activity's result back by itself, so the custom
        // screen's result intent is handed to the list under the original request.
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, shadowOf(custom).resultIntent)
        idle()

        // The new entry is kept in the session and chosen like the others.
        val b = open(DnsSettingsActivity::class.java)
        // The radio button is located through the row that shows the new title, because its
        // position in the list is not fixed.
        tap(inRow<View>(b, "Quad9", R.id.radio_button))
        val dns = App.core.config.vpn.dns!!
        assertEquals(listOf("9.9.9.9"), dns.addresses)
        assertEquals(listOf("2620:fe::fe"), dns.addresses6)
        // Only checks that the new entry's id is above 2; no exact id is asserted.
        assertTrue(dns.id > 2)
        // The VPN hands the tunnel its fake DNS addresses mapped to the chosen servers.
        App.core.config.vpn.updateDnsMap(emptyList())
        // After updateDnsMap, the engine's ConfigModel holds the map as a JSON object keyed by
        // fake address.
        val map = JSONObject(Engine.area<ConfigModel>().config!!.dnsMap)
        // Fake address index 0 of each family maps to the first chosen server of that family.
        assertEquals("9.9.9.9", map.getString(Vpn.getFakeDnsAddress(0)))
        assertEquals("2620:fe::fe", map.getString(Vpn.getFakeDnsAddress6(0)))
    }

    @Test
    fun privateDnsShowsAnAlertThatOpensTheWirelessSettings() {
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        // Private DNS is set on the active network before the screen opens, because the alert is
        // expected as soon as the screen is shown.
        shadowOf(cm).setLinkProperties(cm.activeNetwork, LinkProperties().apply {
            setUsePrivateDns(true)
            setPrivateDnsServerName("dns.example.org")
        })
        val a = open(DnsSettingsActivity::class.java)
        // The alert text is the resource formatted with the private DNS server name.
        assertTrue(context.getString(R.string.dns_settings_alert_private_dns, "dns.example.org") in texts(a))
        tap(a, "비활성화")
        // The alert's button sends the user to the system wireless settings, where private DNS can
        // be switched off.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, started(a).action)
    }

    @Test
    fun commandSettingsShowThePasswordAndSwitchTheReceiver() {
        val a = open(CommandSettingsActivity::class.java)
        // The password shown to the user is exactly six digits.
        assertTrue(MacroReceiver.password.matches(Regex("\\d{6}")))
        assertTrue(MacroReceiver.password in texts(a))
        // The receiver starts disabled, so one tap on the switch must enable it.
        assertFalse(MacroReceiver.enabled)
        tap(a.requireViewById(R.id.enabled_switch))
        assertTrue(MacroReceiver.enabled)

        tap(a, string(R.string.command_settings_guide_title))
        // The guide row opens the macro guide URL as the intent's data.
        assertEquals(Urls.macroGuide, started(a).dataString)
    }

    @Test
    fun advancedConfigEditsValuesAndResetRestoresOnlyItsOwn() {
        // Content blocking is turned off before the screen opens, both to check that
        // tcb_cache_size is not listed and to check later that reset leaves this value alone.
        App.core.config.contentBlock.contentBlocking = false
        val a = open(ConfigActivity::class.java)
        assertFalse("tcb_cache_size" in texts(a))

        tap(a, "mss")
        // The edit dialog's field is found by the current mss value, 8000.
        val mss = find(a, "8000") as EditText
        // A number that can't be read keeps the dialog open and the value as it was.
        mss.setText("")
        tap(a, "완료")
        // Confirming an empty field leaves mss at 8000.
        assertEquals(8000, App.core.config.vpn.mss)
        mss.setText("1400")
        tap(a, "완료")
        assertEquals(1400, App.core.config.vpn.mss)
        // The list row is redrawn with the new value.
        assertTrue("1400" in texts(a))

        tap(inRow<CompoundButton>(a, "cosmetic_enabled", R.id.switch_view))
        assertFalse(App.core.config.contentBlock.cosmeticEnabled)

        shadowOf(a).clickMenuItem(R.id.config_activity_menu_reset)
        idle()
        // Reset restores mss to 8000 and cosmetic_enabled to on, and the row shows 8000 again.
        assertEquals(8000, App.core.config.vpn.mss)
        assertTrue(App.core.config.contentBlock.cosmeticEnabled)
        assertTrue("8000" in texts(a))
        // Content blocking stays off, because reset only restores values that this screen lists.
        assertFalse(App.core.config.contentBlock.contentBlocking)
    }

    @Test
    fun externalAppsGetANetworkSwitchEach() {
        val sideloaded = "org.example.sideloaded"
        // A side-loaded package is given a /data/app source path; the uid that install returns is
        // not needed here.
        install(sideloaded, "Sideloaded", sideloaded = true)
        val a = open(ExternalAppNetworkSettingsActivity::class.java)
        // External app networking starts off and the top switch turns it on.
        assertFalse(App.core.config.app.externalAppNetworking)
        tap(a.requireViewById(R.id.switch_view))
        assertTrue(App.core.config.app.externalAppNetworking)

        tap(a, "Sideloaded")
        // A Note created after the tap contains the package, so tapping the app's row records it
        // outside the screen itself.
        assertTrue(NetworkBlacklist.Note().contains(sideloaded))
    }
}
