/*
 * NetworkException subtype whose type id is read once, lazily, from native code for Rethrow to
 * match.
 */
package com.miletia.android.unicornpro.core.httpclient

class TooManyRedirectsException : NetworkException() {
    companion object {
        val typeId by lazy { TooManyRedirectsException.native_GetTypeId() }

        private external fun native_GetTypeId(): Long
    }
}
