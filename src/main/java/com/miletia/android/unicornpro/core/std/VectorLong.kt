/*
 * A list of Longs behind a native handle: pushBack hands each item to native_PushBack, getSize
 * reads the count and at reads by Int index. Nothing is cached on the Kotlin side, so every call
 * crosses into native code.
 */
package com.miletia.android.unicornpro.core.std

internal class VectorLong(private val handle: Long, private val isRef: Boolean = false) {

    companion object {
        private external fun native_At(handle: Long, index: Int): Long

        private external fun native_GetSize(handle: Long): Long

        private external fun native_PushBack(handle: Long, item: Long)

        private external fun native_delete(handle: Long)

        private external fun native_new(): Long
    }

    constructor() : this(native_new())

    protected fun finalize() {
        // Borrowed handles (isRef true) are not passed to native_delete.
        if (!isRef) {
            native_delete(handle)
        }
    }

    fun at(index: Int): Long {
        return native_At(handle, index);
    }

    fun getSize(): Int {
        // The native count is a Long and toInt keeps only its low 32 bits; for example, a count of
        // 5 returns 5, but a count above Int.MAX_VALUE would not come back intact.
        return native_GetSize(handle).toInt()
    }

    fun pushBack(item: Long) {
        native_PushBack(handle, item)
    }
}
