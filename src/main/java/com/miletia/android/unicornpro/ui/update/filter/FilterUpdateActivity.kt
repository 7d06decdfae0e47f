/*
 * Lists the filters from a shared update table and updates the pending ones when the button is
 * pressed. The screen state is worked out again from each filter's updateState whenever the table
 * broadcasts a change, and the list is redrawn on each broadcast. An update marks pending entries
 * as in progress, runs the update call on the IO dispatcher, then writes each success or failure
 * back into the table and broadcasts again. Coroutines run in a MainScope that onDestroy cancels.
 */
package com.miletia.android.unicornpro.ui.update.filter

import android.os.Bundle
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.filter.FilterManagerImpl
import com.miletia.android.unicornpro.core.filter.IFilterManager
import com.miletia.android.unicornpro.core.filter.update as updateFilters
import com.miletia.android.unicornpro.core.httpclient.NetworkConnectException
import com.miletia.android.unicornpro.core.httpclient.ServerConnectException
import com.miletia.android.unicornpro.databinding.FilterUpdateActivityBinding
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable
import com.miletia.android.unicornpro.ui.common.utils.SnackBar
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.ui.update.FilterUpdateTable
import com.miletia.android.unicornpro.ui.update.UpdateListActivity
import com.miletia.android.unicornpro.ui.update.filter.views.ExternalFilterUpdateItem
import com.miletia.android.unicornpro.ui.update.filter.views.InternalFilterUpdateItem
import com.miletia.android.unicornpro.utils.NetworkErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FilterUpdateActivity : BackableDataActivity() {
    private lateinit var binding: FilterUpdateActivityBinding
    /**
     * The table may be null, and every use checks for that, so with no table the screen shows no
     * items and reports UPDATED.
     */
    private val table = UpdateListActivity.filterUpdateTable
    private val scope = MainScope()

    // updateState: 0 = not updated, 1 = updating, 2 = updated
    private fun getState(): FilterListUpdatable.State {
        val theTable = table
        val map = theTable?.map

        // Order matters because an in-progress entry outranks pending ones: states {1, 0} give
        // UPDATING, {0, 2} give UPDATABLE, and an empty or null map gives UPDATED.
        if (map?.values?.any { it.updateState == 1 } == true) return FilterListUpdatable.State.UPDATING
        if (map?.values?.any { it.updateState == 0 } == true) return FilterListUpdatable.State.UPDATABLE
        return FilterListUpdatable.State.UPDATED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = bind(R.layout.filter_update_activity)

        setScrollView(binding.listView)
        setTitle(R.string.update_filter_activity_title)

        binding.state = getState()
        binding.updateButton.setOnClickListener {
            // The state is set before and after update, so the button shows progress even without
            // a broadcast.
            scope.launch {
                binding.state = getState()
                update()
                binding.state = getState()
            }
        }

        binding.listView.setItems(createItems())

        // Items also call send after their own actions, so this listener refreshes the list and
        // state for those too.
        table?.onChangeStateBroadcast?.listen(this) {
            binding.listView.notifyDataSetChanged()
            binding.state = getState()
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private suspend fun update() {
        val theTable = table ?: return
        val map = theTable.map ?: return

        // This snapshot of pending entries is taken before their state changes, and the same set
        // is reset if the update is cancelled.
        val needToUpdate = map.filter { it.value.updateState == 0 }

        // Setting 1 before the suspending call makes getState return UPDATING, and a second tap
        // finds no entry at 0 to update.
        for (item in needToUpdate) item.value.updateState = 1
        theTable.onChangeStateBroadcast.send()

        val removeUpdate = try {
            withContext(Dispatchers.IO) { needToUpdate.keys.toList().updateFilters() }
        } catch (e: CancellationException) {
            // Put the entries back to 0 so a later screen can update them again.
            for (item in needToUpdate) item.value.updateState = 0
            theTable.onChangeStateBroadcast.send()
            throw e
        }
        // onSuccess holds keys, while onFail holds pairs of a key and a result whose exception is
        // stored on the entry.
        val (onSuccess, onFail) = removeUpdate

        for (item in onSuccess) map[item]?.updateState = 2
        for (item in onFail) {
            // Failed entries go back to 0 so the next press retries them.
            map[item.first]?.updateState = 0
            map[item.first]?.updateException = item.second.exception
        }

        if (onSuccess.isNotEmpty()) SnackBar(this, "${onSuccess.size}개의 필터가 업데이트 되었습니다.")
        if (onFail.isNotEmpty()) SnackBar(this, "${onFail.size}개의 필터가 업데이트 실패했습니다.")

        theTable.onChangeStateBroadcast.send()

        try {
            // A single error is raised only when every filter failed: three failures that are all
            // ServerConnectException throw ServerConnectException, but a mix of kinds throws
            // nothing and only the snackbar shows.
            if (onSuccess.isEmpty() && onFail.isNotEmpty()) {
                val exceptions = onFail.map { it.second.exception }
                val isAllServerException = exceptions.map { it is ServerConnectException }.all { it }
                val isAllInternetException = exceptions.map { it is NetworkConnectException }.all { it }

                if (isAllServerException) throw ServerConnectException()
                if (isAllInternetException) throw NetworkConnectException()
            }
        } catch (e: Exception) {
            // The retry callback launches update again in the same scope, and that run again picks
            // only entries at state 0.
            NetworkErrorHandler.handle(this, e) {
                scope.launch { update() }
            }
        }
    }

    private fun createInternalItem(
        k: IFilterManager.IFilter,
        v: FilterUpdateTable.State
    ) =
        InternalFilterUpdateItem(
            this,
            k.concrete as FilterManagerImpl.Internal.Filter,
            v,
            { table?.onChangeStateBroadcast?.send() }
        )

    private fun createExternalItem(
        k: IFilterManager.IFilter,
        v: FilterUpdateTable.State
    ) =
        ExternalFilterUpdateItem(
            this,
            k.concrete as FilterManagerImpl.External.Filter,
            v,
            { table?.onChangeStateBroadcast?.send() }
        )

    private fun createItems(): ArrayList<DataItem> {
        val items = ArrayList<DataItem>()
        val theTable = table
        val map = theTable?.map

        // kind 1 is an internal filter, anything else is external
        map?.filter { it.value.updateCheckException == null }?.forEach { (k, v) ->
            items.add(when (k.kind) {
                1 -> createInternalItem(k, v)
                else -> createExternalItem(k, v)
            })
        }

        return items
    }
}
