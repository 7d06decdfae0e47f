/*
 * Runs the first chain of data migrations as soon as an instance is built, handing six ordered
 * steps to Migration under the name "Migration". Most steps are native calls. The Migration2 key
 * step reads a version number kept in LocalSession under "Migration.lastVersion".
 */
package com.miletia.android.unicornpro.context

import com.miletia.android.unicornpro.core.Migration
import com.miletia.android.unicornpro.utils.LocalSession

class Migration1 {

    private val impl: Migration

    fun MigrateMigration2Key() {
        lastVersion.also {
            // -1 is the default when no version has been stored, and in that case the native key
            // migration is skipped.
            if (it != -1) {
                native_MigrateMigration2Key(Migration2.key, it)
            }
        }
    }
    companion object {

        /**
         * The session is only created on first use.
         */
        private val sessionDelegate = lazy { LocalSession() }

        fun getSession() = sessionDelegate.value

        private var lastVersion: Int
            get() = getSession().get("Migration.lastVersion", -1)
            set(value) = getSession().set("Migration.lastVersion", value)

        private external fun native_MigrateFilterFileStructure()

        private external fun native_MigrateCustomFilterEncryption()

        private external fun native_MigrateDeleteCertificateDatabase()

        private external fun native_MigrateCustomFilterDecryption()

        private external fun native_MigrateMigration2Key(key: String, lastVersion: Int)

        private external fun native_MigrateConfigFilePath()
    }

    init {
        impl = Migration("Migration", arrayOf(
                { native_MigrateFilterFileStructure() },
                { native_MigrateCustomFilterEncryption() },
                { native_MigrateDeleteCertificateDatabase() },
                { native_MigrateCustomFilterDecryption() },
                { MigrateMigration2Key() },
                { native_MigrateConfigFilePath() }
        ))

        impl.migrate()
    }
}
