/*
 * Checks the app list screen, built from requests that two installed apps send through the
 * engine's VPN. Setup sends one request per app and waits until both apps have a row. The tests
 * then read each row's texts, the summary tiles and the activities the screen starts.
 */
package com.miletia.android.unicornpro.app

import android.view.View
import android.widget.ListView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.testing.at
import com.miletia.android.unicornpro.testing.dialog
import com.miletia.android.unicornpro.testing.engineVpn
import com.miletia.android.unicornpro.testing.find
import com.miletia.android.unicornpro.testing.install
import com.miletia.android.unicornpro.testing.menu
import com.miletia.android.unicornpro.testing.sheet
import com.miletia.android.unicornpro.testing.texts
import com.miletia.android.unicornpro.testing.until
import com.miletia.android.unicornpro.ui.app.detail.AppDetailActivity
import com.miletia.android.unicornpro.ui.app.management.AppManagementActivity
import com.miletia.android.unicornpro.ui.app.management.views.TotalTrafficView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.device.DeviceRunner
import standin.engine.DeviceModel

/**
 * J24: the app list with each app's traffic, from requests that the phone's apps sent through the
 * engine's VPN.
 */
@RunWith(DeviceRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class AppManagementTest {
    private lateinit var activity: AppManagementActivity
    private val list get() = find<ListView>(activity.window.decorView)

    /** The rows shown for the two installed apps: name, upload, download, blocked. */
    private fun rows() = (0 until list.childCount).map { list.getChildAt(it) }
        .filter { it.findViewById<View>(R.id.app_name_text_view) != null }
        .map { texts(it) }.filter { it[0] == "Browser" || it[0] == "Game" }

    /**
     * A tile's last text is its value.
     */
    private fun tile(id: Int) = texts(activity.at(id)).last()

    @Before
    fun phone() {
        install("com.example.browser", "Browser")
        install("com.example.game", "Game")
        engineVpn()
        DeviceModel.send("com.example.browser", "http://ads.example.com/banner.png", 300, 5000)
        // The game's request goes out with network = 4 and the browser's with DeviceModel's
        // default. This difference lets the network scope filter tell the two requests apart.
        DeviceModel.send("com.example.game", "http://example.org/index.html", 500, 20000, network = 4)
        activity = Robolectric.buildActivity(AppManagementActivity::class.java).setup().get()
        until { rows().size == 2 }
    }

    @Test
    fun listsEachAppWithItsTrafficAndOpensItsDetail() {
        // Game comes first here. Its 20000 bytes show as 19.53 KB, since 20000 / 1024 is about
        // 19.53. The browser's only request was blocked, so it counts only as 5.18 KB blocked,
        // from 300 + 5000 bytes.
        assertEquals(
            listOf(listOf("Game", "500.00 B", "19.53 KB", "0.00 B"), listOf("Browser", "0.00 B", "0.00 B", "5.18 KB")),
            rows()
        )
        until { tile(R.id.blocked_content_count_view) == "1" }
        assertEquals("5.18 KB", tile(R.id.blocked_traffic_amount_view))

        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).firstOrNull() == "Browser" }
        // Clicking the row opens the browser's detail screen with the request view selected.
        list.performItemClick(row, list.getPositionForView(row), 0)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AppDetailActivity::class.java.name, next.component!!.className)
        assertEquals("com.example.browser", next.getStringExtra("packageName"))
        assertEquals(TotalTrafficView.Type.REQUEST, next.getSerializableExtra("selectedType"))
    }

    @Test
    fun sortsByTheChosenFactorAndFlipsOnTheSameOneAndSearches() {
        // The sort icon opens a sheet. choose clicks one factor's radio button, then waits until
        // no dialog fragment is left.
        activity.at(R.id.sort_icon).performClick()
        fun choose(id: Int) {
            sheet(activity).at(id).at(R.id.radio_button_impl).performClick()
            until { activity.supportFragmentManager.fragments.none { it is DialogFragment } }
        }
        choose(R.id.app_name_radio_title_view)
        until { rows().map { it[0] } == listOf("Browser", "Game") }
        assertEquals(activity.getString(R.string.app_list_guide_view_text, activity.getString(R.string.app_list_guide_view_app)), texts(activity.at(R.id.sort_icon).parent.parent as View)[0])
        activity.at(R.id.sort_icon).performClick()
        // Choosing the factor already in use flips the order instead of keeping it.
        choose(R.id.app_name_radio_title_view)
        until { rows().map { it[0] } == listOf("Game", "Browser") }

        val search = menu(activity).findItem(R.id.menu_search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("brow", false)
        until { rows().map { it[0] } == listOf("Browser") }
        assertEquals(0, list.headerViewsCount)
    }

    @Test
    fun narrowsToTheChosenNetworkAndDeletesAllTraffic() {
        val networks = activity.at(R.id.network_scope_spinner).at(R.id.spinner) as android.widget.Spinner
        // The first network entry keeps the game's request and drops the browser's, so the blocked
        // tile falls to 0.00 B.
        networks.setSelection(0)
        until { rows().map { it[2] } == listOf("19.53 KB", "0.00 B") }
        until { tile(R.id.blocked_traffic_amount_view) == "0.00 B" }

        shadowOf(activity).clickMenuItem(R.id.menu_delete_all_traffic)
        // Deleting all traffic takes the dialog's positive button and zeroes the upload and
        // download of every row.
        dialog().at(R.id.positive_button).performClick()
        until { rows().all { it[1] == "0.00 B" && it[2] == "0.00 B" } }
    }
}
