/*
 * Reports whether the receiver equals any element; an empty array gives false.
 */
package com.miletia.android.unicornpro.ui.common.utils.ext

fun Int.contains(intArray: IntArray): Boolean {
    intArray.forEach {
        if (it == this) {
            return true
        }
    }
    return false
}
