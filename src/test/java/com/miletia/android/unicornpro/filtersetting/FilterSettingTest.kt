/*
 * Tests the built-in filter screens: the group list, the filters of one group and a single
 * filter's detail, all built from the catalogue in the backend's data. groups() starts the group
 * screen and waits until its list has items. rules() reads the engine's active rules, so a test
 * can see a switch change what gets blocked.
 */
package com.miletia.android.unicornpro.filtersetting

import android.content.Intent
import android.view.View
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.testing.at
import com.miletia.android.unicornpro.testing.foreground
import com.miletia.android.unicornpro.testing.row
import com.miletia.android.unicornpro.testing.tap
import com.miletia.android.unicornpro.testing.texts
import com.miletia.android.unicornpro.testing.until
import com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView
import com.miletia.android.unicornpro.ui.filtersetting.detail.FilterListDetailActivity
import com.miletia.android.unicornpro.ui.filtersetting.filter.ExternalFilterSettingActivity
import com.miletia.android.unicornpro.ui.filtersetting.filter.FilterSettingActivity
import com.miletia.android.unicornpro.ui.filtersetting.group.FilterGroupSettingActivity
import com.miletia.android.unicornpro.ui.filtersetting.group.views.FilterGroupItem
import com.miletia.android.unicornpro.utils.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.device.DeviceRunner
import standin.engine.Engine
import standin.engine.FilterModel

/**
 * J16-J18: the filter groups, the filters of a group and a built-in filter's detail, over the
 * catalogue of the backend's data; a switch changes what the filtering blocks.
 */
@RunWith(DeviceRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class FilterSettingTest {
    /**
     * Read again on each call, so every until sees the current rule set.
     */
    private fun rules() = Engine.area<FilterModel>().activeRules()

    /**
     * The optional intent carries the alert extras into the group screen.
     */
    private fun groups(intent: Intent = Intent()) =
        Robolectric.buildActivity(FilterGroupSettingActivity::class.java, intent).setup().get().also { a ->
            until { a.findViewById<RecyclerListView>(R.id.list_view)!!.items.isNotEmpty() }
        }

    @Test
    fun groupsComeByPriorityWithTheUserGroupLastAndAGroupOpensItsFilters() {
        foreground()
        // Filter 102 is passed as alerted, and it must be handed on to the group that gets opened.
        val a = groups(Intent().putExtra("alertFilters", intArrayOf(102)))
        val names = listOf("Ad blocking", "Privacy", "Threats", "Social widgets", "Annoyances", "Regional", "사용자 필터")
        // Keeping only the group names, in the order shown, checks their priority order and that
        // the user group comes last.
        assertEquals(names, texts(a.window.decorView).filter { it in names })

        tap(a.window.decorView, "Threats")
        val next = shadowOf(a).nextStartedActivity
        assertEquals(FilterSettingActivity::class.java.name, next.component!!.className)
        // Tapping "Threats" opens the filter screen for group 3.
        assertEquals(3, next.getIntExtra("group", -1))
        assertEquals(listOf(102), next.getIntArrayExtra("alertFilters")!!.toList())
        tap(a.window.decorView, "사용자 필터")
        // The user group opens the external-list screen instead of a filter list.
        assertEquals(ExternalFilterSettingActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun anAlertedGroupIsHighlightedWhileItOrADefaultFilterInItIsOff() {
        foreground()
        // Filter 102 is switched off before the screen opens, and runBlocking waits for that
        // change to finish.
        runBlocking { App.core.filterManager.network.internal.table.filters[102]!!.setEnabled(false) }
        val a = groups(Intent().putExtra("alertGroups", intArrayOf(1, 2)))
        val highlighted = a.findViewById<RecyclerListView>(R.id.list_view)!!.items
            .filterIsInstance<FilterGroupItem>().filter { it.highlight }.map { it.group.id }
        // Group 2 is alerted but on, and its only filter is no default one; group 3 is not alerted.
        assertEquals(listOf(1), highlighted)
    }

    @Test
    fun theGroupAndFilterSwitchesChangeWhatIsBlockedAndAFilterOpensItsDetail() {
        foreground()
        // The mobile-ads rule is active before any switch is touched.
        assertTrue("||mobile-ads.example.com^" in rules())
        val a = Robolectric.buildActivity(FilterSettingActivity::class.java, Intent().putExtra("group", 1)).setup().get()
        val root = a.window.decorView
        assertEquals("Ad blocking", (a.findViewById<View>(R.id.title_view) as android.widget.TextView).text)

        // The filter's own switch drops only that filter's rule, and the rest of the group stays
        // active.
        tap(row(root, "모바일 광고 필터").at(R.id.filter_activate_switch))
        until { "||mobile-ads.example.com^" !in rules() }
        assertTrue("||ads.example.com^" in rules())

        // The group switch turns off the whole group, and the joined table records it as disabled.
        tap(a.at(R.id.switch_view))
        until { "||ads.example.com^" !in rules() }
        assertFalse(App.core.filterManager.network.internal.table.joined[1]!!.enabled)

        tap(root, "Base ad filter")
        // A filter row opens its detail for a result, with the filter's id.
        val next = shadowOf(a).nextStartedActivityForResult
        assertEquals(FilterListDetailActivity::class.java.name, next.intent.component!!.className)
        assertEquals(101, next.intent.getIntExtra("id", -1))
    }

    @Test
    fun aFilterDetailShowsItsListAndItsSwitchTurnsItOn() {
        foreground()
        // Filter 302 starts switched off, so its rule is not active yet.
        assertFalse("||coinminer.example.com^" in rules())
        val a = Robolectric.buildActivity(FilterListDetailActivity::class.java, Intent().putExtra("id", 302)).setup().get()
        val shown = texts(a.window.decorView)
        // The detail shows the filter's name, version, date and address, and the message lists
        // what was shown.
        assertTrue(shown.toString(), shown.containsAll(listOf("코인 채굴 차단", "1.2.0", "2024.09.15", "http://localhost/filters/302")))

        tap(a.at(R.id.switch_view))
        until { "||coinminer.example.com^" in rules() }
        // The detail's switch turns the filter on and activates its rule.
        assertTrue(App.core.filterManager.network.internal.table.filters[302]!!.enabled)
    }
}
