/*
 * Base row for the filter update list: subclasses supply the display fields, setView copies them
 * into the row binding and wires the update button to update. Progress is kept in the
 * FilterUpdateTable.State passed in from outside rather than in the view, so a row bound later
 * reads the current stage, and onChangeState is called after each change to tell the owner.
 */
package com.miletia.android.unicornpro.ui.update.filter.views

import android.content.Context
import android.view.View

import androidx.databinding.ViewDataBinding

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.filter.IFilterManager
import com.miletia.android.unicornpro.databinding.UnicornFilterUpdateItemBinding
import com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable.State
import com.miletia.android.unicornpro.ui.common.utils.SnackBar
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.ui.update.FilterUpdateTable
import com.miletia.android.unicornpro.ui.update.toast
import com.miletia.android.unicornpro.utils.NetworkErrorHandler

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class FilterUpdateItem(private val context: Context, private val filter: IFilterManager.FilterBase, private val state: FilterUpdateTable.State, val onChangeState: () -> Unit)
    : DataItem() {

    abstract val name: String

    abstract val version: String

    abstract val updatedAt: String

    abstract val countries: Set<String>?

    abstract val recommended: Boolean

    override fun setView(view: View?, binding: ViewDataBinding) {
        super.setView(view, binding)
        (binding as UnicornFilterUpdateItemBinding).run {
            name = this@FilterUpdateItem.name
            version = this@FilterUpdateItem.version
            updatedAt = this@FilterUpdateItem.updatedAt
            countries = this@FilterUpdateItem.countries
            recommended = this@FilterUpdateItem.recommended
            // update state: 0 = updatable, 1 = updating, 2 = updated
            this.state = when (this@FilterUpdateItem.state.updateState) {
                1 -> State.UPDATING
                2 -> State.UPDATED
                else -> State.UPDATABLE
            }
            // Each tap launches update in a new MainScope on the main dispatcher, so onChangeState
            // and the snackbars run on the main thread.
            updateButton.onUpdateClickListener = {
                MainScope().launch {
                    update()
                }
            }
        }
    }

    suspend fun update() {
        try {
            state.updateState = 1
            onChangeState()
            // Only filter.update runs on the IO dispatcher; updateState becomes 2 there, before
            // control returns to the main thread.
            withContext(Dispatchers.IO) {
                filter.update()
                state.updateState = 2
            }
            SnackBar(context, "필터가 업데이트 되었습니다.")
            onChangeState()
        } catch (e: Exception) {
            state.updateState = 0
            state.updateException = e
            onChangeState()
            SnackBar(context, "필터가 업데이트 실패했습니다.\n- $name(${e.toast()})")
            // The handler receives a retry callback that reruns the whole update in a fresh main
            // scope.
            NetworkErrorHandler.handle(context, e) {
                MainScope().launch {
                    update()
                }
            }
        }
    }

    override fun getLayoutId(): Int
        = R.layout.unicorn_filter_update_item

}
