/*
 * Holds a two-Long lambda; invoke forwards both values to it unchanged.
 */
package com.miletia.android.unicornpro.core

class CallbackLL(private val callback: (Long, Long) -> Unit) {
    operator fun invoke(p1: Long, p2: Long) {
        callback.invoke(p1, p2)
    }
}
