/*
 * Runs the first-launch intro by hosting an intro fragment and doing the work behind its buttons:
 * installing the CA certificate, asking for VPN permission, and leaving once both are done. The
 * fragment calls back into this activity through bound method references. System results come back
 * through onActivityResult and are passed on to the fragment, or end the intro.
 */
package com.miletia.android.unicornpro.ui.intro

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.context.KeyStore
import com.miletia.android.unicornpro.databinding.IntroActivityBinding
import com.miletia.android.unicornpro.ui.common.activities.databinding.BaseDataActivity
import com.miletia.android.unicornpro.ui.common.fragments.CertificateInstallableFragment
import com.miletia.android.unicornpro.ui.intro.fragments.IntroFragment
import com.miletia.android.unicornpro.ui.main.MainActivity
import com.miletia.android.unicornpro.utils.Utils
import com.miletia.android.unicornpro.vpn.UnicornVpnService

open class IntroActivity : BaseDataActivity() {
    private lateinit var binding: IntroActivityBinding
    /**
     * Built when the activity is constructed, with bound references to this activity's methods, so
     * the fragment's buttons call straight back in here; subclasses may supply a different
     * fragment.
     */
    protected open val introFragment: CertificateInstallableFragment = IntroFragment.create(
            onCertificateInstallButtonClick = this::installCertificate,
            onVpnProfileInstallButtonClick = this::installVpnProfile,
            onIntroFinished = this::finishWithSuccess,
            onCancel = this::finishAffinity)

    companion object {
        const val REQUEST_CODE_CERTIFICATE_INSTALL = 1
        const val REQUEST_CODE_VPN_PROFILE_INSTALL = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bind<IntroActivityBinding>(R.layout.intro_activity).apply {
            fragmentView.setFragment(introFragment)
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Result of the save dialog used on Android 11 and later: the encoded certificate is
            // written into the document the user picked, then the fragment moves on to its install
            // guide.
            REQUEST_CODE_CERTIFICATE_INSTALL -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Write the CA certificate into the document the user picked
                    data?.data?.let { uri ->
                        contentResolver.openOutputStream(uri)?.use { it.write(KeyStore.certificate.encoded) }
                    }
                    introFragment.confirmCertificateInstall()
                }
            }
            // Result reported under KeyStore's own request code on the older path; nothing is
            // written here, the fragment is only told.
            KeyStore.REQUEST_CODE_CERTIFICATE_INSTALL -> {
                if (resultCode == Activity.RESULT_OK) {
                    introFragment.confirmCertificateInstall()
                }
            }
            // Only a granted VPN permission ends the intro; a refusal leaves the user on the
            // profile page.
            REQUEST_CODE_VPN_PROFILE_INSTALL -> {
                if (resultCode == Activity.RESULT_OK) {
                    finishWithSuccess()
                }
            }
        }
    }

    open fun finishWithSuccess() {
        open(MainActivity::class.java)
        session.set("doneTutorial", true)
        finish()
    }

    /**
     * Back is handed entirely to the fragment, which goes back one page or, from the first page,
     * calls onCancel (finishAffinity); super is not called.
     */
    override fun onBackPressed() {
        introFragment.onBackPressed()
    }

    fun installVpnProfile() {
        // A null from prepareEx means nothing is launched; otherwise the returned intent is
        // started and its result arrives under REQUEST_CODE_VPN_PROFILE_INSTALL.
        UnicornVpnService.prepareEx(this, "IntroActivity.installVpnProfile")?.let {
            startActivityForResult(it, REQUEST_CODE_VPN_PROFILE_INSTALL)
        }
    }

    fun installCertificate() {
        if (Utils.isAndroidVersionUnder11()) {
            KeyStore.install(this)
        } else {
            // From Android 11 the certificate is saved to a file the user places, with a suggested
            // name and the CA certificate MIME type; the bytes are written in onActivityResult.
            Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "application/x-x509-ca-cert"
                putExtra(Intent.EXTRA_TITLE, "UnicornCA.crt")
                startActivityForResult(this, REQUEST_CODE_CERTIFICATE_INSTALL)
            }
        }
    }
}
