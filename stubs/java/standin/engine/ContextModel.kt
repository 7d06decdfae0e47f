package standin.engine

import com.miletia.android.unicornpro.core.CallbackV
import standin.device.AndroidCaStore
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The engine's start-up pieces: migrations (core.Migration, context.Migration1), the Sentry ids
 * (utils.Sentries), the system CAs that the app hands over (context.CaLookup) and the SHA-256 of
 * utils.Utils.
 *
 * A fresh install has nothing to migrate, so the migrations run none of their steps. Each start
 * also sets up the device's CA store stand-in, which CaLookup reads.
 */
class ContextModel : Area {
    init {
        AndroidCaStore.install()
    }

    class MigrationRecord(val key: String, val steps: Array<CallbackV>)

    /**
     * The system CA certificates handed over by CaLookup.prepare.
     */
    val systemCas = CopyOnWriteArrayList<X509Certificate>()

    @Volatile
    var sentryIds = "" to ""
        private set

    override fun register() {
        Engine.owner("core.Migration") {
            on("native_new") { MigrationRecord(it.str(0), it.cb(1)) }
            on("native_Migrate") { null }
        }
        Engine.owner("context.Migration1") {
            for (step in listOf(
                "FilterFileStructure", "CustomFilterEncryption", "DeleteCertificateDatabase",
                "CustomFilterDecryption", "Migration2Key", "ConfigFilePath",
            )) {
                on("native_Migrate$step") { null }
            }
        }
        Engine.on("utils.Sentries", "native_Init") { sentryIds = it.str(0) to it.str(1); null }
        Engine.on("context.CaLookup", "native_LoadCert") { a ->
            try {
                val cert = CertificateFactory.getInstance("X.509")
                    .generateCertificate(ByteArrayInputStream(a.bytes(0))) as X509Certificate
                systemCas.add(cert)
            } catch (e: Exception) {
                false
            }
        }
        Engine.on("utils.Utils", "nativeHashSha256") { a ->
            MessageDigest.getInstance("SHA-256").digest(a.bytes(0)).joinToString("") { "%02x".format(it) }
        }
    }
}
