/*
 * Covers the rule written from a log entry's detail screen. writeRule() sends a request, opens the
 * detail of the newest entry, picks write_rule and returns the intent that starts the editor.
 * store() opens that editor, may replace the proposed text, picks store and reports whether the
 * editor finished. Later requests are then judged by the stored rule, which state() reads back
 * from DeviceModel's JSON result.
 */
package com.miletia.android.unicornpro.filteringlog

import com.miletia.android.unicornpro.ui.filteringlog.common.utils.FilteringLogType
import android.content.Intent
import android.widget.EditText
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.FilteringLogReader
import com.miletia.android.unicornpro.note.CustomFilter
import com.miletia.android.unicornpro.testing.at
import com.miletia.android.unicornpro.testing.engineVpn
import com.miletia.android.unicornpro.testing.install
import com.miletia.android.unicornpro.testing.menu
import com.miletia.android.unicornpro.ui.filteringlog.Log
import com.miletia.android.unicornpro.ui.filteringlog.detail.FilteringLogDetailActivity
import com.miletia.android.unicornpro.ui.filteringlog.detail.FilteringLogFilterCustomActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.device.DeviceRunner
import standin.engine.DeviceModel

/**
 * J28: a rule written from a log entry, edited and stored in the user's rules, judges the next
 * such request.
 */
@RunWith(DeviceRunner::class)
class WriteRuleTest {
    private val browser = "com.example.browser"

    @Before
    fun phone() {
        install(browser, "Browser")
        engineVpn()
    }

    /** Writes the rule from the detail of the request's entry; gives the editor's intent. */
    private fun writeRule(url: String, referer: String? = null): Intent {
        // The optional referer travels with the request and shapes the proposed rule's domain
        // option.
        DeviceModel.send(browser, url, 300, 5000, referer = referer)
        // The newest stored entry is the request just sent.
        val log = Log(FilteringLogReader().read().last)
        val detail = Robolectric.buildActivity(FilteringLogDetailActivity::class.java, Intent().putExtra("log", log)).setup().get()
        menu(detail).performIdentifierAction(R.id.write_rule, 0)
        // The write_rule action only starts the editor, so its intent carries the proposed rule.
        return shadowOf(detail).nextStartedActivity
    }

    /** Stores [rule] (as edited) in the editor opened by [intent]; gives whether it closed. */
    private fun store(intent: Intent, rule: String? = null): Boolean {
        val editor = Robolectric.buildActivity(FilteringLogFilterCustomActivity::class.java, intent).setup().get()
        // With a null rule, the proposed text is stored unchanged.
        rule?.let { (editor.at(R.id.edit_text) as EditText).setText(it) }
        menu(editor).performIdentifierAction(R.id.menu_store, 0)
        // isFinishing is true only if the editor accepted the rule and closed.
        return editor.isFinishing
    }

    /**
     * The !! requires DeviceModel.send to return a JSON result for the request.
     */
    private fun state(url: String) = DeviceModel.send(browser, url, 300, 5000)!!.getInt("state")

    @Test
    fun anExceptionWrittenFromABlockedEntryLetsTheNextRequestThrough() {
        val ad = "http://ads.example.com/banner.png"
        val intent = writeRule(ad)
        assertEquals(FilteringLogFilterCustomActivity::class.java.name, intent.component!!.className)
        // A blocked image gives an exception rule made of @@, the URL and $image.
        assertEquals("@@$ad\$image", intent.getStringExtra("filter"))
        assertTrue(intent.getBooleanExtra("isExcept", false))

        assertTrue(store(intent))
        // The stored exception goes into the user's custom filter list.
        assertTrue(CustomFilter().contains("@@$ad\$image"))
        val next = DeviceModel.send(browser, ad, 300, 5000)!!
        // The next identical request is judged EXCEPT, and the custom rule is named in its
        // matchResults.
        assertEquals(FilteringLogType.EXCEPT, next.getInt("state"))
        assertEquals("@@$ad\$image", next.getJSONObject("matchResults").getJSONArray("custom").getString(0))

        // Writing again from the excepted entry proposes the same rule with important and no @@,
        // and isExcept is false.
        val important = writeRule(ad)
        assertEquals("$ad\$image,important", important.getStringExtra("filter"))
        assertFalse(important.getBooleanExtra("isExcept", true))
        store(important)
        // Once the important rule is stored, the request is blocked again despite the exception.
        assertEquals(FilteringLogType.BLOCK, state(ad))
    }

    @Test
    fun aBareHostGetsASeparatorARefererItsDomainAndAnEmptyRuleStaysOpen() {
        val page = writeRule("http://tracker.example.net/", referer = "https://news.example.com/today")
        // The bare host gets a ^ separator and the $document option, and the referer's host
        // becomes its domain= value.
        assertEquals("http://tracker.example.net/^\$document,domain=news.example.com", page.getStringExtra("filter"))
        // A referer with no path still gives its domain.
        val bare = writeRule("http://tracker.example.net/", referer = "https://news.example.com")
        assertEquals("http://tracker.example.net/^\$document,domain=news.example.com", bare.getStringExtra("filter"))
        // Blank text leaves the editor open.
        assertFalse(store(page, "  "))
        // Any replacement text that is not blank is stored, and it blocks the host afterwards.
        assertTrue(store(page, "||tracker.example.net^"))
        assertEquals(FilteringLogType.BLOCK, state("https://tracker.example.net/"))

        val sni = writeRule("https://video.example.com/")
        // An HTTPS request known only by its host proposes just the host with ^.
        assertEquals("video.example.com^", sni.getStringExtra("filter"))
        store(sni)
        assertEquals(FilteringLogType.BLOCK, state("https://video.example.com/"))
    }
}
