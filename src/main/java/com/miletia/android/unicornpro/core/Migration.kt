/*
 * Hands a key and an ordered array of migration steps to native code, which runs them when migrate
 * is called.
 */
package com.miletia.android.unicornpro.core

class Migration(key: String, migrates: Array<() -> Unit>) {
    companion object {
        private external fun native_new(key: String, migrates: Array<CallbackV>): Long
        private external fun native_Migrate(handle: Long): Unit
    }

    /**
     * Each lambda is wrapped as a CallbackV, keeping its position in the array.
     */
    private val handle = native_new(key, migrates.map { CallbackV(it) }.toTypedArray())

    fun migrate() {
        native_Migrate(handle)
    }
}
