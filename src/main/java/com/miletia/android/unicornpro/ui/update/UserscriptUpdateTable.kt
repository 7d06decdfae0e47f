/*
 * Does the same job as the filter table, but for userscripts. check() asks the installed scripts
 * for updates, keeps those with hasUpdate plus those whose check failed, publishes the new map and
 * reduces the errors to one connection exception. Unlike the filter table, it runs on the caller's
 * dispatcher and has no internal error slot.
 */
package com.miletia.android.unicornpro.ui.update

import com.miletia.android.unicornpro.core.httpclient.NetworkConnectException
import com.miletia.android.unicornpro.core.httpclient.ServerConnectException
import com.miletia.android.unicornpro.core.userscript.IUserscriptManager
import com.miletia.android.unicornpro.core.userscript.checkUpdate
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Broadcast

class UserscriptUpdateTable {
    companion object {
        var nextId = 0
    }

    val id = nextId++

    var map: HashMap<IUserscriptManager.IInfo, State>? = null

    class State {
        var updateState = 0
        var updateCheckException: Exception? = null
        var updateException: Exception? = null
    }

    val onChangeStateBroadcast = Broadcast()

    suspend fun check(): Exception? {
        val list = App.core.userscriptManager.scripts
        val (avai, err) = list.checkUpdate()

        val newMap = HashMap<IUserscriptManager.IInfo, State>()
        // Scripts without an update get no entry, so map holds only updatable or failed scripts.
        for (info in avai.filter { it.hasUpdate }) {
            newMap[info] = State()
        }
        for ((userscript, exception) in err) {
            val state = State()
            state.updateCheckException = exception
            state.updateState = -1
            newMap[userscript] = state
        }

        map = newMap

        // fill error
        var nw = newMap.map { it.value.updateCheckException }.isNotEmpty()
        // An empty map leaves both flags false and returns null. Any entry without a check
        // exception also forces null, because null is neither exception type.
        var sv = newMap.map { it.value.updateCheckException }.isNotEmpty()
        newMap.map { it.value.updateCheckException }.forEach {
            nw = nw and (it is NetworkConnectException)
            sv = sv and (it is ServerConnectException)
        }
        return if (nw) NetworkConnectException()
        else if (sv) ServerConnectException()
        else null
    }

    fun reset() {
        map = null
    }
}
