/*
 * Exposes the native SSL certificate cache size as one Int property, read and written through JNI
 * with the private handle on every access.
 */
package com.miletia.android.unicornpro.core.config

class Ssl(private val handle : Long) : ISsl {
    companion object {
        private external fun native_GetCertificateCacheSize(nativeHandle: Long): Int
        private external fun native_SetCertificateCacheSize(nativeHandle: Long, value: Int)
    }

    override var certificateCacheSize: Int
        get() = Ssl.native_GetCertificateCacheSize(handle)
        set(value) = Ssl.native_SetCertificateCacheSize(handle, value)
}
