/*
 * Wraps a native localized-text handle; toString returns the text for the current language code.
 */
package com.miletia.android.unicornpro.core.userscript

import com.miletia.android.unicornpro.utils.Utils

class Localized(private val handle: Long, private val isRef: Boolean = false) : ILocalized {
    companion object {
        private external fun native_GetDefault(handle: Long): String
        private external fun native_GetLocale(handle: Long, locale: String): String
        private external fun native_delete(handle: Long)
    }

    /**
     * The handle is freed natively only when this object owns it. With isRef true, the object is a
     * borrowed reference and leaves the handle alone.
     */
    protected fun finalize() {
        if (!isRef) {
            native_delete(handle)
        }
    }

    override fun toString(): String {
        return native_GetLocale(handle, Utils.languageCode)
    }
}
