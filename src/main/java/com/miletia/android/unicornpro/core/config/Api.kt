/*
 * Exposes one native flag through a handle that this class never frees, so that handle must stay
 * valid while it is used.
 */
package com.miletia.android.unicornpro.core.config

class Api(private val handle: Long) : IApi {

    override var appUpdateTesting: Boolean
        get() = native_GetAppUpdateTesting(handle)
        set(value) = native_SetAppUpdateTesting(handle, value)

    companion object {
        private external fun native_GetAppUpdateTesting(handle: Long): Boolean
        private external fun native_SetAppUpdateTesting(handle: Long, value: Boolean)
    }
}
