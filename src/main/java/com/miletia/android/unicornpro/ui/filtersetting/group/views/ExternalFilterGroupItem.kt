/*
 * Builds the list row for the external filter group, whose title comes from a string resource
 * rather than from the group data. setView fills the row's bound title, total count, enabled
 * count, a fixed icon and a switch showing the external manager's enabled state. When the user
 * flips the switch, the new state is written back to that manager on the IO dispatcher. isMatch
 * lets a search keep or hide the row by its title.
 */
package com.miletia.android.unicornpro.ui.filtersetting.group.views

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.filter.IFilterManagerImpl
import com.miletia.android.unicornpro.databinding.FilterGroupItemBinding
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.utils.App
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExternalFilterGroupItem(
    context: Context,
    private val filters: TreeMap<Int, IFilterManagerImpl.IExternal.IFilter>,
    onClick: (Int) -> Unit
) :
    DataItem(onClick) {
    private val title = context.getString(R.string.filter_group_item_user_title)

    override fun setView(
        view: View?,
        dataBinding: ViewDataBinding
    ) {
        super.setView(view, dataBinding)
        dataBinding as FilterGroupItemBinding
        dataBinding.name = title
        dataBinding.filterCount = filters.size.toString()
        // Counts the entries whose enabled flag is true: a map holding three filters with two
        // enabled shows "3" total and "2" enabled.
        var enabledFilterCount = 0
        for (e in filters) {
            enabledFilterCount += when (e.value.enabled) {
                true -> 1
                else -> 0
            }
        }
        dataBinding.icon = R.drawable.ic_filter_group_external
        dataBinding.enabledFilterCount = enabledFilterCount.toString()
        // The checked state is set before the new listener is attached, and the isPressed guard
        // means this programmatic change is not written back.
        dataBinding.switchView.isChecked = App.core.filterManager.network.external.enabled
        dataBinding.switchView.setOnCheckedChangeListener { view, isChecked ->
            // Only react to changes made by the user, not to programmatic updates
            if (view.isPressed) {
                // The manager call runs on the IO dispatcher, so the main thread is not blocked by
                // setEnabled.
                MainScope().launch {
                    withContext(Dispatchers.IO) {
                        App.core.filterManager.network.external.setEnabled(isChecked)
                    }
                }
            }
        }
    }

    /**
     * Case-sensitive substring test, so an empty keyword matches and keeps the row visible.
     */
    override fun isMatch(keyword: String): Boolean {
        return title.contains(keyword)
    }

    override fun getLayoutId() = R.layout.filter_group_item
}
