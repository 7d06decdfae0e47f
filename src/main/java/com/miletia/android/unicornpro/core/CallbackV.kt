/*
 * Holds a no-argument lambda; ContactManager uses one to signal inquiry success.
 */
package com.miletia.android.unicornpro.core

class CallbackV(private val callback: () -> Unit) {
    operator fun invoke() {
        callback.invoke()
    }
}
