// Stand-in for the native engine unicorn-pro-core: its log files and packet dumper.
package standin.engine

import java.io.File
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.GZIPOutputStream

/**
 * The engine's log files (utils.Logger and the ui/status screens): each log is a text file under
 * <root>/log, one timestamped line an entry. Logger.logs writes the system log, logc the crash
 * log, logf the test log; the engine itself writes the API log (its server calls), the VPN log and
 * the traffic tracker log (only while the traffic section's Logging is on). StatusActivity's
 * export packs the log directory into a tar.gz. Lines logged before Context.init are kept and
 * written once the root is known.
 *
 * The packet logs (vpn.PacketDumper): each dump, from [startDump] to [stopDump], is a folder
 * log/network/<start time> holding tcp.log and udp.log, one timestamped line a packet ([packet],
 * which the device stand-in calls for each request crossing the tunnel); NetworkLogListActivity
 * lists the folders.
 */
class LogModel : Area {
    private val pending = ArrayList<Pair<String, String>>()
    @Volatile
    private var dump: File? = null

    fun dir() = File(ConfigModel.root(), "log")

    fun file(log: String) = File(dir(), "$log.log")

    /**
     * Appends one line to the log [log] (system, crash, test, api, vpn or traffic).
     */
    @Synchronized
    fun write(log: String, line: String) {
        if (log == "traffic" && Engine.area<ConfigModel>().config?.sections?.get("core.config.NetworkTraffic")?.get("Logging") != true) {
            return
        }
        val stamped = stamp(line)
        if (Engine.root == null) {
            pending.add(log to stamped)
            return
        }
        pending.forEach { (l, s) -> append(l, s) }
        pending.clear()
        append(log, stamped)
    }

    private fun stamp(line: String) = "${SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())} $line\n"

    private fun append(log: String, text: String) = append(file(log), text)

    private fun append(file: File, text: String) = file.let {
        it.parentFile.mkdirs()
        it.appendText(text)
    }

    /**
     * Opens a new packet log folder with an empty tcp.log and udp.log, unless a dump runs; the
     * packets that follow go there until [stopDump].
     */
    @Synchronized
    fun startDump(): File = dump ?: File(dir(), "network/" + SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.US).format(Date()))
        .apply { mkdirs(); File(this, "tcp.log").createNewFile(); File(this, "udp.log").createNewFile() }.also { dump = it }

    @Synchronized
    fun stopDump() {
        dump = null
    }

    /**
     * Writes one packet of [protocol] ("tcp" or "udp") to the open packet log, if a dump runs.
     */
    @Synchronized
    fun packet(protocol: String, line: String) {
        dump?.let { append(File(it, "$protocol.log"), stamp(line)) }
    }

    class DumperRecord

    override fun register() {
        Engine.owner("vpn.PacketDumper") {
            on("native_new") { DumperRecord() }
            on("native_Start") { startDump(); null }
            on("native_Stop") { stopDump(); null }
        }
        Engine.owner("utils.Logger") {
            on("logs") { write("system", it.str(0)); null }
            on("logc") { write("crash", it.str(0)); null }
            on("logf") { write("test", it.str(0)); null }
        }
        for ((activity, log) in mapOf(
            "SystemLogActivity" to "system", "CrashLogActivity" to "crash", "TestLogActivity" to "test",
            "ApiLogActivity" to "api", "VpnLogActivity" to "vpn",
        )) {
            Engine.on("ui.status.$activity", "native_GetFilepath") { file(log).path }
        }
        Engine.on("ui.status.TrafficTrackerLogActivity", "native_ReadLog") {
            file("traffic").takeIf { it.exists() }?.readText() ?: ""
        }
        Engine.on("ui.status.NetworkLogListActivity", "native_GetNetworkLogDirectory") {
            File(dir(), "network").apply { mkdirs() }.path
        }
        Engine.on("ui.status.StatusActivity", "native_Export") { a ->
            File(a.str(0)).let { it.parentFile?.mkdirs(); it.outputStream() }.use { export(it) }
            null
        }
    }

    /**
     * Writes the log directory as a gzipped ustar archive.
     */
    @Synchronized
    private fun export(out: OutputStream) = GZIPOutputStream(out).use { gz ->
        val base = dir().apply { mkdirs() }
        base.walkTopDown().filter { it.isFile }.forEach { f ->
            val data = f.readBytes()
            val header = ByteArray(512)
            fun put(at: Int, s: String) = s.toByteArray().copyInto(header, at)
            put(0, "log/" + f.relativeTo(base).path.take(90))
            put(100, "0000644")
            put(108, "0000000")
            put(116, "0000000")
            put(124, "%011o".format(data.size))
            put(136, "%011o".format(f.lastModified() / 1000))
            put(148, "        ")
            put(156, "0")
            put(257, "ustar")
            put(263, "00")
            put(148, "%06o".format(header.sumOf { it.toInt() and 0xff }) + "\u0000 ")
            gz.write(header)
            gz.write(data)
            gz.write(ByteArray((512 - data.size % 512) % 512))
        }
        gz.write(ByteArray(1024))
    }
}
