/*
 * Opens the about screen and checks that it shows its title and version. It also checks that each
 * of three menu items opens a web page through a VIEW intent.
 */
package com.miletia.android.unicornpro.about

import android.content.Intent
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.testing.tap
import com.miletia.android.unicornpro.testing.texts
import com.miletia.android.unicornpro.ui.about.AboutActivity
import com.miletia.android.unicornpro.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.device.DeviceRunner

@RunWith(DeviceRunner::class)
class AboutTest {
    @Test
    fun aboutShowsTheVersionAndOpensItsPages() {
        val app = RuntimeEnvironment.getApplication()
        val about = Robolectric.buildActivity(AboutActivity::class.java, Intent(app, AboutActivity::class.java)).setup().get()
        val root = about.window.decorView
        // The full list of texts is passed as the failure message, so a failed check shows what
        // the screen did contain.
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf(app.getString(R.string.about_activity_title), "버전 1.30.467 (380)")))
        for ((item, path) in listOf(
            R.string.about_menu_item_update_history to "release-note/app-pro/android",
            R.string.about_menu_item_privacy_policy to "privacy-policy",
            R.string.about_menu_item_terms_of_service to "terms-condition",
        )) {
            // Each tap should start a VIEW intent whose address is built from Utils.languageCode
            // and that item's path. nextStartedActivity hands the started intents back one at a
            // time, in the order they were started.
            tap(root, app.getString(item))
            val opened = shadowOf(about).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals("https://vendor.example/${Utils.languageCode}/$path", opened.dataString)
        }
    }
}
