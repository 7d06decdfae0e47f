// Stand-in for the native engine unicorn-pro-core: its certificate authority for HTTPS filtering.
package standin.engine

import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.security.Signature
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The engine's own certificate authority (context/KeyStore): on first use it makes an RSA key and
 * a self-signed X.509 v3 CA certificate (basicConstraints CA, keyCertSign), keeps the certificate
 * under the app's root and hands it out as PEM.
 */
class KeyStoreModel : Area {
    private var pem: String? = null

    @Synchronized
    fun certificate(): String = pem ?: File(ConfigModel.root(), "ca/ca.pem").let { file ->
        if (!file.exists()) {
            val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
            file.parentFile.mkdirs()
            file.writeText(toPem(makeCertificate(keys)))
        }
        file.readText().also { pem = it }
    }

    override fun register() {
        Engine.on("context.KeyStore", "native_GetCaCertificate") { certificate() }
    }

    private fun toPem(der: ByteArray) = "-----BEGIN CERTIFICATE-----\n" +
        Base64.getMimeEncoder(64, "\n".toByteArray()).encodeToString(der) + "\n-----END CERTIFICATE-----\n"

    private fun makeCertificate(keys: KeyPair): ByteArray {
        val name = seq(set(seq(oid(2, 5, 4, 3), tlv(0x0c, "Local Filtering CA".toByteArray()))),
            set(seq(oid(2, 5, 4, 10), tlv(0x0c, "Filtering stand-in".toByteArray()))))
        val sha256WithRsa = seq(oid(1, 2, 840, 113549, 1, 1, 11), byteArrayOf(0x05, 0x00))
        val now = System.currentTimeMillis()
        val extensions = seq(
            // basicConstraints, critical: cA TRUE
            seq(oid(2, 5, 29, 19), byteArrayOf(0x01, 0x01, 0xff.toByte()), tlv(0x04, seq(byteArrayOf(0x01, 0x01, 0xff.toByte())))),
            // keyUsage, critical: keyCertSign, cRLSign
            seq(oid(2, 5, 29, 15), byteArrayOf(0x01, 0x01, 0xff.toByte()), tlv(0x04, byteArrayOf(0x03, 0x02, 0x01, 0x06))),
        )
        val tbs = seq(
            tlv(0xa0, integer(BigInteger.valueOf(2))),
            integer(BigInteger(64, SecureRandom()).setBit(62)),
            sha256WithRsa,
            name,
            seq(time(now - DAY), time(now + 3650 * DAY)),
            name,
            keys.public.encoded,
            tlv(0xa3, extensions),
        )
        val signature = Signature.getInstance("SHA256withRSA").run {
            initSign(keys.private)
            update(tbs)
            sign()
        }
        return seq(tbs, sha256WithRsa, tlv(0x03, byteArrayOf(0) + signature))
    }

    private fun tlv(tag: Int, content: ByteArray): ByteArray = ByteArrayOutputStream().apply {
        write(tag)
        val n = content.size
        when {
            n < 0x80 -> write(n)
            n < 0x100 -> { write(0x81); write(n) }
            else -> { write(0x82); write(n shr 8); write(n and 0xff) }
        }
        write(content)
    }.toByteArray()

    private fun seq(vararg parts: ByteArray) = tlv(0x30, parts.fold(ByteArray(0)) { a, b -> a + b })
    private fun set(vararg parts: ByteArray) = tlv(0x31, parts.fold(ByteArray(0)) { a, b -> a + b })
    private fun integer(v: BigInteger) = tlv(0x02, v.toByteArray())

    private fun oid(vararg arcs: Int): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(arcs[0] * 40 + arcs[1])
        for (arc in arcs.drop(2)) {
            val groups = ArrayList<Int>()
            var v = arc
            do { groups.add(0, v and 0x7f); v = v shr 7 } while (v > 0)
            groups.forEachIndexed { i, g -> out.write(if (i < groups.size - 1) g or 0x80 else g) }
        }
        return tlv(0x06, out.toByteArray())
    }

    /**
     * UTCTime, which covers the years up to 2049.
     */
    private fun time(millis: Long) = tlv(0x17, SimpleDateFormat("yyMMddHHmmss'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }.format(Date(millis)).toByteArray())

    companion object {
        private const val DAY = 24L * 3600 * 1000
    }
}
