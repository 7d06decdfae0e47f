/*
 * NetworkException subtype whose type id is read once, lazily, from native code for Rethrow to
 * match.
 */
package com.miletia.android.unicornpro.core.httpclient

class SslConnectionException : NetworkException() {
    companion object {
        val typeId by lazy { SslConnectionException.native_GetTypeId() }

        private external fun native_GetTypeId(): Long
    }
}
