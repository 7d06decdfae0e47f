/*
 * Passes three filter-list flags straight through to native code using one handle. No value is
 * cached, so a read after a write returns whatever the native side then holds.
 */
package com.miletia.android.unicornpro.core.config

/**
 * The handle is public and never freed here, so it must stay valid while this object is in use.
 */
class Filter(val handle: Long) : IFilter {
    override var autoUpdating: Boolean
        get() = native_GetAutoUpdating(handle)
        set(value) = native_SetAutoUpdating(handle, value)

    override var externalEnabled: Boolean
        get() = native_GetExternalEnabled(handle)
        set(value) = native_SetExternalEnabled(handle, value)

    override var customEnabled: Boolean
        get() = native_GetCustomEnabled(handle)
        set(value) = native_SetCustomEnabled(handle, value)

    companion object {
        private external fun native_GetAutoUpdating(handle: Long): Boolean
        private external fun native_SetAutoUpdating(handle: Long, value: Boolean)
        private external fun native_GetExternalEnabled(handle: Long): Boolean
        private external fun native_SetExternalEnabled(handle: Long, value: Boolean)
        private external fun native_GetCustomEnabled(handle: Long): Boolean
        private external fun native_SetCustomEnabled(handle: Long, value: Boolean)
    }
}
