/*
 * A String and Long pair backed by a native handle. UnorderedMapSL.Iterator.get hands out map
 * entries as instances of this class, wrapped as references.
 */
package com.miletia.android.unicornpro.core.std

internal class PairSL(private val handle: Long, private val isRef: Boolean = false) : Pair<String, Long>() {

    companion object {
        private external fun native_delete(handle: Long)

        private external fun native_GetFirst(handle: Long): String

        private external fun native_GetSecond(handle: Long): Long
    }

    protected fun finalize() {
        // Entries from UnorderedMapSL are created with isRef true, so finalizing them leaves the
        // entry's handle alone.
        if (!isRef) {
            native_delete(handle)
        }
    }

    override fun getFirst(): String {
        return native_GetFirst(handle)
    }

    override fun getSecond(): Long {
        return native_GetSecond(handle)
    }
}
