/*
 * Holds a String-and-Boolean lambda; Assistant uses one to toggle userscripts.
 */
package com.miletia.android.unicornpro.core

class CallbackSZ(private val callback: (String, Boolean) -> Unit) {
    operator fun invoke(p1: String, p2: Boolean) {
        callback.invoke(p1, p2)
    }
}
