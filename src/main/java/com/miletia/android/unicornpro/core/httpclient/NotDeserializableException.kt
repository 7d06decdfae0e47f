/*
 * Standalone exception, outside the NetworkException family, whose type id is read lazily once
 * from native code.
 */
package com.miletia.android.unicornpro.core.httpclient

class NotDeserializableException : Exception() {
    companion object {
        val typeId by lazy { NotDeserializableException.native_GetTypeId() }

        private external fun native_GetTypeId(): Long
    }
}
