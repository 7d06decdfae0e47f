/*
 * Drives the inquiry form against Backend. fill picks a type from the selection sheet and types an
 * address and a message, and send presses the send action and confirms its dialog. Each test notes
 * Backend.inquiries.size at its start and compares later counts with that figure rather than with
 * zero, so inquiries already in the list do not affect the result.
 */
package com.miletia.android.unicornpro.ui.contact

import android.content.Intent
import android.view.View
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.testing.dialog
import com.miletia.android.unicornpro.testing.online
import com.miletia.android.unicornpro.testing.snackBar
import com.miletia.android.unicornpro.testing.tap
import com.miletia.android.unicornpro.testing.texts
import com.miletia.android.unicornpro.testing.until
import com.miletia.android.unicornpro.core.ContactManager
import com.miletia.android.unicornpro.ui.common.dialogs.EmptyDialog
import com.miletia.android.unicornpro.ui.common.views.EditText
import com.miletia.android.unicornpro.ui.contact.views.InquiryTypeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.Backend
import standin.device.DeviceRunner

@RunWith(DeviceRunner::class)
class InquiryActivityTest {
    // The support screen's inquiry row opens this screen with this intent.
    private val activity = Robolectric.buildActivity(InquiryActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), InquiryActivity::class.java)).setup().get()
    private val email get() = activity.requireViewById<EditText>(R.id.email_edit_text)
    private val message get() = activity.requireViewById<EditText>(R.id.message_edit_text)

    /**
     * Leaves the form complete with the bug-report type; it waits until the sheet is gone so the
     * later steps act on the form with the choice applied.
     */
    private fun fill(address: String) {
        tap(activity.requireViewById<View>(R.id.inquiry_type_view), activity.getString(R.string.select))
        val sheet = dialog()
        tap(sheet.window!!.decorView, activity.getString(R.string.inquiry_type_dialog_item_bug_report))
        until { !sheet.isShowing }
        email.text = address
        message.text = "광고가 그대로 보입니다"
    }

    private fun send() {
        // The send action is the menu item with id vpn_log_menu_remove; on a complete form it
        // opens an EmptyDialog, and only that dialog's positive button sends.
        shadowOf(activity).clickMenuItem(R.id.vpn_log_menu_remove)
        dialog<EmptyDialog>().positiveButton.performClick()
    }

    @Test
    fun inquiryWithLogReachesTheBackend() {
        val before = Backend.inquiries.size
        fill("user@example.com")
        assertEquals(activity.getString(R.string.inquiry_type_dialog_item_bug_report), activity.requireViewById<InquiryTypeView>(R.id.inquiry_type_view).text)
        // Tapping the attach row turns on the attachment, which the check below sees as a non-null
        // attachment on the stored inquiry.
        tap(activity.requireViewById<View>(R.id.attach_layout), activity.getString(R.string.inquiry_item_attach_title))
        send()
        until { activity.isFinishing }
        // drop(before).single() fails unless exactly one inquiry arrived during this test.
        val sent = Backend.inquiries.drop(before).single()
        // Type 1 is what the backend records for the bug-report choice made in fill.
        assertEquals(listOf("user@example.com", "광고가 그대로 보입니다", 1, true), listOf(sent.email, sent.message, sent.type, sent.attachment != null))
        assertEquals(activity.getString(R.string.inquiry_activity_toast_on_succeed_to_send), snackBar())
        // The address is offered again next time.
        assertEquals("user@example.com", ContactManager.email)
    }

    @Test
    fun incompleteFormShowsEveryErrorTheBackendRefusesTheAddressAndOfflineSendOffersRetry() {
        val before = Backend.inquiries.size
        // This address fails the screen's own check, so the send action with no type and no
        // message shows all three helper errors at once and opens no dialog.
        email.text = "user@example"
        shadowOf(activity).clickMenuItem(R.id.vpn_log_menu_remove)
        assertEquals(listOf(R.string.inquiry_alert_none_type, R.string.inquiry_alert_invalid_email, R.string.inquiry_alert_none_message).map { activity.getString(it) },
            listOf(activity.requireViewById<InquiryTypeView>(R.id.inquiry_type_view).helperText, email.helperText, message.helperText))
        assertTrue(ShadowDialog.getLatestDialog() == null)

        // The backend refuses a host name that the screen's check lets through.
        fill("user@exa_mple.com")
        // This time the screen accepts the address, so the dialog opens and the request goes out;
        // the error comes back later with the backend's reply, hence the until.
        send()
        until { email.helperText == activity.getString(R.string.inquiry_alert_invalid_email) }
        email.text = "user@example.com"
        // With the network off the send fails: an EmptyDialog with the connection-failure text
        // appears and the screen stays open instead of finishing.
        online(false)
        send()
        until { "인터넷 연결 실패" in texts(dialog<EmptyDialog>().window!!.decorView) }
        assertFalse(activity.isFinishing)
        online(true)
        // Its positive button retries with the corrected address now that the network is back; the
        // count shows that only this attempt was stored, and the refused and offline attempts
        // added nothing.
        dialog<EmptyDialog>().positiveButton.performClick()
        until { activity.isFinishing }
        assertEquals(before + 1, Backend.inquiries.size)
    }
}
