/*
 * Checks that each of the four rows on the support screen starts its own destination. The test
 * taps every row by its title and records where each started intent points. It then compares that
 * list, in row order, with the expected help pages, the inquiry screen and the filter manager's
 * report URL.
 */
package com.miletia.android.unicornpro.ui.contact

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.testing.tap
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.device.DeviceRunner

@RunWith(DeviceRunner::class)
class ContactActivityTest {
    @Test
    fun eachRowOpensItsPage() {
        val activity = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        val opened = listOf(R.string.contact_item_faq_title, R.string.contact_item_community_title,
            R.string.contact_item_inquiry_title, R.string.contact_item_report_title).map {
            tap(activity.window.decorView, activity.getString(it))
            // A web row starts an intent with a data URI, so that string is recorded; the inquiry
            // row names a component and has no data, so its class name is recorded instead.
            shadowOf(activity).nextStartedActivity.let { intent -> intent.dataString ?: intent.component!!.className }
        }
        val language = Utils.languageCode
        assertEquals(listOf("https://help.vendor.example/hc/$language/categories/7105534284185",
            "https://help.vendor.example/hc/$language/community/topics", InquiryActivity::class.java.name,
            App.core.filterManager.reportUrl), opened)
    }
}
