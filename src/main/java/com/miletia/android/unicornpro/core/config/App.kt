/*
 * Owns its native object: construction allocates it with native_new, and finalize releases it with
 * native_delete. The handle therefore stays valid only while this App is reachable.
 */
package com.miletia.android.unicornpro.core.config

class App : IApp {

    val handle = native_new()

    override var externalAppNetworking: Boolean
        get() = native_GetExternalAppNetworking(handle)
        set(value) = native_SetExternalAppNetworking(handle, value)

    /**
     * This runs only when the garbage collector finalizes the object, at no fixed time, so native
     * memory lingers until then.
     */
    protected fun finalize() {
        native_delete(handle)
    }

    companion object {
        private external fun native_new(): Long
        private external fun native_delete(handle: Long)
        private external fun native_GetExternalAppNetworking(handle: Long): Boolean
        private external fun native_SetExternalAppNetworking(handle: Long, value: Boolean)
    }
}
