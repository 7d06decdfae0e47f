package com.miletia.android.unicornpro.core.userscript

import com.miletia.android.unicornpro.core.Config
import com.miletia.android.unicornpro.utils.App

/**
 * The installed userscripts as the VPN engine reads them. refresh() reloads them after the
 * manager has archived a change.
 */
class UserscriptArchive {

    /**
     * The native object is created from the app config's native handle when this wrapper is
     * constructed.
     */
    val handle = native_new((App.core.config as Config).handle)

    /**
     * Frees the native object once the garbage collector finalizes this wrapper.
     */
    protected fun finalize() {
        native_delete(handle)
    }

    fun refresh() {
        native_Refresh(handle)
    }

    companion object {
        private external fun native_new(config: Long): Long

        private external fun native_Refresh(impl: Long)

        private external fun native_delete(impl: Long)
    }

}
