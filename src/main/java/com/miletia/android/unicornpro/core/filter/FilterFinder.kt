/*
 * Owns a native filter finder, made from a raw handle or a manager's network handle; refresh
 * forwards to it and finalization deletes it.
 */
package com.miletia.android.unicornpro.core.filter

class FilterFinder(val handle: Long) {

    constructor(filterManager: FilterManager) : this(native_new(filterManager.network.handle))

    protected fun finalize() {
        native_delete(handle)
    }

    fun refresh() {
        native_Refresh(handle)
    }

    companion object {
        private external fun native_new(filterManager: Long): Long

        private external fun native_Refresh(impl: Long)

        private external fun native_delete(impl: Long)
    }
}
