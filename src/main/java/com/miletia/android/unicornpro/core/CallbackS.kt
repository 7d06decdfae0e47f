/*
 * Holds a String lambda; Assistant passes three of these to native code.
 */
package com.miletia.android.unicornpro.core

class CallbackS(private val callback: (String) -> Unit) {
    operator fun invoke(p1: String) {
        callback.invoke(p1)
    }
}
