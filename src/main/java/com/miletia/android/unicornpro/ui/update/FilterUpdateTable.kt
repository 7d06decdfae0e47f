/*
 * Holds the result of one filter update check for the UI. check() asks the filter manager for
 * updates on the IO dispatcher, replaces map with a fresh State for each filter, and reduces the
 * check errors to a single connection exception. A State with updateState -1 marks a failed check,
 * and reset() clears both results.
 */
package com.miletia.android.unicornpro.ui.update

import com.miletia.android.unicornpro.core.filter.IFilterManager
import com.miletia.android.unicornpro.core.httpclient.NetworkConnectException
import com.miletia.android.unicornpro.core.httpclient.ServerConnectException
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Broadcast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilterUpdateTable {
    companion object {
        var nextId = 0
    }

    /**
     * Each instance takes the current shared counter value and increments it, so the first table
     * gets 0 and the next gets 1.
     */
    val id = nextId++

    var map: HashMap<IFilterManager.IFilter, State>? = null

    var internalException: Exception? = null

    class State {
        var updateState = 0
        var updateCheckException: Exception? = null
        var updateException: Exception? = null
    }

    val onChangeStateBroadcast = Broadcast()

    suspend fun check(): Exception? {
        val (filters, internal, exceptions) = withContext(Dispatchers.IO) {
            App.core.filterManager.checkUpdate()
        }
        val newMap = HashMap<IFilterManager.IFilter, State>()
        for (filter in filters) {
            newMap[filter] = State()
        }
        for ((filter, exception) in exceptions) {
            val state = State()
            state.updateCheckException = exception.exception
            state.updateState = -1
            // A filter that appears in both lists ends up with this failed state, because this
            // loop writes it last.
            newMap[filter] = state
        }
        map = newMap
        internalException = internal?.exception

        // Report a connection error only if every collected exception is of that kind
        val l = map?.map { it.value.updateCheckException }?.toMutableList()
        // The internal exception is added even when null, so the list is never empty. Any null
        // entry makes both flags false; for example, two NetworkConnectException failures with no
        // internal exception produce null.
        l?.add(internal?.exception)
        var nw = l?.isNotEmpty() ?: false
        var sv = l?.isNotEmpty() ?: false
        l?.forEach {
            nw = nw and (it is NetworkConnectException)
            sv = sv and (it is ServerConnectException)
        }
        return if (nw) NetworkConnectException()
        else if (sv) ServerConnectException()
        else null
    }

    fun reset() {
        map = null
        internalException = null
    }
}
