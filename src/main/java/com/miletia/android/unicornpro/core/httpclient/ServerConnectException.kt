/*
 * NetworkException subtype whose type id is read once, lazily, from native code for Rethrow to
 * match.
 */
package com.miletia.android.unicornpro.core.httpclient

class ServerConnectException : NetworkException() {
    companion object {
        val typeId by lazy { ServerConnectException.native_GetTypeId() }

        private external fun native_GetTypeId(): Long
    }
}
