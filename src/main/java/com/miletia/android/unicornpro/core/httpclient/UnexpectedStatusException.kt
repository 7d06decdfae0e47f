/*
 * Exception carrying a status code and reason text, built either directly or from a native
 * exception handle. Rethrow does not cover it.
 */
package com.miletia.android.unicornpro.core.httpclient

import com.miletia.android.unicornpro.core.std.ExceptionPtr

class UnexpectedStatusException(val status: Int, val reason: String) : Exception() {
    /**
     * Makes two JNI calls on ptr.handle, one for the status and one for the reason, so that handle
     * must be valid while this constructor runs.
     */
    constructor(ptr: ExceptionPtr) : this(UnexpectedStatusException.native_GetStatus(ptr.handle), UnexpectedStatusException.native_GetReason(
        ptr.handle))


    companion object {
        val typeId by lazy { UnexpectedStatusException.native_GetTypeId() }

        private external fun native_GetStatus(ptr: Long): Int

        private external fun native_GetReason(ptr: Long): String

        private external fun native_GetTypeId(): Long
    }
}
