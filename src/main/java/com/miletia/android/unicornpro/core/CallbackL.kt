/*
 * Holds a Long lambda; ContactManager passes one to native code for failures.
 */
package com.miletia.android.unicornpro.core

class CallbackL(private val callback: (Long) -> Unit) {
    operator fun invoke(p1: Long) {
        callback.invoke(p1)
    }
}
