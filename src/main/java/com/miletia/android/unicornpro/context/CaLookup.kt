/*
 * Hands the DER encoding of every Android CA store certificate whose alias lacks "user" to native
 * code, and logs the alias of each one the native loader rejects.
 */
package com.miletia.android.unicornpro.context

import io.sentry.android.core.SentryLogcatAdapter
import java.security.KeyStore

class CaLookup {
    companion object {
        private external fun native_LoadCert(cert: ByteArray): Boolean
        fun prepare() {
            val ks = KeyStore.getInstance("AndroidCAStore") ?: return
            // The AndroidCAStore keystore takes no stream or password, but it must be loaded
            // before aliases() can be called.
            ks.load(null, null)
            for (alias in ks.aliases()) {
                // Only system CAs are handed to native code; user-installed ones are skipped
                if (alias.contains("user")) {
                    continue
                }
                val cert = ks.getCertificate(alias).encoded

                if (!native_LoadCert(cert)) {
                    // A rejected certificate is only logged, and the loop goes on with the next
                    // alias.
                    SentryLogcatAdapter.e("CA_CERT", alias)
                }
            }
        }
    }
}
