/*
 * Walks through the first-run intro pages and through the certificate settings screen, which
 * reuses the same pages. page() waits for the pager to settle and returns the page it is showing.
 * saveCertificate() answers the document picker with a content URI backed by an in-memory stream
 * and parses the certificate written to it. Putting that certificate into
 * AndroidCaStore.installUser and then pausing and resuming the activity is how each test makes the
 * screen notice the install.
 */
package com.miletia.android.unicornpro.intro

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.context.KeyStore
import com.miletia.android.unicornpro.testing.dialog
import com.miletia.android.unicornpro.testing.idle
import com.miletia.android.unicornpro.testing.tap
import com.miletia.android.unicornpro.testing.texts
import com.miletia.android.unicornpro.ui.intro.IntroActivity
import com.miletia.android.unicornpro.ui.main.MainActivity
import com.miletia.android.unicornpro.ui.settings.unicorn.CertificateSettingsActivity
import com.miletia.android.unicornpro.ui.settings.unicorn.UnicornSettingsActivity
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.LocalSession
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowVpnService
import standin.device.AndroidCaStore
import standin.device.DeviceRunner
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

/**
 * The first-run intro (Android 11 and later: the CA saved as a file, then installed in the
 * security settings) and the same certificate pages opened from the settings.
 */
@RunWith(DeviceRunner::class)
class IntroTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Reads a string from the app's resources, so the taps match the shown labels whatever the
     * locale.
     */
    private fun str(id: Int) = app.getString(id)

    @Test
    fun introSavesTheCaThenFinishesToMainWithHttpsFiltering() {
        // Built with an explicit intent, so the controller can later pause and resume the same
        // activity.
        val intro = Robolectric.buildActivity(IntroActivity::class.java, Intent(app, IntroActivity::class.java)).setup()
        tap(page(intro.get()), str(R.string.intro_start_button))
        assertTrue(texts(page(intro.get())).contains(str(R.string.intro_https_filtering_page_title)))
        tap(page(intro.get()), str(R.string.intro_https_filtering_page_button))
        val saved = saveCertificate(intro.get())
        // A non-negative basicConstraints marks a CA, keyUsage[5] is keyCertSign, and verifying
        // with its own public key shows it is self-signed.
        assertTrue(saved.basicConstraints >= 0 && saved.keyUsage[5])
        saved.verify(saved.publicKey)
        // Throws unless the current time falls within the certificate's validity dates.
        saved.checkValidity()

        val guide = texts(page(intro.get()))
        assertTrue(guide.contains(str(R.string.intro_certificate_install_guide_page_default_description2)))
        tap(page(intro.get()), str(R.string.intro_certificate_install_guide_page_button))
        // The guide button opens the system security settings, where the user installs the CA.
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(intro.get()).nextStartedActivity.action)
        AndroidCaStore.installUser(saved)
        // Resuming after the install lets the intro find the CA and turn HTTPS filtering on.
        intro.pause().resume()
        assertTrue(App.core.config.contentBlock.httpsFiltering)
        tap(page(intro.get()), str(R.string.intro_vpn_profile_page_button))

        val consent = shadowOf(intro.get()).nextStartedActivityForResult
        // Granting VPN consent ends the intro: MainActivity is started, the intro finishes, and
        // doneTutorial is saved as true.
        shadowOf(intro.get()).receiveResult(consent.intent, Activity.RESULT_OK, null)
        assertEquals(MainActivity::class.java.name, shadowOf(intro.get()).nextStartedActivity.component?.className)
        assertTrue(intro.get().isFinishing)
        assertEquals(true, LocalSession().get("doneTutorial", false))
    }

    @Test
    fun skipDialogGoesToTheVpnPageOrBackToTheInstall() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        tap(page(intro), str(R.string.intro_start_button))
        // The later button is tapped by its shown text, and it opens the skip dialog.
        tap(page(intro), "나중에")
        // The negative answer closes the dialog and leaves the user on the certificate install
        // page.
        tap(dialog().window!!.decorView, str(R.string.intro_https_filtering_dialog_negative_button_text))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(texts(page(intro)).contains(str(R.string.intro_certificate_install_page_title)))

        // Back returns to the HTTPS page, and there the positive answer skips to the VPN page with
        // HTTPS filtering off.
        intro.onBackPressed()
        tap(page(intro), "나중에")
        tap(dialog().window!!.decorView, str(R.string.intro_https_filtering_dialog_positive_button_text))
        assertTrue(texts(page(intro)).contains(str(R.string.intro_vpn_profile_page_title)))
        assertFalse(App.core.config.contentBlock.httpsFiltering)
    }

    @Test
    fun withVpnConsentTheInstalledCaFinishesTheIntro() {
        // A null prepare result means the VPN consent counts as already given, so no consent
        // screen is needed.
        ShadowVpnService.setPrepareResult(null)
        // Setting the manufacturer makes the guide page show that manufacturer's description.
        ShadowBuild.setManufacturer("samsung")
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup()
        tap(page(intro.get()), str(R.string.intro_start_button))
        tap(page(intro.get()), str(R.string.intro_https_filtering_page_button))
        AndroidCaStore.installUser(saveCertificate(intro.get()))
        assertTrue(texts(page(intro.get())).contains(str(R.string.intro_certificate_install_guide_page_samsung12_description2)))
        // With consent already given, resuming after the install goes straight to MainActivity.
        intro.pause().resume()

        assertEquals(MainActivity::class.java.name, shadowOf(intro.get()).nextStartedActivity.component?.className)
        assertTrue(App.core.config.contentBlock.httpsFiltering)
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun certificateSettingsInstallOrCloseRestoresTheSetting() {
        // Consent counts as given here too, so only the certificate pages stand between the
        // setting and its result.
        ShadowVpnService.setPrepareResult(null)
        val settings = Robolectric.buildActivity(UnicornSettingsActivity::class.java).setup().get()
        tap(settings.window.decorView, str(R.string.unicorn_setting_item_https_filtering_activate_title))
        val opened = shadowOf(settings).nextStartedActivity
        assertEquals(CertificateSettingsActivity::class.java.name, opened.component?.className)
        // The setting is turned on as soon as the certificate screen opens.
        assertTrue(App.core.config.contentBlock.httpsFiltering)

        val install = Robolectric.buildActivity(CertificateSettingsActivity::class.java, opened).setup()
        tap(page(install.get()), str(R.string.intro_https_filtering_page_button))
        AndroidCaStore.installUser(saveCertificate(install.get()))
        install.pause().resume()
        // Once a CA is installed, resuming closes the screen and keeps the setting on.
        assertTrue(install.get().isFinishing)
        assertTrue(App.core.config.contentBlock.httpsFiltering)

        // The user store is emptied, so the second screen finds no CA.
        AndroidCaStore.user.clear()
        val close = Robolectric.buildActivity(CertificateSettingsActivity::class.java, opened).setup().get()
        tap(page(close), "닫기")
        assertTrue(close.isFinishing)
        // Closing without an installed CA turns the setting off again.
        assertFalse(App.core.config.contentBlock.httpsFiltering)
    }

    /** The page that the intro's pager shows, once it has scrolled there. */
    private fun page(activity: Activity): View {
        // Idling gives the pager time to finish scrolling to its current item.
        idle(1000)
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager_impl)!!
        // A ViewPager2's first child is its RecyclerView, and currentItem selects the holder of
        // the page being shown.
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
    }

    /**
     * Taps the install page's button and answers the document picker with a file, as the device
     * does; returns the certificate written into it, the guide page being shown.
     */
    private fun saveCertificate(activity: Activity): X509Certificate {
        tap(page(activity), str(R.string.intro_certificate_install_page_button))
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.action)
        assertEquals("UnicornCA.crt", picker.intent.getStringExtra(Intent.EXTRA_TITLE))
        assertEquals("application/x-x509-ca-cert", picker.intent.type)
        // The stream registered for this URI collects whatever the activity writes to the chosen
        // document.
        val uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3AUnicornCA.crt")
        val file = ByteArrayOutputStream()
        shadowOf(activity.contentResolver).registerOutputStream(uri, file)
        // Answering the picker with the URI makes the activity write the certificate and move on
        // to the guide page.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        assertTrue(texts(page(activity)).contains(str(R.string.intro_certificate_install_guide_page_title)))
        // The written bytes must match the app's KeyStore certificate exactly.
        assertArrayEquals(KeyStore.certificate.encoded, file.toByteArray())
        return CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(file.toByteArray())) as X509Certificate
    }
}
