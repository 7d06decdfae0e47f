/*
 * Runs a second chain of migrations on construction, under a name held in key so that other code
 * can refer to it. Its only real step disables each network blacklist rule whose app is not an
 * external app. A rule counts as external if any package that shares its uid is external.
 */
package com.miletia.android.unicornpro.context

import com.miletia.android.unicornpro.core.Migration
import com.miletia.android.unicornpro.core.NetworkBlacklist
import com.miletia.android.unicornpro.utils.Utils

class Migration2 {

    private val impl: Migration

    fun MigrateEnableNotExternalAppsNetwork() {
        NetworkBlacklist.Note().also { note ->
            note.read().forEach {

                var externalAppsFound = false

                try {
                    val uid = Utils.getUid(it.text)
                    val packages = Utils.getPackages(uid)

                    // or is used instead of ||, so isExternalApp runs for every package sharing
                    // the uid. A null package list leaves the flag false, and the rule is then
                    // disabled.
                    packages?.forEach { item ->
                        externalAppsFound = externalAppsFound or Utils.isExternalApp(item)
                    }
                }
                catch (e: Exception) {
                    // Fall back to the rule's own package name when the uid lookup fails
                    try {
                        externalAppsFound = externalAppsFound or Utils.isExternalApp(it.text)
                    }
                    catch (e: Exception) {
                        return
                    }
                }

                if (!externalAppsFound) {
                    note.enable(it.text, false)
                }
            }
        }
    }

    companion object {
        const val key = "Migration2"
    }

    init {
        impl = Migration("Migration2", arrayOf(
                { },
                { },
                { MigrateEnableNotExternalAppsNetwork() },
                { MigrateEnableNotExternalAppsNetwork() }
        ))

        impl.migrate()
    }
}
