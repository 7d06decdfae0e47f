/*
 * Per-app Wi-Fi and cellular blocking whose state lives in native code. prepare and reset forward
 * to the native init and reset. A Rule holds only a package name, and each property read or write
 * goes straight to the native getter or setter, so nothing is cached on the Kotlin side.
 * getPackages parses the newline-separated package list that native code returns.
 */
package com.miletia.android.unicornpro.context

import com.miletia.android.unicornpro.utils.Utils
import java.util.LinkedList

class Firewall {
    /**
     * Holds no flags itself, so two Rules for the same package share the same native state.
     */
    class Rule(val packageName: String) {
        var shouldBlockWifi: Boolean
            get() {
                return shouldBlockWifi(packageName)
            }
            set(value) {
                shouldBlockWifi(packageName, value)
            }

        var shouldBlockCell: Boolean
            get() {
                return shouldBlockCell(packageName)
            }
            set(value) {
                shouldBlockCell(packageName, value)
            }
    }

    companion object {
        private external fun native_Init()
        private external fun native_GetPackages(): String
        private external fun native_GetWifiListFileName(): String
        private external fun native_GetCellListFileName(): String
        /**
         * The parameter is named uid, but the private helpers below pass it a package name.
         */
        private external fun native_GetShouldBlockWifi(uid: String): Boolean
        private external fun native_GetShouldBlockCell(uid: String): Boolean
        private external fun native_SetShouldBlockWifi(uid: String, should: Boolean)
        private external fun native_SetShouldBlockCell(uid: String, should: Boolean)
        private external fun native_Reset()

        fun prepare() {
            native_Init()
        }

        fun reset() {
            native_Reset()
        }

        fun getRule(packageName: String): Rule? {
            // Goes through the uid overload, so the Rule's package name is whatever
            // Utils.getPackageName returns for that uid, which need not be the input.
            return getRule(Utils.getUid(packageName))
        }

        fun getRule(uid: Int): Rule? {
            val packageName = Utils.getPackageName(uid)
            // Null when the uid has no package name.
            return if (packageName != null) { Rule(packageName) } else null
        }

        fun getPackages(): LinkedList<String> {
            return LinkedList<String>().apply {
                // Splits on line breaks and skips empty lines, e.g. "a\n\nb\n" gives [a, b].
                for (packageName in native_GetPackages().lines()) {
                    try {
                        if (packageName.isNotEmpty()) { this.add(packageName) }
                    } catch (e: java.lang.Exception) {}
                }
            }
        }

        /**
         * These private overloads are what the Rule property accessors call.
         */
        private fun shouldBlockWifi(packageName: String): Boolean {
            return native_GetShouldBlockWifi(packageName)
        }

        private fun shouldBlockCell(packageName: String): Boolean {
            return native_GetShouldBlockCell(packageName)
        }

        private fun shouldBlockWifi(packageName: String, should: Boolean) {
            native_SetShouldBlockWifi(packageName, should)
        }

        private fun shouldBlockCell(packageName: String, should: Boolean) {
            native_SetShouldBlockCell(packageName, should)
        }
    }
}
