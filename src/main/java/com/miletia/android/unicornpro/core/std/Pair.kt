/*
 * Base for pairs read through getFirst and getSecond; component1 and component2 allow
 * destructuring, as in for ((key, value) in map).
 */
package com.miletia.android.unicornpro.core.std

abstract class Pair<T, U> {
    abstract fun getFirst(): T
    abstract fun getSecond(): U

    operator fun component1(): T {
        return getFirst()
    }

    operator fun component2(): U {
        return getSecond()
    }
}
