/*
 * Wraps a native license tracker built from the app-wide license manager and config handles. It
 * forwards native exception signals to onExcept and ignores wakeups; call destroy once to free it.
 */
package com.miletia.android.unicornpro.core

import com.miletia.android.unicornpro.utils.App

class LicenseTracker(onExcept: () -> Unit) {
    companion object {
        private external fun native_new(
            licenseManager: Long,
            config: Long,
            onExceptListener: CallbackV,
            onWakeupListener: CallbackV
        ): Long

        private external fun native_Interrupt(handle: Long)
        private external fun native_delete(handle: Long)
    }

    private val handle = native_new(
        (App.core.licenseManager as LicenseManager).handle,
        (App.core.config as Config).handle,
        CallbackV(onExcept),
        CallbackV {}
    )

    fun destroy() {
        native_delete(handle)
    }
}
