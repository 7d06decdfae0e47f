/*
 * A pair of two Strings backed by a native handle. It either wraps an existing handle, as
 * UnorderedMapSS.Iterator.get does with isRef true, or creates one from two Kotlin strings.
 */
package com.miletia.android.unicornpro.core.std

internal class PairSS(private val handle: Long, private val isRef: Boolean = false) : Pair<String, String>() {

    companion object {
        private external fun native_delete(handle: Long)

        private external fun native_GetFirst(handle: Long): String

        private external fun native_GetSecond(handle: Long): String

        private external fun native_new(first: String, second: String): Long
    }

    /**
     * The handle comes from native_new and isRef stays false, so this instance owns it and passes
     * it to native_delete when finalized.
     */
    constructor(first: String, second: String) : this(native_new(first, second))

    protected fun finalize() {
        // Borrowed handles, such as map entries, skip native_delete.
        if (!isRef) {
            native_delete(handle)
        }
    }

    override fun getFirst(): String {
        return native_GetFirst(handle)
    }

    override fun getSecond(): String {
        return native_GetSecond(handle)
    }
}
