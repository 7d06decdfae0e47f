/*
 * Read-only view of one native filtering log entry: each property calls a native getter on every
 * access, with -1 numbers and 0 SSL alerts turned into null. At construction the entry's type bits
 * pick how domain and subject are derived, and these two are the only values stored in Kotlin. A
 * log built from a serialized string owns its handle and deletes it on finalize, while the primary
 * constructor and clone only borrow one.
 */
package com.miletia.android.unicornpro.core

import org.json.JSONObject

// Native getters report a missing value as -1.
private fun Int.optional() = if (this == -1) null else this
private fun Long.optional() = if (this == -1L) null else this

/**
 * isCopy true means this object owns the handle; only the serialized-string constructor sets it.
 */
open class FilteringLog(val handle:Long, private val isCopy:Boolean = false) {
    companion object {
        private external fun native_new(serialized:String): Long
        private external fun native_delete(handle:Long)
        private external fun native_GetState(handle:Long): Int
        private external fun native_GetType(handle:Long): Int
        private external fun native_GetFd(handle:Long): Int
        private external fun native_GetLocalPort(handle:Long): Int
        private external fun native_GetIpAddress(handle:Long): String?
        private external fun native_GetStartTime(handle:Long): Long
        private external fun native_GetEndTime(handle:Long): Long
        private external fun native_GetUploadData(handle:Long): Long
        private external fun native_GetDownloadData(handle:Long): Long
        private external fun native_GetPackageName(handle:Long): String?
        private external fun native_GetMatchResults(handle:Long): String?
        private external fun native_GetSni(handle:Long): String?
        private external fun native_GetSslAlert(handle:Long): Long
        private external fun native_GetHttpMethod(handle:Long): String?
        private external fun native_GetHostname(handle:Long): String?
        private external fun native_GetUrl(handle:Long): String?
        private external fun native_GetReferer(handle:Long): String?
        private external fun native_GetIsThirdParty(handle:Long): Boolean
        private external fun native_GetContentTypes(handle:Long): IntArray
        private external fun native_GetModifiedCauses(handle:Long): IntArray
        private external fun native_GetRedirectLocation(handle:Long): String?
        private external fun native_GetIsWebSocket(handle:Long): Boolean
        private external fun native_GetStatusCode(handle:Long): Int
        private external fun native_GetResponseContentType(handle:Long): String?
        private external fun native_GetIsAppWhitelisted(handle:Long): Boolean
        private external fun native_GetTag(handle:Long): String?
        private external fun native_GetIsCached(handle:Long): Boolean
    }

    /**
     * Parses one serialized entry in native code and takes ownership of the resulting handle.
     */
    constructor(serialized:String) : this(native_new(serialized), true)

    val state
        get() = native_GetState(handle)
    val type
        get() = native_GetType(handle)
    val fd
        get() = native_GetFd(handle).optional()
    val localPort
        get() = native_GetLocalPort(handle).optional()
    val ipAddress
        get() = native_GetIpAddress(handle)
    val startTime
        get() = native_GetStartTime(handle)
    val endTime
        get() = native_GetEndTime(handle)
    val uploadData
        get() = native_GetUploadData(handle).optional()
    val downloadData
        get() = native_GetDownloadData(handle).optional()

    val packageName
        get() = native_GetPackageName(handle)
    /**
     * Parsed into a new JSONObject on every access; a null string stays null.
     */
    val matchResults
        get() = native_GetMatchResults(handle)?.let { JSONObject(it) }

    val sni
        get() = native_GetSni(handle)
    /**
     * 0 means no alert; any other value is wrapped in SslAlert.
     */
    val sslAlert
        get() =
            native_GetSslAlert(handle).takeIf { it != 0L }?.let {
                SslAlert(it)
            }
    val httpMethod
        get() = native_GetHttpMethod(handle)

    val hostname
        get() = native_GetHostname(handle)
    val url
        get() = native_GetUrl(handle)
    val referer
        get() = native_GetReferer(handle)
    val isThirdParty
        get() = native_GetIsThirdParty(handle)
    val contentTypes
        get() = native_GetContentTypes(handle)
    val modifiedCauses
        get() = native_GetModifiedCauses(handle)
    val redirectLocation
        get() = native_GetRedirectLocation(handle)
    val isWebsocket
        get() = native_GetIsWebSocket(handle)
    val statusCode
        get() = native_GetStatusCode(handle).optional()
    val responseContentType
        get() = native_GetResponseContentType(handle)
    val isAppWhitelisted
        get() = native_GetIsAppWhitelisted(handle)

    val tag
        get() = native_GetTag(handle)
    val isCached
        get() = native_GetIsCached(handle)

    /**
     * Set once in init and read-only outside; both stay null when no type branch matches.
     */
    var domain: String? = null
        private set
    var subject: String? = null
        private set

    init {
        if (handle == 0L) throw Exception("failed to deserialize")

        // Branches are tested in order and the first set bit wins, e.g. type 0x30 takes the 0x20
        // branch, not the 0x10 one. Each !! throws NullPointerException when the needed field is
        // missing, which aborts construction.
        when {
            (type and 0x20) > 0 -> {
                domain = hostname!!
                subject = tag!!
            }
            (type and 0x10) > 0 -> {
                domain = hostname!!
                subject = url!!
                if (isWebsocket) subject = subject?.replaceFirst("http", "ws")
            }
            (type and 8) > 0 -> {
                domain = sni!!
                ipAddress?.let { ipAddress ->
                    val port = ipAddress.substring(ipAddress.lastIndexOf(':') + 1).toInt()
                    subject = if (port != 443) "ssl://${domain}" else "https://${domain}"
                }
            }
            (type and 2) > 0 -> {
                domain = ipAddress!!
                subject = "tcp://${domain!!}"
            }
            (type and 0x80) > 0 -> {
                // Without a hostname the url itself becomes the domain and subject stays null.
                if (hostname == null) {
                    domain = url!!
                } else {
                    domain = hostname!!
                    subject = url!!
                }
            }
        }
    }

    /**
     * The copy shares the same native handle without owning it, so only the original deletes it;
     * the copy must not outlive the original.
     */
    public fun clone() = FilteringLog(handle, false)

    /**
     * Only owning instances free the native entry, so borrowed instances and clones never delete
     * it.
     */
    protected fun finalize() {
        if (isCopy) native_delete(handle)
    }
}
