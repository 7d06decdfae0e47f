/*
 * Exposes a native container of String and String entries as a Kotlin Iterable of pairs. getBegin
 * and getEnd each wrap a fresh iterator handle. The base Iterable steps with getNext until equals
 * matches the end position. Each entry is handed out as a PairSS marked as a reference, so
 * finalizing the pair does not delete the entry's handle.
 */
package com.miletia.android.unicornpro.core.std

class UnorderedMapSS internal constructor(private val handle: Long, private val isRef: Boolean = false): Iterable<Pair<String, String>>() {

    companion object {
        private external fun native_delete(handle: Long)

        private external fun native_GetBegin(handle: Long): Long

        private external fun native_GetEnd(handle: Long): Long

        private external fun native_new(): Long
    }

    /**
     * Each getNext builds a separate Iterator rather than moving this one, so one loop over n
     * entries creates n wrappers beyond begin and end.
     */
    class Iterator internal constructor(private var handle: Long, private val isRef: Boolean = false) : Iterable.Iterator<Pair<String, String>>() {
        companion object {
            private external fun native_delete(handle: Long)

            private external fun native_Get(handle: Long): Long

            private external fun native_IsEquals(it: Long, that: Long): Boolean

            private external fun native_GetNext(handle: Long): Long
        }

        override fun get(): Pair<String, String> {
            // Wrapped with isRef true: the PairSS only reads through the entry's handle, and its
            // finalizer skips native_delete.
            return PairSS(native_Get(handle), true)
        }

        override fun getNext(): Iterator {
            return Iterator(native_GetNext(handle))
        }

        protected fun finalize() {
            if (!isRef) {
                native_delete(handle)
            }
        }

        /**
         * Position equality is decided by native_IsEquals, not by object identity, because each
         * call to getEnd or getNext yields a new wrapper; Iterable.iterator relies on this to
         * stop.
         */
        override fun equals(other: Any?): Boolean {
            return when (other) {
                is Iterator -> native_IsEquals(handle, other.handle)
                else -> false
            }
        }

        override fun hashCode(): Int {
            return handle.toInt()
        }
    }

    /**
     * The handle from native_new is owned by this instance (isRef false) and goes to native_delete
     * when it is finalized.
     */
    constructor() : this(native_new())

    protected fun finalize() {
        if (!isRef) {
            native_delete(handle)
        }
    }

    /**
     * A fresh iterator per call; a for loop asks for begin and end once each.
     */
    override fun getBegin(): Iterator {
        return Iterator(native_GetBegin(handle))
    }

    override fun getEnd(): Iterator {
        return Iterator(native_GetEnd(handle))
    }
}
