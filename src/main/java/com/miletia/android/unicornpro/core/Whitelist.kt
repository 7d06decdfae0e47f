/*
 * Owns a native whitelist object built from the shared config handle and exposes one refresh call
 * for each rule list it holds. Nothing is cached in Kotlin: each refresh method only passes the
 * handle to its native reload. The native object is freed when the garbage collector finalizes
 * this wrapper.
 */
package com.miletia.android.unicornpro.core

import com.miletia.android.unicornpro.utils.App

class Whitelist {
    companion object {
        private external fun native_new(config: Long): Long
        private external fun native_RefreshHttpsFilteringAppList(handle: Long): Unit
        private external fun native_RefreshContentFilteringAppWhitelist(handle: Long): Unit
        private external fun native_RefreshWhitelist(handle: Long): Unit
        private external fun native_RefreshSniWhitelist(handle: Long): Unit
        private external fun native_RefreshParseWhitelist(handle: Long): Unit
        private external fun native_RefreshDpiBypassingAppList(handle: Long): Unit
        private external fun native_RefreshBrowserList(handle: Long): Unit
        private external fun native_delete(handle: Long): Unit
    }

    /**
     * App.core.config must be the concrete Config type; any other implementation makes this cast
     * throw during construction.
     */
    val handle = native_new((App.core.config as Config).handle)

    protected fun finalize() {
        native_delete(handle)
    }

    fun refreshHttpsFilteringAppList() {
        native_RefreshHttpsFilteringAppList(handle)
    }

    fun refreshContentFilteringAppWhitelist() {
        native_RefreshContentFilteringAppWhitelist(handle)
    }

    fun refreshWhitelist() {
        native_RefreshWhitelist(handle)
    }

    fun refreshSniWhitelist() {
        native_RefreshSniWhitelist(handle)
    }

    fun refreshParseWhitelist() {
        native_RefreshParseWhitelist(handle)
    }

    fun refreshBrowserList() {
        native_RefreshBrowserList(handle)
    }

    fun refreshDpiBypassingAppList() {
        native_RefreshDpiBypassingAppList(handle)
    }
}
