/*
 * Exercises the user's external filter lists through the settings screen, the add dialog and the
 * detail screen, with the list files served by Served. Building the test instance registers one
 * valid Adblock Plus list and one HTML page. add() types an address into the add dialog and waits
 * for it to close or to show an answer. The tests check that the engine's active rules follow the
 * list's switch, that each failure case shows its own alert, and that removing the list updates
 * both screens.
 */
package com.miletia.android.unicornpro.filtersetting

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.testing.at
import com.miletia.android.unicornpro.testing.Served
import com.miletia.android.unicornpro.testing.dialog
import com.miletia.android.unicornpro.testing.foreground
import com.miletia.android.unicornpro.testing.row
import com.miletia.android.unicornpro.testing.tap
import com.miletia.android.unicornpro.testing.texts
import com.miletia.android.unicornpro.testing.until
import com.miletia.android.unicornpro.ui.filtersetting.detail.ExternalFilterDetailActivity
import com.miletia.android.unicornpro.ui.filtersetting.filter.ExternalFilterSettingActivity
import com.miletia.android.unicornpro.ui.filtersetting.filter.dialogs.ExternalFilterAddDialog
import com.miletia.android.unicornpro.utils.App
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.device.DeviceRunner
import standin.engine.Engine
import standin.engine.FilterModel

/**
 * J19, J20: the user's external filter lists, added by an address that a server on this machine
 * serves.
 */
@RunWith(DeviceRunner::class)
class ExternalFilterTest {
    /**
     * The files are registered while the property is initialized, so they are served before any
     * test method runs.
     */
    private val address = Served.url("/external").also {
        // An Adblock Plus header, title and version comments, one network rule and one
        // element-hiding rule.
        Served.files["/external/list.txt"] = "[Adblock Plus 2.0]\n! Title: 테스트 목록\n! Version: 2.1\n||ads.test^\n##.banner\n"
        Served.files["/external/page.html"] = "<!doctype html>\n<html><body>filters</body></html>\n"
    }
    /**
     * A getter, so each read sees the current external filter table.
     */
    private val external get() = App.core.filterManager.network.external

    private fun screen() = Robolectric.buildActivity(ExternalFilterSettingActivity::class.java).setup().get()

    /** Types [url] into the add dialog and taps add; gives the dialog's texts once it answered. */
    private fun add(url: String): List<String> {
        val d = dialog<ExternalFilterAddDialog>()
        d.findViewById<EditText>(R.id.edit_text)!!.setText(url)
        tap(d.at(R.id.positive_button))
        // Waits until the dialog either closes, on success, or stops showing its indicator, when
        // it has an answer.
        until { !d.isShowing || d.shouldHideIndicator }
        // An empty list therefore means the dialog accepted the address and closed.
        return if (d.isShowing) texts(d.window!!.decorView) else emptyList()
    }

    @Test
    fun aListAddedByAddressFiltersWhileSwitchedOnAndALongPressRemovesIt() {
        foreground()
        val a = screen()
        val root = a.window.decorView
        tap(a.at(R.id.add_button))
        assertEquals(emptyList<String>(), add("$address/list.txt"))
        // The screen shows the title and version parsed from the list's comments.
        assertTrue(texts(root).containsAll(listOf("테스트 목록", "2.1")))
        assertEquals("$address/list.txt", external.filters.values.single().url)
        // An added list starts switched on, so its network rule is active at once.
        assertTrue("||ads.test^" in Engine.area<FilterModel>().activeRules())

        // The screen's switch turns off all external lists, and their rules leave the active set.
        tap(a.at(R.id.switch_view))
        until { !App.core.config.filter.externalEnabled }
        assertFalse("||ads.test^" in Engine.area<FilterModel>().activeRules())

        row(root, "테스트 목록").performLongClick()
        // Confirming the long-press dialog removes the list from both the table and the screen.
        tap(dialog().at(R.id.positive_button))
        until { external.filters.isEmpty() && "테스트 목록" !in texts(root) }
    }

    @Test
    fun addingTellsWhatWentWrong() {
        foreground()
        // Binding port 0 and closing the socket again gives a local port with nothing listening on
        // it, which produces the network error.
        val closed = ServerSocket(0).use { it.localPort }
        tap(screen().at(R.id.add_button))
        val s = { id: Int -> App.context.getString(id) }
        // Each case shows its own alert: a relative address, an HTML page instead of a list, and
        // an unreachable port.
        assertTrue(s(R.string.external_filter_list_setting_activity_add_dialog_alert_invalid_url) in add("list.txt"))
        assertTrue(s(R.string.external_filter_list_setting_activity_add_dialog_alert_invalid_file) in add("$address/page.html"))
        assertTrue(s(R.string.external_filter_list_setting_activity_add_dialog_alert_network_error) in add("http://127.0.0.1:$closed/list.txt"))
        // None of the failures adds a list.
        assertEquals(0, external.filters.size)
        assertEquals(emptyList<String>(), add("$address/list.txt"))
        tap(screen().at(R.id.add_button))
        // Adding the same address a second time is refused as a duplicate, and only one list
        // remains.
        assertTrue(s(R.string.external_filter_list_setting_activity_add_dialog_alert_duplicated) in add("$address/list.txt"))
        assertEquals(1, external.filters.size)
    }

    @Test
    fun theDetailShowsTheListAndRemovingItReturnsResultOneWithItsId() {
        foreground()
        val list = screen()
        tap(list.at(R.id.add_button))
        add("$address/list.txt")
        val id = external.filters.keys.single()
        // The detail screen is opened by the list's key under the "id" extra.
        val a = Robolectric.buildActivity(ExternalFilterDetailActivity::class.java, Intent().putExtra("id", id)).setup().get()
        assertTrue(texts(a.window.decorView).containsAll(listOf("테스트 목록", "$address/list.txt", "2.1")))

        shadowOf(a).clickMenuItem(R.id.remove)
        dialog().findViewById<View>(R.id.positive_button)!!.performClick()
        assertTrue(a.isFinishing)
        // Removing the list finishes the screen with result code 1 and returns the removed id.
        assertEquals(1, shadowOf(a).resultCode)
        assertEquals(id, shadowOf(a).resultIntent.getIntExtra("id", -1))
        // The list screen below hears of the removal.
        until { "테스트 목록" !in texts(list.window.decorView) }
        assertTrue(external.filters.isEmpty())
    }
}
