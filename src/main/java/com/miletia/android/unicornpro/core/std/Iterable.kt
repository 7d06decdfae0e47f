/*
 * Adapts a begin/end pair of iterators to Kotlin's Iterable, so native containers can be used in
 * for loops and collection functions.
 */
package com.miletia.android.unicornpro.core.std

abstract class Iterable<T> : kotlin.collections.Iterable<T> {

    abstract class Iterator<T> {
        abstract fun get(): T

        abstract fun getNext(): Iterator<T>

    }

    abstract fun getBegin(): Iterator<T>
    abstract fun getEnd(): Iterator<T>

    override fun iterator() = object : kotlin.collections.Iterator<T> {
        var it = getBegin()
        // The end position is captured once when the loop starts, and each step compares against
        // that same end.
        val end = getEnd()

        // Uses equals, which subclasses override to compare native positions; when begin equals
        // end, as with an empty container, hasNext is false at once.
        override fun hasNext() = it != end

        override fun next(): T {
            val next = it.get()
            it = it.getNext()
            return next
        }
    }

}
