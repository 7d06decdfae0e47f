package com.miletia.android.unicornpro.ui.update

import com.miletia.android.unicornpro.core.IAppManager
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Broadcast

/**
 * The app's row of the update list. A null state means the check has not finished yet.
 */
class AppUpdateTable {

    var state: State? = null

    class State(
        val status: IAppManager.UpdateStatus?,
        val lastVersion: IAppManager.IVersion?,
        val updateCheckException: Exception?
    ) {
        // update state: 0 = updatable, 1 = downloading, 2 = downloaded
        var updateState = 0
    }

    val onChangeStateBroadcast = Broadcast()

    /**
     * A failed check is kept in the state and also returned, as the sibling tables do.
     */
    suspend fun check(): Exception? {
        val manager = App.core.appManager
        return try {
            val status = manager.checkUpdate()
            state = State(status, manager.latestVersion, null)
            null
        } catch (e: Exception) {
            state = State(null, manager.latestVersion, e)
            e
        }
    }

    fun reset() {
        state = null
    }
}
