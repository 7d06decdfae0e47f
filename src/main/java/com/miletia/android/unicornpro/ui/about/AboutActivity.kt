/*
 * Shows the About screen by binding its layout to a ViewModel that carries a formatted version
 * string and a callback into the activity's open. The ViewModel builds each page address from
 * Utils.languageCode, so the pages follow the current app language.
 */
package com.miletia.android.unicornpro.ui.about

import android.os.Bundle
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.AboutActivityBinding
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.utils.Utils

class AboutActivity : BackableDataActivity() {
    private lateinit var dataBinding: AboutActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataBinding = bind<AboutActivityBinding>(R.layout.about_activity)

        val version = getString(R.string.about_app_version, "1.30.467", 380)
        // The ViewModel only gets this callback, so every page the layout opens goes through the
        // activity's open method.
        dataBinding.model = ViewModel(version) { url ->
            open(url)
        }

        setTitle(R.string.about_activity_title)
    }

    class ViewModel(val version: String, private val open: (url: String) -> Unit) {
        fun openUpdateHistory() {
            open("https://vendor.example/" + Utils.languageCode + "/release-note/app-pro/android")
        }

        fun openOpenSources() {
        }

        fun openPrivacyPolicy() {
            open("https://vendor.example/" + Utils.languageCode + "/privacy-policy")
        }

        fun openTermsOfService() {
            open("https://vendor.example/" + Utils.languageCode + "/terms-condition")
        }
    }
}
