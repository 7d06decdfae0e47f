/*
 * Exercises the user filter list, the user whitelist and the administrator list screens, then
 * checks what the engine's model areas and the whitelist files hold. Rules are added and changed
 * only through the screens' dialogs and menus. Each result is read both from the rows shown and
 * from what the engine was given.
 */
package com.miletia.android.unicornpro.custom

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.testing.at
import com.miletia.android.unicornpro.testing.dialog
import com.miletia.android.unicornpro.testing.idle
import com.miletia.android.unicornpro.testing.open
import com.miletia.android.unicornpro.testing.row
import com.miletia.android.unicornpro.testing.tap
import com.miletia.android.unicornpro.testing.texts
import com.miletia.android.unicornpro.testing.views
import com.miletia.android.unicornpro.core.Assistant
import com.miletia.android.unicornpro.note.ParseWhitelist
import com.miletia.android.unicornpro.note.SniWhitelist
import com.miletia.android.unicornpro.note.Whitelist
import com.miletia.android.unicornpro.ui.custom.filter.UserFilterListCustomActivity
import com.miletia.android.unicornpro.ui.custom.whitelist.ParseWhitelistCustomActivity
import com.miletia.android.unicornpro.ui.custom.whitelist.SniWhitelistCustomActivity
import com.miletia.android.unicornpro.ui.custom.whitelist.UserWhiteListCustomActivity
import com.miletia.android.unicornpro.utils.App
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.device.DeviceRunner
import standin.engine.ContactModel
import standin.engine.Engine
import standin.engine.FilterModel
import standin.engine.Handles
import standin.engine.RulesModel

/**
 * J21-J23: the user's filter rules, the user whitelist and the administrator's lists, on the
 * shared rule list screen; what a screen stores is what the filtering and the VPN's lists read.
 */
@RunWith(DeviceRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class CustomRulesTest {
    /**
     * Returns the texts of every resource_text_view, in the order the list shows them.
     */
    private fun Activity.rules() = views(window.decorView).filter { it.id == R.id.resource_text_view }.map { (it as TextView).text.toString() }

    /** Adds [text] through the add button's dialog; gives the dialog's texts if it stayed open. */
    private fun Activity.add(text: String): List<String> {
        tap(at(R.id.add_button))
        val d = dialog()
        d.findViewById<EditText>(R.id.edit_text)!!.setText(text)
        tap(d.at(R.id.positive_button))
        // A dialog that is still showing means the input was rejected. Its texts are returned and
        // the dialog is dismissed, so the next step starts without it. An empty result means the
        // input was accepted.
        return if (d.isShowing) texts(d.window!!.decorView).also { d.dismiss() } else emptyList()
    }

    /**
     * idle lets the work started by the menu click finish before the test reads the screen.
     */
    private fun Activity.menu(id: Int) = shadowOf(this).clickMenuItem(id).also { idle() }

    /**
     * The text the engine's rules area holds under custom_whitelist, with one enabled entry per
     * line.
     */
    private fun whitelistDump() = Engine.area<RulesModel>().dumped("custom_whitelist")

    @Test
    fun rulesTheUserAndTheAssistantAddAreListedAndFiltered() {
        val a = open(UserFilterListCustomActivity::class.java)
        assertEquals(emptyList<String>(), a.add("||x.example^"))
        // The engine's assistant adds a rule through the callback the app gave it.
        Handles.get<ContactModel.AssistantRecord>((App.core.assistant as Assistant).handle).addFilter.invoke("www.y.example")
        idle()
        assertEquals(listOf("y.example", "||x.example^"), a.rules())
        assertTrue(Engine.area<FilterModel>().activeRules().containsAll(listOf("||x.example^", "y.example")))
    }

    @Test
    fun theWhitelistTakesDomainsWithoutSchemeOrWwwAndDumpsTheEnabledOnes() {
        val a = open(UserWhiteListCustomActivity::class.java)
        assertTrue(a.getString(R.string.custom_whitelist_alert_not_acceptable) in a.add("Bad_Domain"))
        assertEquals(emptyList<String>(), a.add("https://www.example.com"))
        assertEquals(emptyList<String>(), a.add("b.example.org"))
        assertTrue(a.getString(R.string.custom_alert_duplicated, a.getString(R.string.whitelist)) in a.add("example.com"))
        assertEquals(listOf("b.example.org", "example.com"), a.rules())
        assertEquals("b.example.org\nexample.com", whitelistDump())

        // Unticking example.com's checkbox drops it from the dump, which lists enabled entries
        // only.
        tap(row(a.window.decorView, "example.com").at(R.id.enable_checkbox_layout))
        assertEquals("b.example.org", whitelistDump())
    }

    @Test
    fun anItemIsModifiedThroughItsDialogAndEmptiedTextRemovesIt() {
        Whitelist().add("a.com")
        val a = open(UserWhiteListCustomActivity::class.java)
        // Tapping the row opens an item menu. Modify opens an editor filled with the current text,
        // and saving replaces the entry.
        val modify = { text: String ->
            tap(a.window.decorView, a.rules().single())
            tap(dialog().at(R.id.modify_item))
            val d = dialog()
            assertEquals(a.rules().single(), d.findViewById<EditText>(R.id.edit_text)!!.text.toString())
            d.findViewById<EditText>(R.id.edit_text)!!.setText(text)
            tap(d.at(R.id.positive_button))
        }
        modify("b.com")
        assertEquals(listOf("b.com"), a.rules())
        assertEquals("b.com", whitelistDump())
        // Saving an empty text removes the entry from both the list and the dump.
        modify("")
        assertEquals(emptyList<String>(), a.rules())
        assertEquals("", whitelistDump())
    }

    @Test
    fun selectModeRemovesTheSelectedAndTheMenuTurnsAllOffAndRemovesAll() {
        listOf("a.com", "b.com", "c.com").forEach { Whitelist().add(it) }
        val a = open(UserWhiteListCustomActivity::class.java)
        val root = a.window.decorView
        // A long press starts select mode, and later taps add rows to the selection; the title
        // then counts 2.
        row(root, "b.com").performLongClick()
        tap(root, "c.com")
        assertEquals(a.getString(R.string.custom_activity_title_selected_mode, 2), (a.findViewById<View>(R.id.title_view) as TextView).text)
        // In select mode this item removes the selected rows once the dialog is confirmed, leaving
        // only a.com.
        a.menu(R.id.menu_resource_hidden)
        tap(dialog().at(R.id.positive_button))
        assertEquals(listOf("a.com"), a.rules())
        assertEquals("a.com", whitelistDump())

        // Turning all items off empties the dump. Removing all items then also empties the stored
        // Whitelist.
        a.menu(R.id.menu_disable_all_items)
        assertEquals("", whitelistDump())
        a.menu(R.id.menu_remove_all_items)
        tap(dialog().at(R.id.positive_button))
        assertEquals(emptyList<String>(), a.rules())
        assertEquals(0, Whitelist().read().size)
    }

    @Test
    fun theBulkEditorKeepsValidDistinctLinesAndSearchNarrowsTheList() {
        val a = open(UserWhiteListCustomActivity::class.java)
        a.menu(R.id.menu_edit_items)
        // Among these lines, Bad is invalid, the second a.com is a duplicate and one line is
        // blank. So only a.com and b.org are kept, in that order.
        a.findViewById<EditText>(R.id.rule_editor)!!.setText("a.com\nBad\na.com\n\nb.org")
        // The same menu item saves the editor's text back into the list.
        a.menu(R.id.menu_resource_hidden)
        assertEquals(listOf("a.com", "b.org"), a.rules())
        assertEquals("a.com\nb.org", whitelistDump())

        val search = a.findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(R.id.menu_search).actionView as SearchView
        // The search view must be expanded before a query narrows the list to entries containing
        // org.
        search.isIconified = false
        search.setQuery("org", false)
        idle()
        assertEquals(listOf("b.org"), a.rules())
    }

    @Test
    fun anAdministratorsListsAreStoredApartWhereTheVpnReadsThem() {
        val sni = open(SniWhitelistCustomActivity::class.java)
        assertEquals(emptyList<String>(), sni.add("cdn.example.net"))
        assertEquals(emptyList<String>(), open(ParseWhitelistCustomActivity::class.java).add("parse.example"))
        // Each administrator list is stored in its own note, apart from the user whitelist.
        assertEquals(listOf("cdn.example.net"), SniWhitelist().read().map { it.text })
        assertEquals(listOf("parse.example"), ParseWhitelist().read().map { it.text })
        // The SNI list is also written to the file at RulesModel.whitelistPath, which the test
        // reads directly.
        assertTrue(File(RulesModel.whitelistPath("sni_whitelist")).readText().contains("cdn.example.net"))
    }
}
