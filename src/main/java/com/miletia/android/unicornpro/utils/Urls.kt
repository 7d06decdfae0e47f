/*
 * Builds server and help-page URLs by formatting string resources with the release hostname and
 * the current language code from Utils; every getter recomputes its value on each access.
 */
package com.miletia.android.unicornpro.utils

import com.miletia.android.unicornpro.R

@Suppress("MemberVisibilityCanBePrivate")
class Urls {
    companion object {
        val hostname: String
            get() = App.context.getString(R.string.hostname_release_server)!!

        /**
         * The license id fills the format slot after the hostname and the language code.
         */
        fun getLicenseResumeUrl(licenseId: String): String = App.context.getString(R.string.url_license_resume, hostname, Utils.languageCode, licenseId)
        fun getLicenseUpgradeUrl(licenseId: String): String = App.context.getString(R.string.url_license_upgrade, hostname, Utils.languageCode, licenseId)
        val licenseAccount: String
            get() = App.context.getString(R.string.url_license_account, hostname, Utils.languageCode)
        val licensePurchase: String
            get() = App.context.getString(R.string.url_license_purchase, hostname, Utils.languageCode)
        fun getFindPassword(): String
            = App.context.getString(R.string.url_find_password, hostname, Utils.languageCode)
        /**
         * Unlike the others, this address is fixed in code, and only the language code varies.
         */
        val macroGuide: String
            get() = "https://support.helpdesk.example/hc/${Utils.languageCode}/articles/9851493840281"
    }
}
