/*
 * Builds a string that names the current device boot. It uses the global boot count on Android N
 * and later, and falls back to the kernel's boot_id file. The "boot-count:" and "boot-id:"
 * prefixes keep the two sources apart. It returns null when neither can be read.
 */
package com.miletia.android.unicornpro.compat

import android.content.Context
import android.os.Build
import android.provider.Settings
import java.io.File

class BootSessionCompat {
    companion object {
        fun currentId(context: Context): String? {
            bootCount(context)?.let { return "boot-count:$it" }
            return bootId()?.let { "boot-id:$it" }
        }

        private fun bootCount(context: Context): Int? {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return null
            return try {
                Settings.Global.getInt(context.contentResolver, Settings.Global.BOOT_COUNT)
            } catch (_: Exception) {
                null
            }
        }

        private fun bootId(): String? {
            return try {
                // An empty file counts as unavailable.
                File("/proc/sys/kernel/random/boot_id").readText().trim().ifEmpty { null }
            } catch (_: Exception) {
                null
            }
        }
    }
}
