/*
 * Shows the crash log, whose file path comes from native code.
 */
package com.miletia.android.unicornpro.ui.status

class CrashLogActivity : LogActivity() {
    override val filepath: String
        get() = native_GetFilepath()

    companion object {
        private external fun native_GetFilepath(): String
    }
}
