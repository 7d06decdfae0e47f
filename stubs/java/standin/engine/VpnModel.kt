package standin.engine

import com.miletia.android.unicornpro.core.CallbackL
import com.miletia.android.unicornpro.core.CallbackV
import com.miletia.android.unicornpro.vpn.NetworkManager
import org.json.JSONObject
import standin.backend.LicenseServer
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

/**
 * The engine's VPN side (core/LocalVpn, FilteringLog, FilteringLogReader, SslAlert,
 * vpn/PacketDumper). The tunnel itself is the device stand-in's; this keeps what the app reads:
 * the filtering log entries (each a JSON object, the serialized form that FilteringLog parses),
 * the blocked counters and the network type. [log] takes an entry, hands it to the running
 * LocalVpn's onLog callback and keeps it for FilteringLogReader. The VPN log tells when the
 * engine's VPN starts and stops. The running LocalVpn keeps the NetworkManager it was given, through
 * which the engine asks which app owns a connection.
 *
 * A started PacketDumper opens a session folder under the network log directory, named by its start
 * time, with a tcp.log and a udp.log. The LicenseTracker wakes every WakePeriod seconds of the
 * licence config; every LicenseCheckFrequency-th wake it asks the licence server for this device's
 * licence (not while the device is offline), and after MaxFailCount checks in a row without a valid
 * one it calls onExcept once and ends. The server stand-in always refuses, so a tracker always ends that way.
 *
 * A FilteringLog getter of a field the entry lacks gives -1 for numbers, null for texts, false for
 * flags and an empty array for lists.
 */
class VpnModel : Area {
    class VpnRecord(val onLog: CallbackL, val networkManager: NetworkManager? = null) {
        val logs = CopyOnWriteArrayList<LogEntry>()
    }

    class LogEntry(val json: JSONObject)

    class SslAlertRecord(val code: Int, val name: String)

    class DumperRecord {
        @Volatile var session: File? = null
    }

    class TrackerRecord(private val license: Bag, private val onExcept: CallbackV, private val onWakeup: CallbackV) {
        private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "LicenseTracker").apply { isDaemon = true } }
        private var wakes = 0
        private var fails = 0

        init {
            val period = (license["WakePeriod"] as Int).toLong()
            timer.scheduleAtFixedRate(::wake, period, period, TimeUnit.SECONDS)
        }

        private fun wake() {
            onWakeup.invoke()
            if (++wakes % (license["LicenseCheckFrequency"] as Int).coerceAtLeast(1) != 0 || isOffline()) return
            val valid = LicenseServer.license() != null
            Engine.area<LogModel>().write("api", "licence tracker: ${if (valid) "valid" else "no licence"}")
            fails = if (valid) 0 else fails + 1
            if (fails >= license["MaxFailCount"] as Int) {
                stop()
                onExcept.invoke()
            }
        }

        fun stop() {
            timer.shutdown()
        }
    }

    @Volatile
    var vpn: VpnRecord? = null
        private set
    val entries = CopyOnWriteArrayList<String>()
    val blockedRequests = AtomicLong()
    val blockedBytes = AtomicLong()
    @Volatile
    var networkType = 0

    fun log(json: JSONObject) {
        entries.add(json.toString())
        if (json.optBoolean("blocked")) {
            blockedRequests.incrementAndGet()
            blockedBytes.addAndGet(json.optLong("uploadData", 0) + json.optLong("downloadData", 0))
        }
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
                VpnRecord(a.cb(16), a[10] as NetworkManager).also { v -> vpn = v }
            }
            on("native_delete") { a ->
                if (vpn === a.obj<VpnRecord>(0)) vpn = null
                Engine.area<LogModel>().write("vpn", "vpn stopped")
                null
            }
            on("native_GetBlockedRequestCount") { blockedRequests.get() }
            on("native_GetBlockedTraffic") { blockedBytes.get() }
            on("native_GetFilteringLogs") { it.obj<VpnRecord>(0).logs.toList() }
            on("native_ClearFilteringLog") { it.obj<VpnRecord>(0).logs.clear(); null }
            on("native_SetNetworkType") { a ->
                networkType = a.int(0)
                Engine.area<LogModel>().write("vpn", "network type ${a.int(0)}")
                null
            }
        }
        Engine.owner("vpn.PacketDumper") {
            on("native_new") { DumperRecord() }
            on("native_Start") { a ->
                val dumper = a.obj<DumperRecord>(0)
                if (dumper.session == null) {
                    val name = SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.US).format(Date())
                    dumper.session = File(Engine.area<LogModel>().dir(), "network/$name").apply {
                        mkdirs()
                        File(this, "tcp.log").createNewFile()
                        File(this, "udp.log").createNewFile()
                    }
                }
                null
            }
            on("native_Stop") { it.obj<DumperRecord>(0).session = null; null }
        }
        Engine.owner("core.LicenseTracker") {
            on("native_new") { a ->
                TrackerRecord(a.obj<ConfigModel.ConfigRecord>(1).sections.getValue("core.config.License"), a.cb(2), a.cb(3))
            }
            on("native_Interrupt") { it.obj<TrackerRecord>(0).stop(); null }
            on("native_delete") { it.obj<TrackerRecord>(0).stop(); null }
        }
        Engine.owner("core.FilteringLogReader") {
            on("native_new") { VpnRecord(CallbackL {}) }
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
