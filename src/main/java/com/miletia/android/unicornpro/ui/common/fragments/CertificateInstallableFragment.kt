/*
 * Base for screens that guide the user through installing a certificate. Subclasses supply back
 * handling and install confirmation. getCertificateInstallGuideDescription builds the guide text
 * for the current device. Each entry pairs a string resource with a text size, and the list
 * differs by manufacturer and, for Samsung, by OS level.
 */
package com.miletia.android.unicornpro.ui.common.fragments

import android.os.Build
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Utils

abstract class CertificateInstallableFragment : BaseFragment() {
    abstract fun onBackPressed()
    abstract fun confirmCertificateInstall()

    /**
     * Lines come back in display order; getText keeps any styling from the string resources, which
     * is why the text is a CharSequence rather than a String.
     */
    protected fun getCertificateInstallGuideDescription(): List<Pair<CharSequence, Int>> {
        return when {
            // This check runs first, so the API level only matters on Samsung devices; lowercase
            // uses the root locale, so "Samsung" and "SAMSUNG" both skip this branch.
            Build.MANUFACTURER.lowercase() != "samsung" -> {
                // Default guide: five lines, all at size 14.
                val textSize = 14

                listOf(
                    App.context.getText(R.string.intro_certificate_install_guide_page_default_description1) to textSize,
                    App.context.getText(R.string.intro_certificate_install_guide_page_default_description2) to textSize,
                    App.context.getText(R.string.intro_certificate_install_guide_page_default_description3) to textSize,
                    App.context.getText(R.string.intro_certificate_install_guide_page_default_description4) to textSize,
                    App.context.getText(R.string.intro_certificate_install_guide_page_default_description5) to textSize,
                )
            }
            // Samsung on API 31 (S) or later, as tested by Utils.requireApi, gets the samsung12
            // lines; older Samsung falls through to the else branch.
            Utils.requireApi(Build.VERSION_CODES.S) -> {
                val textSize = 14

                // Both Samsung lists have seven lines at size 14, except the third, which gets 14
                // - 1 = 13.
                listOf(
                    App.context.getText(R.string.intro_certificate_install_guide_page_samsung12_description1) to textSize,
                    App.context.getText(R.string.intro_certificate_install_guide_page_samsung12_description2) to textSize,
                    App.context.getText(R.string.intro_certificate_install_guide_page_samsung12_description3) to textSize - 1,
                    App.context.getText(R.string.intro_certificate_install_guide_page_samsung12_description4) to textSize,
                    App.context.getText(R.string.intro_certificate_install_guide_page_samsung12_description5) to textSize,
                    App.context.getText(R.string.intro_certificate_install_guide_page_samsung12_description6) to textSize,
                    App.context.getText(R.string.intro_certificate_install_guide_page_samsung12_description7) to textSize,
                )
            }
            else -> {
                val textSize = 14

                listOf(
                    App.context.getText(R.string.intro_certificate_install_guide_page_samsung_description1) to textSize,
                    App.context.getText(R.string.intro_certificate_install_guide_page_samsung_description2) to textSize,
                    App.context.getText(R.string.intro_certificate_install_guide_page_samsung_description3) to textSize - 1,
                    App.context.getText(R.string.intro_certificate_install_guide_page_samsung_description4) to textSize,
                    App.context.getText(R.string.intro_certificate_install_guide_page_samsung_description5) to textSize,
                    App.context.getText(R.string.intro_certificate_install_guide_page_samsung_description6) to textSize,
                    App.context.getText(R.string.intro_certificate_install_guide_page_samsung_description7) to textSize,
                )
            }
        }
    }
}
