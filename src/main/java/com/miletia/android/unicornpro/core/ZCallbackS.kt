/*
 * Wraps a String-to-Boolean lambda so it can be called with function syntax through invoke,
 * returning the lambda's result unchanged.
 */
package com.miletia.android.unicornpro.core

class ZCallbackS(private val callback: (String) -> Boolean) {
    operator fun invoke(arg: String): Boolean = callback(arg)
}
