/*
 * Lists the userscripts from a shared update table and lets the user update every updatable one
 * with one button. Each script's updateState drives both the button state, which is recomputed on
 * every read, and the item views. update marks the batch as updating, runs the update on the IO
 * dispatcher, writes the results back into the table and broadcasts. The listener registered in
 * onCreate then refreshes the list and the button. When a whole batch fails for one connection
 * reason, the network error handler gets a retry that runs update again.
 */
package com.miletia.android.unicornpro.ui.update.userscript

import android.os.Bundle
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.httpclient.NetworkConnectException
import com.miletia.android.unicornpro.core.httpclient.ServerConnectException
import com.miletia.android.unicornpro.core.userscript.IUserscriptManager
import com.miletia.android.unicornpro.core.userscript.update
import com.miletia.android.unicornpro.databinding.UserscriptUpdateActivityBinding
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable
import com.miletia.android.unicornpro.ui.common.utils.SnackBar
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.ui.update.UpdateListActivity
import com.miletia.android.unicornpro.ui.update.UserscriptUpdateTable
import com.miletia.android.unicornpro.ui.update.userscript.views.UserscriptUpdateItem
import com.miletia.android.unicornpro.utils.FaviconLoader
import com.miletia.android.unicornpro.utils.NetworkErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserscriptUpdateActivity : BackableDataActivity() {
    private val table = UpdateListActivity.userscriptUpdateTable
    private val faviconLoader = FaviconLoader(this)

    // updateState: 0 = updatable, 1 = updating, 2 = updated
    val state: FilterListUpdatable.State get() {
        return when {
            table?.map?.values?.any { it.updateState == 1 } == true -> FilterListUpdatable.State.UPDATING
            table?.map?.values?.any { it.updateState == 0 } == true -> FilterListUpdatable.State.UPDATABLE
            else -> FilterListUpdatable.State.UPDATED
        }
    }

    lateinit var binding : UserscriptUpdateActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = bind(R.layout.userscript_update_activity)
        setScrollView(binding.listView)
        title = "유저스크립트"
        binding.state = state

        binding.updateButton.setOnClickListener {
            MainScope().launch {
                // The state is read again after update returns, so the button reflects the final
                // results.
                binding.state = state
                update()
                binding.state = state
            }
        }

        binding.listView.setItems(createItems())

        // Any change sent on this broadcast, from an item or from update, redraws the list and
        // recomputes the button state.
        table?.onChangeStateBroadcast?.listen(this) {
            binding.listView.notifyDataSetChanged()
            binding.state = state
        }
    }

    suspend fun update() {
        val table = table ?: return
        val map = table.map ?: return
        val updatable = map.filter { (_, state) ->  state.updateState == 0}

        // Marking the scripts and broadcasting before the IO work lets the list show them as in
        // progress while they update.
        updatable.values.forEach { it.updateState = 1 }
        table.onChangeStateBroadcast.send()
        // The extension returns a pair: a collection of updated scripts and a map from each failed
        // script to its exception.
        val (updated, failed) = withContext(Dispatchers.IO) {
            updatable.keys.toList().update()
        }

        updated.forEach { map[it]?.updateState = 2 }
        failed.forEach { (u, exception) ->
            map[u]?.updateState = 0
            map[u]?.updateException = exception
        }

        if (updated.isNotEmpty()) SnackBar(this, "${updated.size}개의 유저스크립트가 업데이트 되었습니다.")
        if (failed.isNotEmpty()) SnackBar(this, "${failed.size}개의 유저스크립트가 업데이트 실패했습니다.")
        table.onChangeStateBroadcast.send()

        try {
            // An exception is thrown only when nothing succeeded and every failure has the same
            // connection type, so mixed failures are reported by snackbar alone. For example, zero
            // successes and two server failures throw ServerConnectException.
            if (updated.isEmpty() && failed.isNotEmpty()) {
                if (failed.values.toList().all { it is ServerConnectException }) throw ServerConnectException()
                if (failed.values.toList().all { it is NetworkConnectException }) throw NetworkConnectException()
            }
        } catch (e : Exception) {
            NetworkErrorHandler.handle(this, e) { MainScope().launch { update() } }
        }
    }

    private fun createItem(userscript: IUserscriptManager.IInfo, state: UserscriptUpdateTable.State) : UserscriptUpdateItem {
        // The first callback refreshes only the given row; the second broadcasts a table change.
        return UserscriptUpdateItem(this, faviconLoader,  userscript, state, {
            binding.listView.notifyDataChanged(it)
        }, {
            table?.onChangeStateBroadcast?.send()
        })
    }

    private fun createItems() : ArrayList<DataItem> {
        val items = arrayListOf<DataItem>()

        val addonUpdateTableMap = table?.map

        if (addonUpdateTableMap != null) {
            // Scripts whose update check threw are left out of the list.
            val validUserscriptUpdateTableMap = addonUpdateTableMap.filter { (_, state) -> state.updateCheckException == null }
            validUserscriptUpdateTableMap.forEach { (userscript, state) -> items.add(createItem(userscript, state)) }
        }

        return items
    }
}
