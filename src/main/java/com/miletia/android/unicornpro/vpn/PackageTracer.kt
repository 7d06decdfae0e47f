/*
 * Maps a socket's endpoints to the package name of the app that owns it. findUid chooses the
 * source by API level: from Android 10 it asks ConnectivityManager for the owner UID, and on
 * earlier versions it scans the kernel's /proc/net socket tables by local port. Every failed
 * lookup becomes -1. findApp then turns the UID into a package name through Utils and returns an
 * empty string when none is found.
 */
package com.miletia.android.unicornpro.vpn

import android.annotation.TargetApi
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Utils
import io.sentry.instrumentation.file.SentryFileReader
import java.io.BufferedReader
import java.io.File
import java.net.InetSocketAddress
import java.util.Locale

class PackageTracer {

    companion object {
        /**
         * Возвращает название пакета, ассоциоруемого к указанному сокету
         */

        fun findApp(
            localIp: String,
            localPort: Int,
            remoteIp: String,
            remotePort: Int,
            protocol: Int
        ): String {
            val packageName = Utils.getPackageName(
                findUid(localIp, localPort, remoteIp, remotePort, protocol)
            )

            return packageName ?: ""
        }

        /**
         * Определяет UID владельца сокета: на API 29+ через ConnectivityManager, иначе по файлам /proc/net
         */

        fun findUid(
            localIp: String,
            localPort: Int,
            remoteIp: String,
            remotePort: Int,
            protocol: Int
        ) = if (Utils.requireApi(Build.VERSION_CODES.Q)) {
            findUidFromConnectivityManager(localIp, localPort, remoteIp, remotePort, protocol)
        } else {
            // Only the local port and protocol are used here, so the first row with that local
            // port matches, whatever its addresses.
            findUidFromSystem(localPort, protocol)
        }

        @TargetApi(Build.VERSION_CODES.Q)
        fun findUidFromConnectivityManager(
            localIp: String,
            localPort: Int,
            remoteIp: String,
            remotePort: Int,
            protocol: Int
        ): Int {
            // Returns -1, the same value used for every other failed lookup, when the service is
            // unavailable.
            val cm = App.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                ?: return -1

            val src = InetSocketAddress(localIp, localPort)
            val dest = InetSocketAddress(remoteIp, remotePort)

            return try {
                // getConnectionOwnerUid can throw, for example a SecurityException when the caller
                // is not the active VPN app; any exception becomes -1.
                cm.getConnectionOwnerUid(protocol, src, dest)
            } catch (ignore: Exception) {
                -1
            }
        }

        fun findUidFromSystem(
            localPort: Int,
            protocol: Int
        ): Int {
            try {
                // The /proc/net tables write ports in 4-digit uppercase hex, e.g. 443 becomes "01BB".
                val portHex = Integer.toHexString(localPort).uppercase(Locale.ROOT).padStart(4, '0')

                // Protocol numbers follow IP numbering: 6 is TCP, and any other value is looked up
                // in the UDP table.
                return if (protocol == 6) { // TCP
                    try {
                        getUidFromSystemFile(portHex, tcpNetstatFile)
                    } catch (ignore: Exception) {
                        // getUidFromSystemFile throws when no IPv4 row matches, so the IPv6 table
                        // is tried next; a failure there reaches the outer catch.
                        getUidFromSystemFile(portHex, tcp6NetstatFile)
                    }
                } else {
                    // Only the IPv4 UDP table is read.
                    getUidFromSystemFile(portHex, udpNetstatFile)
                }
            } catch (ignore: Exception) {
                return -1
            }
        }

        private val tcpNetstatFile = File("/proc/net/tcp")

        private val tcp6NetstatFile = File("/proc/net/tcp6")

        private val udpNetstatFile = File("/proc/net/udp")

        /**
         * Reads the table line by line and returns the uid column of the first row whose local
         * address ends with the given port.
         */
        private fun getUidFromSystemFile(
            portHex: String,
            file: File
        ): Int {
            // The reader is closed in finally, which also runs on the early return.
            val reader: BufferedReader = SentryFileReader(file).buffered()
            try {
                val regex = """\s+""".toRegex()
                var line: String? = null

                while (reader.readLine().also { line = it } != null) {
                    // Rows begin with whitespace, so the split yields an empty first element.
                    // Index 2 is then the local address, such as 0100007F:0035 for port 53, and
                    // index 8 is the uid. The header row puts local_address at index 2 and never
                    // matches.
                    val parts = line!!.split(regex)
                    if (parts.size >= 9) {
                        if (parts[2].endsWith(":$portHex")) {
                            return parts[8].toInt()
                        }
                    }
                }
            } finally {
                reader.close()
            }

            // Reached when no row matches; callers rely on this exception to try another table or
            // to return -1.
            throw Exception()
        }
    }

}
