/*
 * Wraps a native string handle: text given to the String constructor goes to native_new, and
 * toString reads the value back as a Kotlin String.
 */
package com.miletia.android.unicornpro.core.std

internal class NativeString(internal val handle: Long, private val isRef: Boolean = false) {

    companion object {
        private external fun native_delete(handle: Long): Long

        private external fun native_new(text: String): Long

        private external fun native_ToJString(handle: Long): String
    }

    constructor(text: String) : this(native_new(text))

    protected fun finalize() {
        // Handles wrapped with isRef true are left untouched; only handles this instance owns are
        // passed to native_delete.
        if (!isRef) {
            native_delete(handle)
        }
    }

    override fun toString(): String {
        return native_ToJString(handle)
    }
}
