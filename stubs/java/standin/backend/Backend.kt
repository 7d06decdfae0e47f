// Stand-in for the app's own backend (releases, installers, filter catalogue, report page, inquiries).
package standin.backend

import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLEncoder
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stands in for the app's own backend (the servers that the engine asks for the latest release,
 * the installer, the built-in filter catalogue and its lists, the filter report page, and that
 * take inquiries). It runs in-process and does the work from the data kept in
 * stubs/robolectric-resources/backend (on the class path as backend/...):
 * - release.json: the releases (build, name, change log, whether a test release, installer file)
 *   and the builds below which an app is obsolete or deprecated;
 * - catalogue.json: the filter groups and filters; filters/<id>.txt: each filter's list;
 * - service.json: the filter report page.
 */
object Backend {
    fun text(path: String): String = Backend::class.java.classLoader!!.getResourceAsStream("backend/$path")
        ?.use { it.readBytes().toString(Charsets.UTF_8) }
        ?: throw IllegalStateException("backend data missing: backend/$path")

    /**
     * Data published in place of a file of backend/ (by path, e.g. "release.json"), as a test
     * publishes other releases.
     */
    val published = java.util.concurrent.ConcurrentHashMap<String, String>()

    private fun json(path: String) = JSONObject(published[path] ?: text(path))

    // ---- releases --------------------------------------------------------------------------

    class Release(val build: Int, val name: String, val changeLog: String, val testing: Boolean, val installer: String?)

    enum class Status { OBSOLETE, DEPRECATED, SKIP, OUTDATED, UP_TO_DATE }

    fun releases(): List<Release> = json("release.json").getJSONArray("releases").objects().map {
        Release(it.getInt("build"), it.getString("name"), it.getString("changeLog"), it.optBoolean("testing"),
            it.optString("installer").takeIf { s -> s.isNotEmpty() })
    }

    /**
     * The newest release; test releases count only for an app that tests updates.
     */
    fun latest(withTesting: Boolean): Release? = releases().filter { withTesting || !it.testing }.maxByOrNull { it.build }

    /**
     * Compares the app's build with the releases: below `obsoleteBelow` it must update, below
     * `deprecatedBelow` it should; otherwise a newer release is an update unless the user skipped
     * that very build.
     */
    fun status(build: Int, withTesting: Boolean, skippedBuild: Int): Status {
        val data = json("release.json")
        val latest = latest(withTesting)
        return when {
            build < data.getInt("obsoleteBelow") -> Status.OBSOLETE
            build < data.getInt("deprecatedBelow") -> Status.DEPRECATED
            latest == null || latest.build <= build -> Status.UP_TO_DATE
            latest.build == skippedBuild -> Status.SKIP
            else -> Status.OUTDATED
        }
    }

    /**
     * The installer of [release] (its address on the download host and SHA-256), or null when it
     * has none.
     */
    fun installer(release: Release): Pair<String, String>? {
        val path = "installer/" + (release.installer ?: return null)
        val data = Backend::class.java.classLoader!!.getResource("backend/$path")?.readBytes() ?: return null
        val hash = java.security.MessageDigest.getInstance("SHA-256").digest(data)
        return "http://127.0.0.1:${downloadHost.address.port}/$path" to hash.joinToString("") { "%02x".format(it) }
    }

    /**
     * The download host: serves backend/installer/ on this machine (loopback).
     */
    private val downloadHost by lazy {
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/installer/") { exchange ->
                val data = Backend::class.java.classLoader!!.getResource("backend" + exchange.requestURI.path)?.readBytes()
                exchange.sendResponseHeaders(if (data == null) 404 else 200, data?.size?.toLong() ?: -1)
                data?.let { exchange.responseBody.write(it) }
                exchange.close()
            }
            start()
        }
    }

    // ---- filters ---------------------------------------------------------------------------

    fun catalogue(): JSONObject = json("catalogue.json")

    fun filterList(id: Int): String = text("filters/$id.txt")

    fun reportUrl(params: Map<String, String>): String = json("service.json").getString("reportUrl") + "?" +
        params.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }

    // ---- inquiries -------------------------------------------------------------------------

    class Inquiry(val email: String, val message: String, val type: Int, val attachment: String?)

    /**
     * The inquiries received, oldest first.
     */
    val inquiries = CopyOnWriteArrayList<Inquiry>()

    private val EMAIL = Regex("[^@\\s]+@([A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?\\.)+[A-Za-z]{2,}")

    /**
     * Whether [address] is an e-mail address that mail can be sent to: a local part, then a host
     * name of letters, digits and inner hyphens ending in a top-level domain of letters.
     */
    fun isEmail(address: String) = EMAIL.matches(address)

    fun inquire(inquiry: Inquiry) {
        inquiries.add(inquiry)
    }

    fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }

    fun JSONArray?.strings(): List<String> = this?.let { a -> (0 until a.length()).map { a.getString(it) } } ?: emptyList()
}
