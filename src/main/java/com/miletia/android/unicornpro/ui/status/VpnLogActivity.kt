/*
 * Points LogActivity at the VPN log file, whose path comes from native code on each read of
 * filepath.
 */
package com.miletia.android.unicornpro.ui.status

class VpnLogActivity: LogActivity() {
    companion object {
        private external fun native_GetFilepath(): String
    }

    override val filepath: String get() {
        return native_GetFilepath()
    }
}
