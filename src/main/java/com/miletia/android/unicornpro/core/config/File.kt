/*
 * Supplies the directory and file names the app uses, each fetched from native code as a String.
 * All fifteen are companion properties with custom getters, so they are read as
 * File.resourceDirectory and so on, without an instance. Every read calls into native code again
 * instead of returning a stored value. If a path is needed often, or must not change between two
 * uses, read it once and keep it.
 */
package com.miletia.android.unicornpro.core.config

/**
 * Shares its simple name with java.io.File. A file in this package that needs java.io.File must
 * import or qualify it explicitly, otherwise the name means this class.
 */
class File {

    /**
     * No backing fields exist here, so the strings live only on the native side.
     */
    companion object {
        val resourceDirectory: String
            get() {
                return native_ResourceDirectory()
            }
        val whitelistDirectory: String
            get() {
                return native_WhitelistDirectory()
            }
        val networkDirectory: String
            get() {
                return native_NetworkDirectory()
            }
        val filterDirectory: String
            get() {
                return native_FilterDirectory()
            }
        val customDirectory: String
            get() {
                return native_CustomDirectory()
            }
        val networkFilteringAppList: String
            get() {
                return native_NetworkFilteringAppList()
            }
        val httpsFilteringAppList: String
            get() {
                return native_HttpsFilteringAppList()
            }
        val contentFilteringAppWhitelist: String
            get() {
                return native_ContentFilteringAppWhitelist()
            }
        val dpiBypassingAppList: String
            get() {
                return native_DpiBypassingAppList()
            }
        val browserList: String
            get() {
                return native_BrowserList()
            }
        val customWhitelist: String
            get() {
                return native_CustomWhitelist()
            }
        val addFilterList: String
            get() {
                return native_AddFilterList()
            }
        val resourceFileFormat: String
            get() {
                return native_ResourceFileFormat()
            }
        val rawDirectory: String
            get() {
                return native_RawDirectory()
            }
        val networkBlacklist: String
            get() {
                return native_NetworkBlacklist()
            }

        /**
         * Each of these resolves to a native symbol on the Companion class. Renaming a property's
         * native function without matching the native side fails at first access with
         * UnsatisfiedLinkError.
         */
        private external fun native_ResourceDirectory(): String

        private external fun native_WhitelistDirectory(): String

        private external fun native_NetworkDirectory(): String

        private external fun native_FilterDirectory(): String

        private external fun native_CustomDirectory(): String

        private external fun native_NetworkFilteringAppList(): String

        private external fun native_HttpsFilteringAppList(): String

        private external fun native_ContentFilteringAppWhitelist(): String

        private external fun native_DpiBypassingAppList(): String

        private external fun native_BrowserList(): String

        private external fun native_CustomWhitelist(): String

        private external fun native_AddFilterList(): String

        private external fun native_ResourceFileFormat(): String

        private external fun native_RawDirectory(): String

        private external fun native_NetworkBlacklist(): String
    }
}
