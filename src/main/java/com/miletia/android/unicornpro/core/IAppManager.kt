/*
 * Update-check contract: checkUpdate suspends and yields an UpdateStatus, latestVersion and
 * updateStatus are nullable, and IVersion describes a release by change log, name and build
 * number.
 */
package com.miletia.android.unicornpro.core

interface IAppManager {
    enum class UpdateStatus {
        OBSOLETE
        , DEPRECATED
        , SKIP
        , OUTDATED
        , UP_TO_DATE
    }

    interface IVersion {
        abstract val changeLog:String
        abstract val name:String
        abstract val build:Int
    }

    suspend fun fetchInstallerUrl(): Pair<String, String>
    fun skipThisVersion()
    suspend fun checkUpdate(): IAppManager.UpdateStatus
    abstract val latestVersion: IAppManager.IVersion?
    abstract val updateStatus: IAppManager.UpdateStatus?
}
