/*
 * Holds a two-Int lambda; invoke forwards both arguments to it unchanged.
 */
package com.miletia.android.unicornpro.core

class CallbackII(private val callback: (Int, Int) -> Unit) {
    operator fun invoke(p1: Int, p2: Int) {
        callback.invoke(p1, p2)
    }
}
