// Stand-in for the issue tracker that the packet-log screen sends to, on loopback.
package standin.backend

import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stands in for the issue tracker that the packet-log screen (ui.status.NetworkLogSendActivity
 * through ui.status.utils.Client) sends to: an HTTP server on this machine's loopback that takes a
 * POST of multipart/form-data (the fields title, message, assignees and labels, and the log files,
 * kept by field name) to /issues, keeps each issue, and answers 201 with {"number": n}. Anything else is refused.
 */
class IssueTracker {
    class Issue(
        val number: Int, val title: String, val message: String, val assignees: List<String>,
        val labels: List<String>, val files: Map<String, ByteArray>,
    )

    val issues = CopyOnWriteArrayList<Issue>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /**
     * The address the app's setting names (Client.url).
     */
    val url get() = "http://127.0.0.1:${server.address.port}/issues"

    init {
        server.createContext("/issues") { exchange ->
            val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
            val boundary = type.substringAfter("boundary=", "").trim('"')
            val parts = if (exchange.requestMethod == "POST" && type.startsWith("multipart/form-data") && boundary.isNotEmpty())
                parse(exchange.requestBody.readBytes(), boundary) else emptyList()
            val fields = parts.filter { it.second == null }.groupBy({ it.first }, { String(it.third, Charsets.UTF_8) })
            val title = fields["title"]?.firstOrNull().orEmpty()
            val (code, body) = if (title.isEmpty()) {
                400 to JSONObject().put("error", "an issue needs a title")
            } else {
                val issue = Issue(
                    issues.size + 1, title, fields["message"]?.firstOrNull().orEmpty(), fields["assignees"].orEmpty(),
                    fields["labels"].orEmpty(), parts.filter { it.second != null }.associate { it.first to it.third },
                )
                issues.add(issue)
                201 to JSONObject().put("number", issue.number).put("files", issue.files.keys.toList())
            }
            val bytes = body.toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    /**
     * The parts of a multipart body: (field name, file name or null, content).
     */
    private fun parse(body: ByteArray, boundary: String): List<Triple<String, String?, ByteArray>> {
        val text = String(body, Charsets.ISO_8859_1)
        return text.split("--$boundary").drop(1).filter { !it.startsWith("--") }.mapNotNull { part ->
            val headerEnd = part.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
            val headers = part.substring(0, headerEnd)
            val disposition = headers.lines().firstOrNull { it.startsWith("Content-Disposition", true) } ?: return@mapNotNull null
            val name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: return@mapNotNull null
            val filename = Regex("""\bfilename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
            Triple(name, filename, part.substring(headerEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }
    }
}
