/*
 * Tests the filtering-log list screen against three sources: the running VPN service reached
 * through its binder, the log the engine stored after its VPN stopped, and entries that a running
 * engine delivers while the screen is open. requests() sends two fixed requests, and open() builds
 * the activity and waits until both show. The helpers read the views of the current activity, so
 * every test must call open(), directly or through storedLog(), before it uses them. The tests
 * then check ordering, the long-press sheet, search, the state and party filters, and the menu
 * items that turn logging off and reset it.
 */
package com.miletia.android.unicornpro.filteringlog

import android.content.ComponentName
import android.content.Intent
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.FilteringLogReader
import com.miletia.android.unicornpro.testing.at
import com.miletia.android.unicornpro.testing.dialog
import com.miletia.android.unicornpro.testing.engineVpn
import com.miletia.android.unicornpro.testing.find
import com.miletia.android.unicornpro.testing.idle
import com.miletia.android.unicornpro.testing.install
import com.miletia.android.unicornpro.testing.menu
import com.miletia.android.unicornpro.testing.row
import com.miletia.android.unicornpro.testing.sheet
import com.miletia.android.unicornpro.testing.shutDown
import com.miletia.android.unicornpro.testing.startVpnBehindTheCheck
import com.miletia.android.unicornpro.testing.tap
import com.miletia.android.unicornpro.testing.texts
import com.miletia.android.unicornpro.testing.until
import com.miletia.android.unicornpro.ui.app.detail.AppDetailActivity
import com.miletia.android.unicornpro.ui.filteringlog.detail.FilteringLogFilterCustomActivity
import com.miletia.android.unicornpro.ui.filteringlog.list.FilteringLogListActivity
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.vpn.UnicornVpnService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * J26: the filtering log, read from the running VPN service through its binder, or from the
 * engine's stored log while the VPN is off, with the entries that the running engine hands over live.
 */
@RunWith(DeviceRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class FilteringLogListTest {
    /**
     * Set only by open(), so it must not be read before that call.
     */
    private lateinit var activity: FilteringLogListActivity
    private val browser = "com.example.browser"
    private val ad = "http://ads.example.com/banner.png"

    /** The subjects of the shown entries (time, domain, subject, content type). */
    private fun subjects() = find<RecyclerView>(activity.window.decorView).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { list.getChildAdapterPosition(it) }.map { texts(it)[2] }
    }

    /**
     * Finds an entry's row by its subject text, to be long-pressed.
     */
    private fun entry(subject: String) = row(activity.window.decorView, subject)

    private fun menu(id: Int) = menu(activity).findItem(id)

    private fun sheet() = sheet(activity)

    private fun dialogButton(id: Int) = dialog().at(id).performClick()

    /**
     * One blocked ad image and one HTTPS page with a referer. Every test expects exactly these two
     * entries first.
     */
    private fun requests() {
        DeviceModel.send(browser, ad, 300, 5000)
        DeviceModel.send(browser, "https://news.example.com/", 200, 1000, referer = "https://example.org/")
    }

    private fun open() {
        // Lets pending work settle before the activity starts reading the log.
        idle()
        activity = Robolectric.buildActivity(FilteringLogListActivity::class.java).setup().get()
        // The rows are bound after setup returns, so open() waits until both entries are shown.
        until { subjects().size == 2 }
    }

    /** The engine's VPN ran and stopped; its log stays stored. */
    private fun storedLog() {
        // The VPN is destroyed after the requests, so the list can only show the log as stored.
        val vpn = engineVpn()
        requests()
        vpn.destroy()
        open()
    }

    @Before
    fun phone() {
        install(browser, "Browser")
    }

    @Test
    fun readsTheRunningServicesLogThroughItsBinder() {
        val service = startVpnBehindTheCheck()
        // Logging is switched on for the running service, and the stored log is cleared after the
        // requests, so any rows shown must come through the binder.
        App.core.config.contentBlock.filteringLogEnabled = true
        requests()
        FilteringLogReader().clear()
        val app = RuntimeEnvironment.getApplication()
        // Makes the activity's bindService to UnicornVpnService receive the service's own binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, UnicornVpnService::class.java), service.get().onBind(Intent())
        )
        open()
        // The HTTPS entry is listed by its host, without a trailing slash.
        assertEquals(listOf(ad, "https://news.example.com"), subjects())
        service.shutDown()
    }

    @Test
    fun listsTheStoredLogThenLiveEntriesAndOffersAnEntrysMenu() {
        storedLog()
        assertEquals(listOf(ad, "https://news.example.com"), subjects())

        // A second engine VPN without filters. Its request reaches the open screen live and is
        // listed first.
        engineVpn(filters = false)
        DeviceModel.send(browser, "http://example.org/app.js", 100, 900)
        until { subjects().size == 3 }
        assertEquals(listOf("http://example.org/app.js", ad, "https://news.example.com"), subjects())

        // The sheet for the blocked ad offers an exception, and the editor receives the @@ rule
        // for that image together with isExcept.
        entry(ad).performLongClick()
        sheet().at(R.id.remove_item).performClick()
        val rule = shadowOf(activity).nextStartedActivity
        assertEquals(FilteringLogFilterCustomActivity::class.java.name, rule.component!!.className)
        assertEquals("@@$ad\$image", rule.getStringExtra("filter"))
        assertTrue(rule.getBooleanExtra("isExcept", false))

        entry("http://example.org/app.js").performLongClick()
        // The sheet item is tapped by its shown text.
        tap(sheet(), "앱 상세 정보")
        val app = shadowOf(activity).nextStartedActivity
        assertEquals(AppDetailActivity::class.java.name, app.component!!.className)
        assertEquals(browser, app.getStringExtra("packageName"))
    }

    @Test
    fun searchesAndFiltersByStateAndParty() {
        storedLog()
        menu(R.id.menu_search).expandActionView()
        (menu(R.id.menu_search).actionView as SearchView).setQuery("news", false)
        until { subjects() == listOf("https://news.example.com") }
        (menu(R.id.menu_search).actionView as SearchView).setQuery("", false)
        until { subjects().size == 2 }

        activity.onOptionsItemSelected(menu(R.id.filtering_log_activity_menu_filtering))
        // Clicking the blocked state item and confirming leaves only the entry that was not
        // blocked.
        sheet().at(R.id.filter_item_blocked).performClick()
        sheet().at(R.id.positive_button).performClick()
        until { subjects() == listOf("https://news.example.com") }

        activity.onOptionsItemSelected(menu(R.id.filtering_log_activity_menu_filtering))
        // Clicking blocked again and adding the third-party item leaves only the ad, so the two
        // filters combine.
        sheet().at(R.id.filter_item_blocked).performClick()
        sheet().at(R.id.filter_item_third_party).performClick()
        sheet().at(R.id.positive_button).performClick()
        until { subjects() == listOf(ad) }
    }

    @Test
    fun menuTurnsTheLogOffAndResetsIt() {
        storedLog()
        // The same MenuItem object is kept, so its title can be checked after the toggle.
        val toggle = menu(R.id.filtering_log_activity_menu_disable)
        activity.onOptionsItemSelected(toggle)
        // Confirming the dialog turns logging off, and the item's title changes to the enable
        // text.
        dialogButton(R.id.positive_button)
        assertFalse(App.core.config.contentBlock.filteringLogEnabled)
        assertEquals(activity.getString(R.string.filtering_log_activity_menu_enable), toggle.title)
        // Logging is turned off again right after the new VPN starts, so the following request is
        // not stored and the count stays at the two earlier entries.
        engineVpn(filters = false).also { App.core.config.contentBlock.filteringLogEnabled = false }
        DeviceModel.send(browser, "http://example.org/app.js", 100, 900)
        assertEquals(2, FilteringLogReader().read().size)

        val services = shadowOf(RuntimeEnvironment.getApplication())
        // Clearing the started services first makes nextStartedService the one that the reset
        // starts.
        services.clearStartedServices()
        activity.onOptionsItemSelected(menu(R.id.filtering_log_activity_menu_reset))
        dialogButton(R.id.positive_button)
        // The reset empties both the list and the stored log, and it starts a service with the
        // clear_filtering_log action.
        until { subjects().isEmpty() }
        assertEquals(0, FilteringLogReader().read().size)
        assertEquals("clear_filtering_log", services.nextStartedService.action)
    }
}
