/*
 * Reads an SSL alert's code and name from native code by handle, fetching them again on every
 * property access.
 */
package com.miletia.android.unicornpro.core

class SslAlert(val handle: Long) {
    companion object {
        private external fun native_GetCode(handle: Long): Int
        private external fun native_GetName(handle: Long): String
    }

    val code: Int
        get() = native_GetCode(handle)

    val name: String
        get() = native_GetName(handle)
}
