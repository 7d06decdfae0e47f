package com.miletia.android.unicornpro.ui.status.utils

import com.miletia.android.unicornpro.utils.LocalSession
import com.miletia.android.unicornpro.utils.Urls
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Posts an issue with the packet logs to the issue tracker at url, as multipart/form-data: the
 * fields title, message, one assignees and one labels field per entry, and the files tcp and udp.
 */
class Client {

    /**
     * The request runs on the IO dispatcher; onSuccess gets the response body and onFail the
     * error, both on the main thread. A log file that does not exist is left out.
     */
    fun sendIssue(issue: Issue, tcpFile: File, udpFile: File, onSuccess: (String) -> Unit, onFail: (Exception?) -> Unit) {
        MainScope().launch {
            try {
                val body = withContext(Dispatchers.IO) {
                    post(issue, mapOf("tcp" to tcpFile, "udp" to udpFile).filterValues { it.isFile })
                }
                onSuccess(body)
            } catch (e: Exception) {
                onFail(e)
            }
        }
    }

    private fun post(issue: Issue, files: Map<String, File>): String {
        val boundary = "----${UUID.randomUUID()}"
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = TIMEOUT
            connection.readTimeout = TIMEOUT
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")

            DataOutputStream(connection.outputStream).use { out ->
                val fields = listOf("title" to issue.title, "message" to issue.message) +
                    issue.assignees.map { "assignees" to it } + issue.labels.map { "labels" to it }
                fields.forEach { (name, value) ->
                    out.write("--$boundary\r\nContent-Disposition: form-data; name=\"$name\"\r\n\r\n".toByteArray())
                    out.write(value.toByteArray())
                    out.write("\r\n".toByteArray())
                }
                files.forEach { (name, file) ->
                    out.write(("--$boundary\r\nContent-Disposition: form-data; name=\"$name\"; filename=\"${file.name}\"\r\n" +
                        "Content-Type: text/plain\r\n\r\n").toByteArray())
                    file.inputStream().use { it.copyTo(out) }
                    out.write("\r\n".toByteArray())
                }
                out.write("--$boundary--\r\n".toByteArray())
            }

            val code = connection.responseCode
            if (code !in 200..299) {
                throw IOException("issue tracker answered $code")
            }
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        private const val TIMEOUT = 30_000
        private const val STORAGE_URL = "status.client.issue.url"

        /**
         * The issue tracker's address, kept as a setting so that it can point at another server.
         */
        var url: String
            get() = LocalSession.default[STORAGE_URL, null] ?: "https://${Urls.hostname}/issues"
            set(value) {
                LocalSession.default[STORAGE_URL] = value
            }
    }
}
