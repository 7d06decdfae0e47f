// Stand-in for the native engine unicorn-pro-core: its VPN side and filtering log.
package standin.engine

import com.miletia.android.unicornpro.core.CallbackL
import com.miletia.android.unicornpro.vpn.NetworkManager
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/**
 * The engine's VPN side (core/LocalVpn, FilteringLog, FilteringLogReader, SslAlert). The tunnel itself is the device stand-in's; this keeps what the app reads:
 * the filtering log entries (each a JSON object, the serialized form that FilteringLog parses),
 * the blocked counters of the running LocalVpn (each LocalVpn counts its own session from 0) and
 * the network type. [log] takes an entry, hands it to the running LocalVpn's onLog callback and
 * keeps it for FilteringLogReader. The VPN log tells when the
 * engine's VPN starts and stops. The running LocalVpn keeps the NetworkManager it was given, through
 * which the engine asks which app owns a connection. (The packet dumper is in LogModel, the licence
 * tracker in LicenseModel.)
 *
 * A FilteringLog getter of a field the entry lacks gives -1 for numbers, null for texts, false for
 * flags and an empty array for lists.
 */
class VpnModel : Area {
    class VpnRecord(val onLog: CallbackL, val networkManager: NetworkManager) {
        val logs = CopyOnWriteArrayList<LogEntry>()
        val blockedRequests = AtomicLong()
        val blockedBytes = AtomicLong()
    }

    class LogEntry(val json: JSONObject)

    class SslAlertRecord(val code: Int, val name: String)

    /**
     * A FilteringLogReader, which reads every entry since the start ([entries]).
     */
    class ReaderRecord

    @Volatile
    var vpn: VpnRecord? = null
        private set
    val entries = CopyOnWriteArrayList<String>()
    @Volatile
    var networkType = 0

    fun log(json: JSONObject) {
        entries.add(json.toString())
        vpn?.let { v ->
            val entry = LogEntry(json)
            v.logs.add(entry)
            v.onLog.invoke(Handles.put(entry))
        }
    }

    override fun register() {
        Engine.owner("core.LocalVpn") {
            on("native_new") { a ->
                Engine.area<LogModel>().write("vpn", "vpn started, tun ${a.int(0)}, mss ${a.int(1)}, address ${a.str(14)} ${a.str(15)}")
                VpnRecord(a.cb(16), a.cb(10)).also { v -> vpn = v }
            }
            on("native_delete") { a ->
                if (vpn === a.obj<VpnRecord>(0)) vpn = null
                Engine.area<LogModel>().write("vpn", "vpn stopped")
                null
            }
            on("native_GetBlockedRequestCount") { vpn?.blockedRequests?.get() ?: 0L }
            on("native_GetBlockedTraffic") { vpn?.blockedBytes?.get() ?: 0L }
            on("native_GetFilteringLogs") { it.obj<VpnRecord>(0).logs.toList() }
            on("native_ClearFilteringLog") { it.obj<VpnRecord>(0).logs.clear(); null }
            on("native_SetNetworkType") { a ->
                networkType = a.int(0)
                Engine.area<LogModel>().write("vpn", "network type ${a.int(0)}")
                null
            }
        }
        Engine.owner("core.FilteringLogReader") {
            on("native_new") { ReaderRecord() }
            on("native_Read") { entries.joinToString("\n") }
            on("native_Clear") { entries.clear(); null }
        }
        Engine.owner("core.SslAlert") {
            on("native_GetCode") { it.obj<SslAlertRecord>(0).code }
            on("native_GetName") { it.obj<SslAlertRecord>(0).name }
        }
        Engine.owner("core.FilteringLog") {
            on("native_new") { a ->
                try {
                    LogEntry(JSONObject(a.str(0)))
                } catch (e: Exception) {
                    null
                }
            }
            for (key in listOf("State", "Type", "Fd", "LocalPort", "StatusCode")) {
                on("native_Get$key") { it.obj<LogEntry>(0).json.optInt(field(key), -1) }
            }
            for (key in listOf("StartTime", "EndTime", "UploadData", "DownloadData")) {
                on("native_Get$key") { it.obj<LogEntry>(0).json.optLong(field(key), -1) }
            }
            for (key in listOf(
                "IpAddress", "PackageName", "Sni", "HttpMethod", "Hostname", "Url", "Referer", "RedirectLocation",
                "ResponseContentType", "Tag",
            )) {
                on("native_Get$key") { a -> a.obj<LogEntry>(0).json.let { if (it.has(field(key))) it.getString(field(key)) else null } }
            }
            for (key in listOf("IsThirdParty", "IsWebSocket", "IsAppWhitelisted", "IsCached")) {
                on("native_Get$key") { it.obj<LogEntry>(0).json.optBoolean(field(key)) }
            }
            for (key in listOf("ContentTypes", "ModifiedCauses")) {
                on("native_Get$key") { a ->
                    a.obj<LogEntry>(0).json.optJSONArray(field(key))?.let { l -> IntArray(l.length()) { l.getInt(it) } } ?: IntArray(0)
                }
            }
            on("native_GetMatchResults") { it.obj<LogEntry>(0).json.optJSONObject("matchResults")?.toString() }
            on("native_GetSslAlert") { a ->
                a.obj<LogEntry>(0).json.optJSONObject("sslAlert")?.let { SslAlertRecord(it.getInt("code"), it.getString("name")) }
            }
        }
    }

    /**
     * The JSON field of a getter: GetPackageName reads "packageName".
     */
    private fun field(key: String) = key.replaceFirstChar { it.lowercase() }
}
