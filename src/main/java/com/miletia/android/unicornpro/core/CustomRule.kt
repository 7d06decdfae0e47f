/*
 * Wraps one native rule handle: reading or writing text and enabled goes straight to native code
 * on each access, nothing is cached, and the wrapper never frees the handle.
 */
package com.miletia.android.unicornpro.core

class CustomRule internal constructor(val handle: Long) : ICustomRule {
    override var text
        get() = native_GetText(handle)
        set(value) { native_SetText(handle, value) }

    override var enabled
        get() = native_GetEnabled(handle)
        set(value) { native_SetEnabled(handle, value) }

    companion object {
        private external fun native_GetText(handle:Long): String
        private external fun native_SetText(handle:Long, value:String)
        private external fun native_GetEnabled(handle:Long): Boolean
        private external fun native_SetEnabled(handle:Long, value:Boolean)
    }
}
