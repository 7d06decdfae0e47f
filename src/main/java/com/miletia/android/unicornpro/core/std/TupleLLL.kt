/*
 * Three Longs read from a native handle by index 0, 1 and 2. The constructor is internal, so only
 * code in this module can wrap a handle.
 */
package com.miletia.android.unicornpro.core.std

class TupleLLL internal constructor(private val handle: Long, private val isRef: Boolean = false) {

    companion object {
        private external fun native_Get0(handle: Long): Long

        private external fun native_Get1(handle: Long): Long

        private external fun native_Get2(handle: Long): Long

        private external fun native_delete(handle: Long)
    }

    protected fun finalize() {
        // A borrowed handle (isRef true) is never passed to native_delete by this wrapper.
        if (!isRef) {
            native_delete(handle)
        }
    }

    fun getFirst() = native_Get0(handle)

    fun getSecond() = native_Get1(handle)

    fun getThird() = native_Get2(handle)
}
