/*
 * Adds versioned package lists to a CustomRuleNote incrementally. Each PackageList whose version
 * is above the one persisted under key is filtered and transformed through the overridable hooks,
 * then added, all inside one bulk.
 */
package com.miletia.android.unicornpro.context

import com.miletia.android.unicornpro.core.CustomRuleNote
import com.miletia.android.unicornpro.utils.LocalSession

open class ExcludedPackages(val key: String, val storage: List<PackageList>) {
    companion object {
        private val session: LocalSession by lazy {
            LocalSession()
        }
    }

    /**
     * Persisted in LocalSession under key with a default of 0, so a fresh install applies every
     * list.
     */
    private var lastVersion: Int
        get() {
            return session.get(key, 0)
        }
        set(value) {
            session.set(key, value)
        }

    open fun shouldApply(packageName: String): Boolean { return true }

    open fun beforeApply(packageName: String): String? { return packageName }

    fun apply(note: CustomRuleNote) {
        note.startBulk()
        for (item in storage) {
            // Expects storage in ascending version order, and the version is saved after each
            // list. E.g. with stored 2 and lists 1 to 4, only 3 and 4 are added.
            if (lastVersion < item.version) {
                val packageNames = item.packages.filter { packageName ->
                    shouldApply(packageName)
                }.mapNotNull { packageName -> beforeApply(packageName) }
                note.add(packageNames.joinToString("\n"))
                lastVersion = item.version
            }
        }
        note.commitBulk()
    }

    /**
     * Searches all lists, ignoring the stored version and shouldApply.
     */
    fun contains(packageName: String): Boolean {
        for (item in storage) {
            if (item.packages.contains(packageName)) return true
        }
        return false
    }
}
