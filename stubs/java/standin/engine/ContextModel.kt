// Stand-in for the native engine unicorn-pro-core: its start-up pieces (migrations, Sentry, CAs, SHA-256).
package standin.engine

import standin.device.AndroidCaStore
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.CertificateFactory

/**
 * The engine's start-up pieces: migrations (core.Migration, context.Migration1), the Sentry ids
 * (utils.Sentries), the system CAs that the app hands over (context.CaLookup, which answers whether
 * each one reads as an X.509 certificate) and the SHA-256 of utils.Utils.
 *
 * A fresh install has nothing to migrate, so the migrations run none of their steps. Each start
 * also sets up the device's CA store stand-in, which CaLookup reads.
 */
class ContextModel : Area {
    init {
        AndroidCaStore.install()
    }

    class MigrationRecord

    override fun register() {
        Engine.owner("core.Migration") {
            on("native_new") { MigrationRecord() }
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
        Engine.on("utils.Sentries", "native_Init") { null }
        Engine.on("context.CaLookup", "native_LoadCert") { a ->
            try {
                CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(a.bytes(0)))
                true
            } catch (e: Exception) {
                false
            }
        }
        Engine.on("utils.Utils", "nativeHashSha256") { a ->
            MessageDigest.getInstance("SHA-256").digest(a.bytes(0)).joinToString("") { "%02x".format(it) }
        }
    }
}
