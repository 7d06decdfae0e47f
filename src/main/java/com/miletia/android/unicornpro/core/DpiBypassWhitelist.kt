/*
 * Owns a native object built from the native handle of the current Config, which App.core.config
 * must be; refresh forwards to native and finalize deletes it.
 */
package com.miletia.android.unicornpro.core

import com.miletia.android.unicornpro.utils.App

class DpiBypassWhitelist {
    public val handle:Long

    init {
        handle = native_new((App.core.config as Config).handle)
    }

    protected fun finalize() = native_delete(handle)

    fun refresh() = native_Refresh(handle)

    companion object {
        private external fun native_new(config:Long):Long
        private external fun native_delete(handle:Long)
        private external fun native_Refresh(handle:Long)
    }
}
