/*
 * Drives the filtering-log detail screen for single requests sent through DeviceModel and checks
 * the texts, menu and alert bar it shows. Before each test, phone() installs two apps and starts
 * the engine's VPN. open() then sends a request, wraps the newest stored entry in a Log and starts
 * the activity with it, returning the texts of the scroll view. Each open() replaces activity, so
 * menu and alertButton always act on the screen opened last.
 */
package com.miletia.android.unicornpro.filteringlog

import android.content.Intent
import android.widget.Button
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.FilteringLogReader
import com.miletia.android.unicornpro.note.ContentFilteringAppWhitelist
import com.miletia.android.unicornpro.note.Whitelist
import com.miletia.android.unicornpro.testing.at
import com.miletia.android.unicornpro.testing.engineVpn
import com.miletia.android.unicornpro.testing.find
import com.miletia.android.unicornpro.testing.install
import com.miletia.android.unicornpro.testing.menu
import com.miletia.android.unicornpro.testing.open
import com.miletia.android.unicornpro.testing.texts
import com.miletia.android.unicornpro.ui.app.detail.AppDetailActivity
import com.miletia.android.unicornpro.ui.common.views.AlertBar
import com.miletia.android.unicornpro.ui.filteringlog.Log
import com.miletia.android.unicornpro.ui.filteringlog.detail.FilteringLogDetailActivity
import com.miletia.android.unicornpro.ui.settings.unicorn.UnicornSettingsActivity
import com.miletia.android.unicornpro.utils.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.device.DeviceRunner
import standin.engine.DeviceModel

/**
 * J27: one log entry's detail, opened as the list opens it (the entry wrapped in a Log).
 */
@RunWith(DeviceRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class FilteringLogDetailTest {
    /**
     * Set by open(). The menu getter and alertButton read it, so neither may be used before the
     * first open().
     */
    private lateinit var activity: FilteringLogDetailActivity
    private val browser = "com.example.browser"
    private val ad = "http://ads.example.com/banner.png"

    /**
     * Runs before each test, so requests can come from either installed package while the VPN is
     * running.
     */
    @Before
    fun phone() {
        install(browser, "Browser")
        install("com.example.game", "Game")
        engineVpn()
    }

    /** Opens the detail of the entry that the request gives. */
    private fun open(packageName: String, url: String): List<String> {
        DeviceModel.send(packageName, url, 300, 5000)
        // read().last is the newest stored entry, so the detail shows the request that was just
        // sent.
        val log = Log(FilteringLogReader().read().last)
        // The entry travels under the "log" extra, in the same way the list screen opens it.
        activity = open(FilteringLogDetailActivity::class.java, Intent().putExtra("log", log))
        return texts(activity.at(R.id.scroll_view))
    }

    /**
     * This is a getter, so each use reads the options menu of whichever activity open() started
     * last.
     */
    private val menu get() = menu(activity)

    /**
     * Looks up the AlertBar in the window's decor view, then the Button inside that bar.
     */
    private fun alertButton() = find<Button>(find<AlertBar>(activity.window.decorView))

    @Test
    fun showsTheProtocolStateMatchedFilterAndPathAndItsMenuActs() {
        val texts = open(browser, ad)
        // Each of these strings must appear among the texts of a blocked ad-image request, and the
        // message lists everything that was shown.
        for (shown in listOf("HTTP (GET)", "차단됨", "ads.example.com", "기본 광고 필터", "||ads.example.com^", ad)) {
            assertTrue("$shown in $texts", shown in texts)
        }
        // The node title is formatted with the image content type, so the entry must be classed as
        // an image.
        assertTrue(activity.getString(R.string.log_detail_node_title_blocked_url, activity.getString(R.string.content_type_image)) in texts)
        // For a blocked entry, the write-rule item carries the exception title.
        assertEquals(activity.getString(R.string.filtering_log_detail_activity_menu_item_url_except), menu.findItem(R.id.write_rule).title)
        // With the default settings, the alert bar's button is not shown.
        assertFalse(alertButton().isShown)

        // open_url starts an activity whose data string is the entry's full URL.
        menu.performIdentifierAction(R.id.open_url, 0)
        assertEquals(ad, shadowOf(activity).nextStartedActivity.dataString)
        // open_app_detail opens the app detail screen for the package that sent the request.
        menu.performIdentifierAction(R.id.open_app_detail, 0)
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(AppDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(browser, detail.getStringExtra("packageName"))
    }

    @Test
    fun sniOnlyAndWhitelistedEntriesAndTheAlertBars() {
        // An HTTPS request shows its protocol and host, and the open-URL item is hidden for it.
        var texts = open(browser, "https://news.example.com/")
        assertTrue("HTTPS" in texts && "news.example.com" in texts)
        assertFalse(menu.findItem(R.id.open_url).isVisible)

        // After the domain is whitelisted, the next entry for a host under it shows the custom
        // whitelist's label.
        Whitelist().add("example.org")
        texts = open(browser, "http://cdn.example.org/")
        assertTrue(activity.getString(R.string.navigation_item_user_white_list_custom) in texts)

        // Once the browser is taken out of content filtering, the alert button leads to its app
        // detail, flagged as coming from the filtering log.
        ContentFilteringAppWhitelist().enable(browser, true)
        open(browser, ad)
        alertButton().performClick()
        val app = shadowOf(activity).nextStartedActivity
        assertEquals(AppDetailActivity::class.java.name, app.component!!.className)
        assertTrue(app.getBooleanExtra("fromFilteringLog", false))

        // With filtering limited by onlyBrowserEnabled, the alert button on the game's entry leads
        // to the unicorn settings screen instead.
        App.core.config.contentBlock.onlyBrowserEnabled = true
        open("com.example.game", ad)
        alertButton().performClick()
        assertEquals(UnicornSettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
