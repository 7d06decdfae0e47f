/*
 * Holds a Boolean lambda; invoke forwards the value to it unchanged.
 */
package com.miletia.android.unicornpro.core

class CallbackZ(private val callback: (Boolean) -> Unit) {
    operator fun invoke(p1: Boolean) {
        callback.invoke(p1)
    }
}
