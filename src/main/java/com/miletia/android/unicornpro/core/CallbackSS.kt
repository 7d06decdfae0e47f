/*
 * Holds a two-String lambda; invoke forwards both strings to it unchanged.
 */
package com.miletia.android.unicornpro.core

class CallbackSS(private val callback: (String, String) -> Unit) {
    operator fun invoke(p1: String, p2: String) {
        callback.invoke(p1, p2)
    }
}
