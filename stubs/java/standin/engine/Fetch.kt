package standin.engine

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.utils.Resources
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Fetches an address that the user typed (an external filter list, a userscript) for real, over
 * HTTP(S).
 */
object Fetch {
    class Response(val status: Int, val reason: String, val body: String, val lastModified: Long)

    /**
     * Whether [url] is an http or https address with a host.
     */
    fun isWebUrl(url: String) = try {
        URL(url).let { (it.protocol == "http" || it.protocol == "https") && it.host.isNotEmpty() }
    } catch (e: Exception) {
        false
    }

    /**
     * GETs [url]; an I/O failure is thrown as it is.
     */
    fun get(url: String): Response {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 15000
        connection.readTimeout = 30000
        try {
            val status = connection.responseCode
            val body = if (status in 200..299) connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) } else ""
            return Response(status, connection.responseMessage ?: "", body, connection.lastModified)
        } finally {
            connection.disconnect()
        }
    }
}

/**
 * Dates as the engine hands them to the app: in the app's network date format
 * (R.string.network_date_format, which the app parses them with), in UTC.
 */
object Dates {
    fun network(millis: Long): String = SimpleDateFormat(Resources.string(R.string.network_date_format), Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(Date(millis))

    /**
     * An ISO-8601 instant (as the backend data keeps them) in the network date format.
     */
    fun network(isoInstant: String) = network(Instant.parse(isoInstant).toEpochMilli())
}
