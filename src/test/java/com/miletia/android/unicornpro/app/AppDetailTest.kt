/*
 * Drives the app detail screen against requests that DeviceModel sends through the engine's VPN.
 * Each test opens the screen for one package and reads the shown values. It then flips a switch
 * and sends the same request again to see how the engine now treats it: either the returned state
 * flags, or null when the request is not carried.
 */
package com.miletia.android.unicornpro.app

import android.content.Intent
import android.provider.Settings
import android.widget.CompoundButton
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.context.Firewall
import com.miletia.android.unicornpro.network.Network
import com.miletia.android.unicornpro.note.ContentFilteringAppWhitelist
import com.miletia.android.unicornpro.note.DpiBypassingAppNote
import com.miletia.android.unicornpro.note.HttpsFilteringAppList
import com.miletia.android.unicornpro.note.NetworkFilteringAppWhitelist
import com.miletia.android.unicornpro.ui.app.detail.AppDetailActivity
import com.miletia.android.unicornpro.ui.app.management.views.TotalTrafficView
import com.miletia.android.unicornpro.ui.filteringlog.common.utils.FilteringLogType
import com.miletia.android.unicornpro.ui.settings.unicorn.UnicornSettingsActivity
import com.miletia.android.unicornpro.testing.at
import com.miletia.android.unicornpro.testing.dialog
import com.miletia.android.unicornpro.testing.engineVpn
import com.miletia.android.unicornpro.testing.install
import com.miletia.android.unicornpro.testing.menu
import com.miletia.android.unicornpro.testing.tap
import com.miletia.android.unicornpro.testing.texts
import com.miletia.android.unicornpro.testing.until
import com.miletia.android.unicornpro.utils.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.device.DeviceRunner
import standin.engine.DeviceModel

/**
 * J25: an app's traffic and its switches, which change how the app's next requests cross the VPN.
 */
@RunWith(DeviceRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class AppDetailTest {
    private lateinit var activity: AppDetailActivity
    private val browser = "com.example.browser"
    private val ad = "http://ads.example.com/banner.png"

    @Before
    fun phone() {
        install(browser, "Browser")
        install("com.example.game", "Game")
        engineVpn()
        // The browser makes two requests and the game makes one. The ad request, with 300 and 5000
        // bytes, is the one the screen counts as blocked.
        DeviceModel.send(browser, ad, 300, 5000)
        DeviceModel.send(browser, "http://example.org/", 200, 1000)
        DeviceModel.send("com.example.game", "http://example.org/", 100, 4000)
    }

    private fun open(packageName: String) {
        // The screen reads which app to show from packageName and which traffic view to select
        // from selectedType.
        val intent = Intent().putExtra("packageName", packageName).putExtra("selectedType", TotalTrafficView.Type.REQUEST)
        activity = Robolectric.buildActivity(AppDetailActivity::class.java, intent).setup().get()
    }

    private fun value(id: Int) = texts(activity.at(id)).last()

    private fun switch(id: Int) = activity.at(id).at(R.id.state_switch) as CompoundButton

    private fun press(id: Int) = tap(switch(id))

    private fun dialogButton(id: Int) = dialog().at(id).performClick()

    @Test
    fun showsTheTrafficAndItsSwitchesRuleTheNextRequests() {
        open(browser)
        // The values may not be shown at once, so the test waits for them. The expected values are
        // two requests and 5.18 KB blocked, which is (300 + 5000) / 1024 from the ad request
        // alone.
        until { value(R.id.total_request_count_view) == "2" && value(R.id.blocked_traffic_usage_view) == "5.18 KB" }
        assertEquals("1", value(R.id.blocked_content_count_view))
        // Only the passed request's 200 bytes count as upload; the blocked request's 300 bytes do
        // not.
        assertEquals("200.00 B", value(R.id.upload_traffic_usage_view))
        assertTrue(switch(R.id.content_blocking_state_view).isChecked)

        // Turning content blocking off puts the browser on the content whitelist. The same ad
        // request then passes, flagged as whitelisted for the app.
        press(R.id.content_blocking_state_view)
        assertTrue(ContentFilteringAppWhitelist().contains(browser))
        assertEquals(FilteringLogType.PASS or FilteringLogType.WHITELISTED_AS_APP, DeviceModel.send(browser, ad, 300, 5000)!!.getInt("state"))

        val services = shadowOf(RuntimeEnvironment.getApplication())
        // The started-services list is cleared first, so the next started service is the one this
        // press starts.
        services.clearStartedServices()
        press(R.id.firewall_wifi_state_view)
        assertTrue(Firewall.getRule(browser)!!.shouldBlockWifi)
        // The firewall change starts the refresh_dsn service. The rule blocks Wi-Fi only, so the
        // ad request is dropped on WIFI but still passes on WWAN.
        assertEquals("refresh_dsn", services.nextStartedService.action)
        assertNull(DeviceModel.send(browser, ad, 300, 5000, network = Network.Type.WIFI))
        assertEquals(FilteringLogType.PASS or FilteringLogType.WHITELISTED_AS_APP, DeviceModel.send(browser, ad, 300, 5000, network = Network.Type.WWAN)!!.getInt("state"))

        press(R.id.network_filtering_state_view)
        // With network filtering off for the browser, the cellular firewall switch is disabled,
        // and a cellular request is no longer carried either.
        assertTrue(NetworkFilteringAppWhitelist().contains(browser))
        assertFalse(activity.at(R.id.firewall_cell_state_view).isEnabled)
        assertNull(DeviceModel.send(browser, ad, 300, 5000, network = Network.Type.WWAN))
    }

    @Test
    fun menuResetsOnlyThisAppsTrafficAndShowsItsInfoAndSettings() {
        open(browser)
        until { value(R.id.total_request_count_view) == "2" }
        val menu = menu(activity)
        // Deleting the stats takes the dialog's positive button. The game still shows a count of 1
        // afterwards, so only this app's traffic was reset.
        menu.performIdentifierAction(R.id.delete_app_stats_item, 0)
        dialogButton(R.id.positive_button)
        until { value(R.id.total_request_count_view) == "0" }
        open("com.example.game")
        until { value(R.id.total_request_count_view) == "1" }

        menu(activity).performIdentifierAction(R.id.app_info_item, 0)
        // The app info dialog holds a line starting with the package name label followed by the
        // package.
        assertTrue(texts(dialog().window!!.decorView).any { it.startsWith("패키지 이름: com.example.game") })
        menu(activity).performIdentifierAction(R.id.app_settings_item, 0)
        val settings = shadowOf(activity).nextStartedActivity
        // App settings opens the system details page, addressed as package: followed by the
        // package name.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.example.game", settings.dataString)
    }

    @Test
    fun guardedSwitchesAskFirstAndTheAppItselfIsShownOff() {
        open(browser)
        // The HTTPS switch asks first. The negative button leaves the switch off and the browser
        // out of the HTTPS list.
        press(R.id.https_filtering_state_view)
        assertTrue(texts(dialog().window!!.decorView).contains("HTTPS 필터링이 꺼져 있습니다"))
        dialogButton(R.id.negative_button)
        assertFalse(switch(R.id.https_filtering_state_view).isChecked)
        assertFalse(HttpsFilteringAppList().contains(browser))

        press(R.id.censorship_bypassing_state_view)
        assertTrue(texts(dialog().window!!.decorView).contains("DPI 검열 우회가 꺼져 있습니다"))
        // While DPI bypass is off, its dialog can open the app's own settings screen.
        tap(dialog().window!!.decorView, "설정 열기")
        assertEquals(UnicornSettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // The screen is opened again after bypass is turned on. Pressing the switch then adds the
        // browser, and the ad request comes back both blocked and bypassed.
        App.core.config.dpiBypass.enabled = true
        open(browser)
        press(R.id.censorship_bypassing_state_view)
        assertTrue(DpiBypassingAppNote().contains(browser))
        assertEquals(FilteringLogType.BLOCK or FilteringLogType.BYPASS, DeviceModel.send(browser, ad, 300, 5000)!!.getInt("state"))

        // For this app's own package, the content blocking and Wi-Fi firewall switches are shown
        // off and cannot be used.
        open(RuntimeEnvironment.getApplication().packageName)
        for (id in listOf(R.id.content_blocking_state_view, R.id.firewall_wifi_state_view)) {
            assertFalse(switch(id).isChecked)
            assertFalse(activity.at(id).isEnabled)
        }

        // When blocking is on only in browsers, pressing content blocking for the game asks first.
        App.core.config.contentBlock.onlyBrowserEnabled = true
        open("com.example.game")
        press(R.id.content_blocking_state_view)
        assertTrue(texts(dialog().window!!.decorView).contains("브라우저에서만 차단이 켜져 있습니다"))
        dialogButton(R.id.negative_button)
    }
}
