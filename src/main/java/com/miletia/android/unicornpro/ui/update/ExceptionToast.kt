/*
 * Turns an exception into the short text shown in snackbars and list details. The cases are tried
 * from top to bottom, so the first match wins. Only the HTTP statuses 403, 404 and 500 get their
 * own text; an UnexpectedStatusException with any other status, and every kind not listed, falls
 * through to alert.
 */
package com.miletia.android.unicornpro.ui.update

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.filter.FilterManagerImpl
import com.miletia.android.unicornpro.core.httpclient.CertVarifyFailedException
import com.miletia.android.unicornpro.core.httpclient.NetworkConnectException
import com.miletia.android.unicornpro.core.httpclient.NxDomainException
import com.miletia.android.unicornpro.core.httpclient.ServerConnectException
import com.miletia.android.unicornpro.core.httpclient.TooManyRedirectsException
import com.miletia.android.unicornpro.core.httpclient.UnexpectedStatusException
import com.miletia.android.unicornpro.core.userscript.alert
import com.miletia.android.unicornpro.utils.Resources.Companion.string

/**
 * The short text of an exception, for snackbars and list details. Kinds without a short text give
 * their alert text.
 */
fun Exception.toast(): String = when {
    // Each status case pairs the type test with one status. An UnexpectedStatusException with
    // status 401, for example, matches none of these cases or the type-only cases below and
    // reaches else.
    this is UnexpectedStatusException && status == 403 -> string(R.string.exception_access_denied_toast)
    this is UnexpectedStatusException && status == 404 -> string(R.string.exception_not_found_toast)
    this is UnexpectedStatusException && status == 500 -> string(R.string.exception_server_error_toast)
    this is NetworkConnectException -> string(R.string.exception_network_connect_toast)
    this is ServerConnectException -> string(R.string.exception_server_connect_toast)
    this is NxDomainException -> string(R.string.exception_nx_domain_toast)
    this is TooManyRedirectsException -> string(R.string.exception_too_many_redirects_toast)
    this is CertVarifyFailedException -> string(R.string.exception_cert_varify_failed_toast)
    this is FilterManagerImpl.Internal.InvalidHashException -> string(R.string.filter_resource_exception_invalid_hash_toast)
    else -> alert
}
