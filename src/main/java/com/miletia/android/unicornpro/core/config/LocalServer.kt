/*
 * Presents a native object's local server settings as Kotlin properties: a remote script switch
 * and URL, the HTTP and HTTPS ports, and two further script flags. Every accessor sends the stored
 * handle, and for setters the new value, straight to the matching JNI function. No value is
 * cached, compared or validated here, so two reads in a row each cross into native code and may
 * differ if native state changed in between.
 */
package com.miletia.android.unicornpro.core.config

/**
 * handle is public and is passed unchanged to each native call; this object keeps no copy of any
 * setting.
 */
class LocalServer(val handle: Long) : ILocalServer {
    companion object {
        private external fun native_GetRemoteScriptEnabled(nativeHandle: Long): Boolean
        private external fun native_SetRemoteScriptEnabled(nativeHandle: Long, value: Boolean)
        private external fun native_GetRemoteScriptUrl(nativeHandle: Long): String
        private external fun native_SetRemoteScriptUrl(nativeHandle: Long, value: String)
        private external fun native_GetHttpsPort(nativeHandle: Long): Int
        private external fun native_SetHttpsPort(nativeHandle: Long, value: Int)
        private external fun native_GetHttpPort(nativeHandle: Long): Int
        private external fun native_SetHttpPort(nativeHandle: Long, value: Int)
        private external fun native_GetScriptObfuscating(nativeHandle: Long): Boolean
        private external fun native_SetScriptObfuscating(nativeHandle: Long, value: Boolean)
        private external fun native_GetScriptLogging(nativeHandle: Long): Boolean
        private external fun native_SetScriptLogging(nativeHandle: Long, value: Boolean)
    }

    override var remoteScriptEnabled: Boolean
        get() = LocalServer.native_GetRemoteScriptEnabled(handle)
        set(value) = LocalServer.native_SetRemoteScriptEnabled(handle, value)

    /**
     * The URL is passed through as given, with no trimming or format check, so an empty or
     * malformed string reaches native code unchanged.
     */
    override var remoteScriptUrl: String
        get() = LocalServer.native_GetRemoteScriptUrl(handle)
        set(value) = LocalServer.native_SetRemoteScriptUrl(handle, value)

    /**
     * Ports travel as plain Int; nothing here limits them to the 0 to 65535 range, so any bounds
     * checking is left to the native setter.
     */
    override var httpsPort: Int
        get() = LocalServer.native_GetHttpsPort(handle)
        set(value) = LocalServer.native_SetHttpsPort(handle, value)

    override var httpPort: Int
        get() = LocalServer.native_GetHttpPort(handle)
        set(value) = LocalServer.native_SetHttpPort(handle, value)

    override var scriptObfuscating: Boolean
        get() = LocalServer.native_GetScriptObfuscating(handle)
        set(value) = LocalServer.native_SetScriptObfuscating(handle, value)

    override var scriptLogging: Boolean
        get() = LocalServer.native_GetScriptLogging(handle)
        set(value) = LocalServer.native_SetScriptLogging(handle, value)
}
