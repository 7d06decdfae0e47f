/*
 * Exposes a CA certificate obtained from native code and handles checking for it and installing it
 * in the device trust store. Every accessor parses the certificate again from the native string,
 * so nothing is cached. isInstalled compares the certificate byte for byte with the user entries
 * of AndroidCAStore. install uses the system KeyChain install intent below Android 11 and the
 * certificate settings screen otherwise.
 */
package com.miletia.android.unicornpro.context

import android.app.Activity
import android.content.Intent
import android.security.KeyChain

import com.miletia.android.unicornpro.ui.settings.unicorn.CertificateSettingsActivity
import com.miletia.android.unicornpro.utils.Utils

import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Arrays
import java.util.Calendar

class KeyStore {

    companion object {

        private external fun native_GetCaCertificate(): String

        fun getCertificate(): X509Certificate {
            val certificateFactory = CertificateFactory.getInstance("X.509")
            return certificateFactory.generateCertificate(
                    ByteArrayInputStream(native_GetCaCertificate().toByteArray())) as X509Certificate
        }

        // getCertificate() read as a property
        val certificate: X509Certificate
            /**
             * The JVM name avoids a clash with the getCertificate() getter that the property would
             * otherwise generate next to the function of the same name.
             */
            @JvmName("certificateNow") get() = getCertificate()

        val expireDate: Calendar get() {
            val cal = Calendar.getInstance()
            cal.time = getCertificate().notAfter
            return cal
        }

        fun isInstalled(): Boolean {
            try {
                val encodedCrt = getCertificate().encoded
                // Only aliases containing "user" are checked, so a matching system CA does not
                // count. Any exception, such as a store that cannot be loaded, yields false.
                java.security.KeyStore.getInstance("AndroidCAStore")?.apply {
                    load(null, null)
                    for (alias in aliases()) {
                        if (alias.contains("user")) {
                            if (Arrays.equals(getCertificate(alias).encoded, encodedCrt)) {
                                return true
                            }
                        }
                    }
                    return false
                }
            }
            catch (e: Exception) {
            }

            return false
        }

        // isInstalled() read as a property
        val isInstalled: Boolean
            @JvmName("isInstalledNow") get() = isInstalled()

        fun install(activity: Activity, putExtra: ((Intent) -> Unit)? = null) {
            if (Utils.isAndroidVersionUnder11()) {
                installImpl(activity)
            }
            else {
                // If putExtra is given, it is applied to the intent that Utils.open hands to this
                // callback.
                Utils.open(activity, CertificateSettingsActivity::class.java, {
                    putExtra?.invoke(it)
                })
            }
        }

        private fun installImpl(activity: Activity) {
            KeyChain.createInstallIntent().also {
                it.putExtra("CERT", getCertificate().encoded)
                it.putExtra("name", "Example Corp")
                // The outcome arrives in the activity's onActivityResult under
                // REQUEST_CODE_CERTIFICATE_INSTALL.
                activity.startActivityForResult(it, REQUEST_CODE_CERTIFICATE_INSTALL)
            }
        }

        val REQUEST_CODE_CERTIFICATE_INSTALL = 192
    }
}
