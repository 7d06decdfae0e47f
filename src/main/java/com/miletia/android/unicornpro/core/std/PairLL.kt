/*
 * A pair of two Longs backed by a native handle. Each getter makes a native call on every access;
 * values are not cached on the Kotlin side.
 */
package com.miletia.android.unicornpro.core.std

class PairLL(private val handle: Long, private val isRef: Boolean = false) : Pair<Long, Long>() {

    companion object {
        private external fun native_delete(handle: Long)

        private external fun native_GetFirst(handle: Long): Long

        private external fun native_GetSecond(handle: Long): Long
    }

    protected fun finalize() {
        // With isRef true the handle is borrowed from elsewhere, so this wrapper never passes it
        // to native_delete.
        if (!isRef) {
            native_delete(handle)
        }
    }

    override fun getFirst(): Long {
        return native_GetFirst(handle)
    }

    override fun getSecond(): Long {
        return native_GetSecond(handle)
    }
}
