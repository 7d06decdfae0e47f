/*
 * Holds a three-Int lambda; invoke forwards all three arguments to it unchanged.
 */
package com.miletia.android.unicornpro.core

class CallbackIII(private val callback: (Int, Int, Int) -> Unit) {
    operator fun invoke(p1: Int, p2: Int, p3: Int) {
        callback.invoke(p1, p2, p3)
    }
}
