/*
 * Exposes a native set of Strings as a Kotlin Iterable. The base Iterable starts at getBegin,
 * advances with getNext and stops when equals matches getEnd. Unlike the map wrappers, get returns
 * a Kotlin String directly from native_Get, so no element wrapper or reference flag is involved.
 */
package com.miletia.android.unicornpro.core.std

class UnorderedSetS internal constructor(private val handle: Long, private val isRef: Boolean = false): Iterable<String>() {

    companion object {
        private external fun native_delete(handle: Long)

        private external fun native_GetBegin(handle: Long): Long

        private external fun native_GetEnd(handle: Long): Long

        private external fun native_new(): Long
    }

    /**
     * getNext creates a new Iterator instead of mutating this one, so each loop step produces a
     * wrapper that later hands its handle to native_delete.
     */
    class Iterator internal constructor(private var handle: Long, private val isRef: Boolean = false) : Iterable.Iterator<String>() {
        companion object {
            private external fun native_delete(handle: Long)

            private external fun native_Get(handle: Long): String

            private external fun native_IsEquals(it: Long, that: Long): Boolean

            private external fun native_GetNext(handle: Long): Long
        }

        override fun get(): String {
            // Returns the element as a Kotlin String read from the native side on each call;
            // nothing is cached.
            return native_Get(handle)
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
         * Iterators match by native position through native_IsEquals, because begin, end and every
         * step are separate wrapper objects; this check is what ends a for loop.
         */
        override fun equals(that: Any?): Boolean {
            return when (that) {
                is Iterator -> native_IsEquals(handle, that.handle)
                else -> false
            }
        }
    }

    /**
     * The new handle from native_new is owned here (isRef false) and is passed to native_delete on
     * finalization.
     */
    constructor() : this(native_new())

    protected fun finalize() {
        if (!isRef) {
            native_delete(handle)
        }
    }

    /**
     * Builds a new iterator each time; Iterable.iterator calls this once per loop.
     */
    override fun getBegin(): Iterator {
        return Iterator(native_GetBegin(handle))
    }

    override fun getEnd(): Iterator {
        return Iterator(native_GetEnd(handle))
    }
}
