/*
 * NetworkException subtype whose type id is read once, lazily, from native code for Rethrow to
 * match.
 */
package com.miletia.android.unicornpro.core.httpclient

class RequestCanceledException : NetworkException() {
    companion object {
        val typeId by lazy { RequestCanceledException.native_GetTypeId() }

        private external fun native_GetTypeId(): Long
    }
}
