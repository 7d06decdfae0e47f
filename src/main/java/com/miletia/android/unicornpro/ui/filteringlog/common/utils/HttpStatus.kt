/*
 * Turns a numeric HTTP status code into its reason phrase through one fixed lookup table. toString
 * is the only entry point and does one map lookup. The object holds no state beyond the table, so
 * calls need no set order.
 */
package com.miletia.android.unicornpro.ui.filteringlog.common.utils

/**
 * Reason phrases of the HTTP status codes (RFC 9110 and the registered extensions), for the
 * response node of a log entry.
 */
object HttpStatus {
    /**
     * The table is built once, when the object is first used. Each key appears once, so each code
     * has one phrase. Codes left out, such as 306, 419 or 509, fall through to the default in
     * toString. To support a new code, add one more pair here; with a duplicate key, mapOf keeps
     * the later pair and drops the earlier one without warning.
     */
    private val phrases = mapOf(
        100 to "Continue",
        101 to "Switching Protocols",
        102 to "Processing",
        103 to "Early Hints",
        200 to "OK",
        201 to "Created",
        202 to "Accepted",
        203 to "Non-Authoritative Information",
        204 to "No Content",
        205 to "Reset Content",
        206 to "Partial Content",
        207 to "Multi-Status",
        208 to "Already Reported",
        226 to "IM Used",
        300 to "Multiple Choices",
        301 to "Moved Permanently",
        302 to "Found",
        303 to "See Other",
        304 to "Not Modified",
        305 to "Use Proxy",
        307 to "Temporary Redirect",
        308 to "Permanent Redirect",
        400 to "Bad Request",
        401 to "Unauthorized",
        402 to "Payment Required",
        403 to "Forbidden",
        404 to "Not Found",
        405 to "Method Not Allowed",
        406 to "Not Acceptable",
        407 to "Proxy Authentication Required",
        408 to "Request Timeout",
        409 to "Conflict",
        410 to "Gone",
        411 to "Length Required",
        412 to "Precondition Failed",
        413 to "Content Too Large",
        414 to "URI Too Long",
        415 to "Unsupported Media Type",
        416 to "Range Not Satisfiable",
        417 to "Expectation Failed",
        418 to "I'm a teapot",
        421 to "Misdirected Request",
        422 to "Unprocessable Content",
        423 to "Locked",
        424 to "Failed Dependency",
        425 to "Too Early",
        426 to "Upgrade Required",
        428 to "Precondition Required",
        429 to "Too Many Requests",
        431 to "Request Header Fields Too Large",
        451 to "Unavailable For Legal Reasons",
        500 to "Internal Server Error",
        501 to "Not Implemented",
        502 to "Bad Gateway",
        503 to "Service Unavailable",
        504 to "Gateway Timeout",
        505 to "HTTP Version Not Supported",
        506 to "Variant Also Negotiates",
        507 to "Insufficient Storage",
        508 to "Loop Detected",
        510 to "Not Extended",
        511 to "Network Authentication Required"
    )

    /**
     * An unregistered code gives "Unknown".
     */
    fun toString(code: Int): String {
        // The lookup uses the exact Int, with no fallback by range or class. For example, 404
        // gives "Not Found", but 499 or a negative code gives the default rather than a generic
        // 4xx phrase.
        return phrases[code] ?: "Unknown"
    }
}
