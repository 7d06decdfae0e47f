/*
 * Hosts the certificate intro fragment and wires its three callbacks to installing the
 * certificate, finishing on success, and finishing after optionally applying the shouldFilterHttps
 * extra.
 */
package com.miletia.android.unicornpro.ui.settings.unicorn

import com.miletia.android.unicornpro.ui.intro.IntroActivity
import com.miletia.android.unicornpro.ui.settings.unicorn.fragments.CertificateSettingsFragment
import com.miletia.android.unicornpro.utils.App

class CertificateSettingsActivity : IntroActivity() {
    override val introFragment: CertificateSettingsFragment = CertificateSettingsFragment.create(
        { installCertificate() },
        { finishWithSuccess() },
        {
            // The setting is written only when the extra exists, so a missing extra leaves it
            // unchanged instead of forcing false.
            if (intent.hasExtra("shouldFilterHttps")) {
                App.core.config.contentBlock.httpsFiltering = intent.getBooleanExtra("shouldFilterHttps", false)
            }

            finish()
        }
    )

    override fun finishWithSuccess() {
        finish()
    }

    override fun onBackPressed() {
        introFragment.onBackPressed()
    }
}
