/*
 * Wraps an Int-taking lambda so it can be passed and invoked as an object.
 */
package com.miletia.android.unicornpro.core

class CallbackI(private val callback: (Int) -> Unit) {
    operator fun invoke(p1: Int) {
        callback.invoke(p1)
    }
}
