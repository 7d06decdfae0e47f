/*
 * Wraps a Boolean-returning lambda so callers invoke it with plain call syntax.
 */
package com.miletia.android.unicornpro.core

class ZCallbackV(private val callback: () -> Boolean) {
    operator fun invoke(): Boolean {
        return callback()
    }
}
