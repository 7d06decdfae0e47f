// Stand-in for the native engine unicorn-pro-core: its HTTP client and its dates.
package standin.engine

import android.content.Context
import android.net.ConnectivityManager
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.CallbackL
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Resources
import java.net.HttpURLConnection
import java.net.NoRouteToHostException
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
     * GETs [url]; an I/O failure is thrown as it is, and on a device with no connected network
     * nothing is sent.
     */
    fun get(url: String): Response {
        if (isOffline()) throw NoRouteToHostException("no connected network")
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

    /**
     * GETs [url] for an engine call: an I/O error ([Failures.of]) or a status other than 2xx
     * (UnexpectedStatus) fails through [fail] and gives null.
     */
    fun get(url: String, fail: CallbackL): Response? {
        val response = try {
            get(url)
        } catch (e: Exception) {
            fail.fail(e)
            return null
        }
        if (response.status !in 200..299) {
            fail.fail(Failures.UNEXPECTED_STATUS, response.status, response.reason)
            return null
        }
        return response
    }
}

/**
 * Whether the device has no connected network, so that a request to a server can't connect.
 */
@Suppress("DEPRECATION")
fun isOffline(): Boolean =
    (App.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected != true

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
