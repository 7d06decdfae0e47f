/*
 * Maps a native object's network traffic settings onto Kotlin properties: a logging switch, a
 * cache size, separate expiry durations for cache hits and misses, and a redirect limit. Each
 * getter and setter forwards the stored handle to its own JNI function. Because nothing is held on
 * the Kotlin side, a value set here is visible to every other holder of the same handle.
 */
package com.miletia.android.unicornpro.core.config

/**
 * handle identifies the native object and is the only field; it is passed unchanged to every
 * native call.
 */
class NetworkTraffic(val handle: Long) : INetworkTraffic {
    companion object {
        private external fun native_GetLogging(nativeHandle: Long): Boolean
        private external fun native_SetLogging(nativeHandle: Long, value: Boolean)
        private external fun native_GetCacheSize(nativeHandle: Long): Int
        private external fun native_SetCacheSize(nativeHandle: Long, value: Int)
        private external fun native_GetCacheHitExpireDuration(nativeHandle: Long): Int
        private external fun native_SetCacheHitExpireDuration(nativeHandle: Long, value: Int)
        private external fun native_GetCacheMissExpireDuration(nativeHandle: Long): Int
        private external fun native_SetCacheMissExpireDuration(nativeHandle: Long, value: Int)
        private external fun native_GetMaxRedirectCount(nativeHandle: Long): Int
        private external fun native_SetMaxRedirectCount(nativeHandle: Long, value: Int)
    }

    override var logging: Boolean
        get() = NetworkTraffic.native_GetLogging(handle)
        set(value) = NetworkTraffic.native_SetLogging(handle, value)

    override var cacheSize: Int
        get() = NetworkTraffic.native_GetCacheSize(handle)
        set(value) = NetworkTraffic.native_SetCacheSize(handle, value)

    /**
     * Hit and miss expiry are set independently, so the two cache outcomes can expire on different
     * schedules.
     */
    override var cacheHitExpireDuration: Int
        get() = NetworkTraffic.native_GetCacheHitExpireDuration(handle)
        set(value) = NetworkTraffic.native_SetCacheHitExpireDuration(handle, value)

    override var cacheMissExpireDuration: Int
        get() = NetworkTraffic.native_GetCacheMissExpireDuration(handle)
        set(value) = NetworkTraffic.native_SetCacheMissExpireDuration(handle, value)

    /**
     * No lower bound is enforced here; zero or negative counts go to native code exactly as given.
     */
    override var maxRedirectCount: Int
        get() = NetworkTraffic.native_GetMaxRedirectCount(handle)
        set(value) = NetworkTraffic.native_SetMaxRedirectCount(handle, value)
}
