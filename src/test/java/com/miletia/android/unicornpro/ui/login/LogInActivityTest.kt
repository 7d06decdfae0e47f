/*
 * Checks how the log-in screen answers refusals. logIn fills both fields and clicks the button.
 * shows waits until the password field's helper text holds the expected message and the button has
 * stopped its progress, which marks the end of one attempt. The tests cover the backend's own
 * refusal, an offline attempt followed by a retry, and a replacement licence manager that throws
 * each kind of refusal in turn while counting its calls.
 */
package com.miletia.android.unicornpro.ui.login

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.testing.dialog
import com.miletia.android.unicornpro.testing.online
import com.miletia.android.unicornpro.testing.texts
import com.miletia.android.unicornpro.testing.until
import com.miletia.android.unicornpro.core.Api
import com.miletia.android.unicornpro.core.ILicense
import com.miletia.android.unicornpro.core.ILicenseManager
import com.miletia.android.unicornpro.core.LicenseManager
import com.miletia.android.unicornpro.ui.common.dialogs.EmptyDialog
import com.miletia.android.unicornpro.ui.common.views.ProgressButton
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Urls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.device.DeviceRunner

@RunWith(DeviceRunner::class)
class LogInActivityTest {
    // The main screen's alert bar opens the log-in screen with this intent.
    private val activity = Robolectric.buildActivity(LogInActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), LogInActivity::class.java)).setup().get()
    private val helper get() = activity.requireViewById<TextInputLayout>(R.id.password_text_input_layout).helperText.toString()
    private val button get() = activity.requireViewById<ProgressButton>(R.id.log_in_button)

    private fun logIn(email: String, password: String) {
        activity.requireViewById<EditText>(R.id.email_text_input_edit_text).setText(email)
        activity.requireViewById<EditText>(R.id.password_text_input_edit_text).setText(password)
        button.performClick()
    }

    /**
     * Both conditions are needed: the text alone could be left over from an earlier attempt that
     * showed the same message.
     */
    private fun shows(message: Int) = until { helper == activity.getString(message) && !button.progressing }

    @Test
    fun signInIsRefusedAsAnInvalidAccountAndForgotPasswordOpensItsPage() {
        // Hilt injects the core's licence manager through di.ManagerModule.
        assertSame(App.core.licenseManager, activity.licenseManager)

        logIn("user@example.com", "secret")
        // The backend refuses these credentials, so no licence is stored and the screen stays
        // open.
        shows(R.string.log_in_alert_invalid_email_or_password)
        assertFalse(activity.isFinishing)
        assertNull(App.core.licenseManager.license)

        activity.requireViewById<View>(R.id.forgot_password_button).performClick()
        assertEquals(Urls.getFindPassword(), shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun offlineSignInOffersRetryWhichReadsTheFieldsAgain() {
        online(false)
        logIn("user@example.com", "secret")
        // The offline failure shows an EmptyDialog rather than a helper message.
        val alert = dialog<EmptyDialog>()
        assertTrue("인터넷 연결 실패" in texts(alert.window!!.decorView))
        online(true)
        activity.requireViewById<EditText>(R.id.email_text_input_edit_text).setText("")
        alert.positiveButton.performClick()
        // The retry sends the fields as they are now: blank, refused before any request.
        shows(R.string.log_in_alert_invalid_email_or_password)
        // The retry also closes the dialog.
        assertFalse(alert.isShowing)
    }

    @Test
    fun eachRefusalShowsItsMessage() {
        // Counts signIn calls so the last check can show that the blank attempt never reached the
        // manager.
        var calls = 0
        for ((refusal, message) in listOf(
            LicenseManager.UnconfirmedEmailException("id") to R.string.log_in_alert_not_confirmed_account,
            Api.UnconfirmedAccountException() to R.string.log_in_alert_not_confirmed_account,
            Api.NotFoundException() to R.string.log_in_alert_no_license,
            LicenseManager.NoEmptyLicenseException() to R.string.log_in_alert_device_full,
        )) {
            // Resets the helper to a blank so shows cannot pass on the previous round's message;
            // the first two refusals expect the same text.
            activity.requireViewById<TextInputLayout>(R.id.password_text_input_layout).helperText = " "
            // Delegates every member to the real manager except signIn, which throws this round's
            // refusal; assigning it replaces the manager the activity was given.
            activity.licenseManager = object : ILicenseManager by App.core.licenseManager {
                override suspend fun signIn(id: String, passwd: String): ILicense { calls++; throw refusal }
            }
            logIn("user@example.com", "secret")
            shows(message)
        }
        // Blank input is refused on the screen without asking the server.
        logIn(" ", "secret")
        shows(R.string.log_in_alert_invalid_email_or_password)
        // Four rounds reached signIn, and the blank attempt added none.
        assertEquals(4, calls)
    }
}
