/*
 * Holds a native network blacklist that can be told to reload. It also defines a Note that stores
 * the raw rule file and pushes its rules into the whitelist manager's networkBlacklist.
 */
package com.miletia.android.unicornpro.core

import com.miletia.android.unicornpro.core.config.File
import com.miletia.android.unicornpro.note.App

class NetworkBlacklist {
    companion object {
        private external fun native_new(): Long
        private external fun native_Refresh(handle: Long): Unit
        private external fun native_delete(handle: Long): Unit
    }

    val handle = native_new()

    /**
     * The path joins the resource, network, whitelist and raw directories with slashes and appends
     * the blacklist name and file format. The lambda joins every rule's text with newlines and
     * dumps the result into the manager's list.
     */
    class Note : App(
        CustomRuleNote(
            File.resourceDirectory + "/" + File.networkDirectory + "/" + File.whitelistDirectory + "/" + File.rawDirectory + "/" + File.networkBlacklist + File.resourceFileFormat,
            hasEnabled = false,
            shouldPushFront = false,
            shouldEncrypt = false
        ) {
            val networkBlacklist = com.miletia.android.unicornpro.utils.App.core.whitelistManager.networkBlacklist
            networkBlacklist.dump(it.read().map { rule -> rule.text }.joinToString("\n"))
        }
    ) {
        fun exists(): Boolean = note.exists()
    }

    /**
     * Native memory is released only when the garbage collector finalizes this object, so the
     * handle stays valid while any reference remains.
     */
    protected fun finalize() {
        native_delete(handle)
    }

    fun refresh() {
        native_Refresh(handle)
    }
}
