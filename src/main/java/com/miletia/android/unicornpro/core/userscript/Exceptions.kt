/*
 * Turns an exception into a user-facing alert string from string resources. The alert property
 * tests the exception's type in order and returns the first matching message. The userscript
 * manager's own failures come first, then HTTP status failures, then connection, DNS, redirect,
 * certificate, socket, SSL and cancellation failures. Any other exception gets the generic unknown
 * alert. getAlert exposes the same lookup as a function value.
 */
package com.miletia.android.unicornpro.core.userscript

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.httpclient.CertVarifyFailedException
import com.miletia.android.unicornpro.core.httpclient.NetworkConnectException
import com.miletia.android.unicornpro.core.httpclient.NxDomainException
import com.miletia.android.unicornpro.core.httpclient.RequestCanceledException
import com.miletia.android.unicornpro.core.httpclient.ServerConnectException
import com.miletia.android.unicornpro.core.httpclient.SocketReadException
import com.miletia.android.unicornpro.core.httpclient.SocketWriteException
import com.miletia.android.unicornpro.core.httpclient.SslConnectionException
import com.miletia.android.unicornpro.core.httpclient.TooManyRedirectsException
import com.miletia.android.unicornpro.core.httpclient.UnexpectedStatusException
import com.miletia.android.unicornpro.utils.Resources.Companion.string

// 取出警告信息
val Exception.alert get() = when {
    // The first matching branch wins, so if one of these types inherits from another, the earlier
    // branch decides which message is shown.
    this is UserscriptManager.InvalidUriException -> string(R.string.exception_network_invalid_uri_alert)
    this is UserscriptManager.UnsupportedProtocolException -> string(R.string.exception_network_unsupported_protocol_alert)
    this is UserscriptManager.FileException -> string(R.string.exception_file_alert)
    this is UserscriptManager.DuplicatedNamespaceException -> string(R.string.exception_userscript_duplicated_namespace_alert)
    this is UserscriptManager.InvalidHeaderException -> string(R.string.exception_userscript_invalid_header_alert)
    this is UserscriptManager.NotFoundNameException -> string(R.string.exception_userscript_not_found_name_alert)
    // Inside this branch the value is smart-cast, so status and reason can be read directly. For
    // example, status 404 gives the not-found alert, while 502 falls to the formatted message with
    // 502 and the reason filled in.
    this is UnexpectedStatusException -> when (status) {
        403 -> string(R.string.exception_network_access_denied_alert)
        404 -> string(R.string.exception_network_not_found_alert)
        500 -> string(R.string.exception_network_server_error_alert)
        else -> string(R.string.exception_network_unexpected_status_alert, status, reason)
    }
    // These branches look only at the exception type and never at its message, so each connection
    // failure type always maps to one fixed alert.
    this is NetworkConnectException -> string(R.string.exception_network_internet_connect_alert)
    this is ServerConnectException -> string(R.string.exception_network_server_connect_alert)
    this is NxDomainException -> string(R.string.exception_network_nx_domain_alert)
    this is TooManyRedirectsException -> string(R.string.exception_network_too_many_redirects_alert)
    this is CertVarifyFailedException -> string(R.string.exception_network_cert_varify_failed_alert)
    this is SocketReadException -> string(R.string.exception_network_socket_read_alert)
    this is SocketWriteException -> string(R.string.exception_network_socket_write_alert)
    this is SslConnectionException -> string(R.string.exception_network_ssl_connection_alert)
    this is RequestCanceledException -> string(R.string.exception_network_request_canceled_alert)
    else -> string(R.string.exception_unknown_alert)
}

// The alert in call form, as e.getAlert() or getAlert(e)
val getAlert: Exception.() -> String = { alert }
