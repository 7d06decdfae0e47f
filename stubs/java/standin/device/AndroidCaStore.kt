// Stand-in for the device's "AndroidCAStore" certificate store.
package standin.device

import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.MessageDigest
import java.security.Provider
import java.security.Security
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stands in for the device's certificate store, the "AndroidCAStore" KeyStore type that Android
 * provides and the JVM lacks: the system CAs (taken from the JVM's own trust store) under aliases
 * "system:<hash>", and the CAs the user installed under "user:<hash>" ([installUser], or a
 * certificate entry set through the KeyStore API).
 */
object AndroidCaStore {
    private const val PROVIDER = "StandInAndroidCaStore"

    /**
     * The CAs the user installed.
     */
    val user = CopyOnWriteArrayList<X509Certificate>()

    /**
     * The system CAs by alias, worked out once: the list never changes, and the app reads every
     * entry at each start.
     */
    private val system: Map<String, X509Certificate> by lazy {
        try {
            val file = File(System.getProperty("java.home"), "lib/security/cacerts")
            val store = KeyStore.getInstance(file, null as CharArray?)
            store.aliases().toList().mapNotNull { store.getCertificate(it) as? X509Certificate }.associateBy { alias("system:", it) }
        } catch (e: Exception) {
            emptyMap()
        }
    }

    /**
     * Registers the store (again, so that the current class loader's store answers) and starts
     * with no user CAs, as on a fresh device.
     */
    fun install() {
        user.clear()
        Security.removeProvider(PROVIDER)
        Security.addProvider(object : Provider(PROVIDER, "1.0", "AndroidCAStore stand-in") {
            init {
                put("KeyStore.AndroidCAStore", Spi::class.java.name)
            }
        })
    }

    fun installUser(certificate: X509Certificate) {
        if (user.none { it == certificate }) user.add(certificate)
    }

    private fun alias(prefix: String, c: X509Certificate) =
        prefix + MessageDigest.getInstance("SHA-1").digest(c.encoded).take(4).joinToString("") { "%02x".format(it) } + ".0"

    private fun entries(): Map<String, X509Certificate> =
        system + user.associateBy { alias("user:", it) }

    class Spi : KeyStoreSpi() {
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineStore(stream: OutputStream?, password: CharArray?) = throw UnsupportedOperationException()
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(entries().keys)
        override fun engineContainsAlias(alias: String) = alias in entries()
        override fun engineSize() = entries().size
        override fun engineGetCertificate(alias: String): Certificate? = entries()[alias]
        override fun engineGetCertificateAlias(cert: Certificate): String? = entries().entries.firstOrNull { it.value == cert }?.key
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = entries()[alias]?.let { arrayOf(it) }
        override fun engineGetCreationDate(alias: String): Date? = entries()[alias]?.notBefore
        override fun engineIsCertificateEntry(alias: String) = alias in entries()
        override fun engineIsKeyEntry(alias: String) = false
        override fun engineGetKey(alias: String, password: CharArray?): Key? = null
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = installUser(cert as X509Certificate)
        override fun engineDeleteEntry(alias: String) {
            entries()[alias]?.let { user.remove(it) }
        }
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) =
            throw UnsupportedOperationException()
    }
}
