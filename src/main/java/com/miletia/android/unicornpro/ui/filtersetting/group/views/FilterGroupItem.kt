/*
 * Builds the list row for one internal filter group, binding its name, total and enabled filter
 * counts, and an icon chosen from the group's type string. On each bind it resets the three ripple
 * views to no background with weights 1, 0 and 1. If highlight is set, it then passes the binding
 * to onHighlight to restyle the row. The switch shows group.enabled, and a user toggle calls
 * group.setEnabled on the IO dispatcher. isMatch filters the row by the group name.
 */
package com.miletia.android.unicornpro.ui.filtersetting.group.views

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.filter.IFilterManagerImpl
import com.miletia.android.unicornpro.databinding.FilterGroupItemBinding
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FilterGroupItem(
        private val context : Context,
        val group : IFilterManagerImpl.IInternal.ITable.IGroupedFilters,
        val highlight : Boolean,
        val onHighlight : (FilterGroupItemBinding) -> Unit,
        val onClick : (Int) -> Unit
) : DataItem(onClick) {
    override fun setView(view: View?, dataBinding: ViewDataBinding) {
        super.setView(view, dataBinding)
        dataBinding as FilterGroupItemBinding
        dataBinding.name = group.name
        dataBinding.filterCount = group.filters.size.toString()
        dataBinding.icon = toIconId(group.type)
        var enabledFilterCount = 0
        for(f in group.filters) {
            enabledFilterCount += if(f.value.enabled) 1 else 0
        }
        // The reset gives every bind the same starting layout before onHighlight may change it:
        // with weights 1, 0 and 1, ripple1 and ripple3 split the spare width equally and ripple2
        // gets none.
        dataBinding.ripple1.setBackgroundResource(0)
        dataBinding.ripple1.apply {
            (layoutParams as LinearLayout.LayoutParams).let {
                it.weight = 1.0f
                layoutParams = it
            }
        }
        dataBinding.ripple2.setBackgroundResource(0)
        dataBinding.ripple2.apply {
            (layoutParams as LinearLayout.LayoutParams).let {
                it.weight = 0.0f
                layoutParams = it
            }
        }
        dataBinding.ripple3.setBackgroundResource(0)
        dataBinding.ripple3.apply {
            (layoutParams as LinearLayout.LayoutParams).let {
                it.weight = 1.0f
                layoutParams = it
            }
        }
        dataBinding.ripple2.setBackgroundResource(0)
        dataBinding.ripple3.setBackgroundResource(0)
        if(highlight) {
            // Runs after the reset, so any styling the callback applies is not overwritten by it.
            onHighlight(dataBinding)
        }
        dataBinding.enabledFilterCount = enabledFilterCount.toString()
        dataBinding.switchView.isChecked = group.enabled
        dataBinding.switchView.setOnCheckedChangeListener { v, isChecked ->
            // Only react to changes made by the user, not to programmatic updates
            if(v.isPressed) {
                MainScope().launch {
                    withContext(Dispatchers.IO) {
                        group.setEnabled(isChecked)
                    }
                }
            }
        }
    }

    /**
     * Case-sensitive: the keyword "Ads" does not match a group named "ads filters".
     */
    override fun isMatch(keyword: String): Boolean {
        return group.name.contains(keyword)
    }

    override fun getLayoutId() = R.layout.filter_group_item

    companion object {
        /**
         * These strings are the keys of typeIconMap, so they must equal the type values that
         * groups carry.
         */
        val TYPE_ADBLOCK = "ads"
        val TYPE_SPECIFIC_REGION = "language"
        val TYPE_THREAT = "threat"
        val TYPE_SNS_WIDGET = "socialwidget"
        val TYPE_ANNOYANCE = "annoyances"
        val TYPE_PRIVACY = "privacy"

        /**
         * For example, toIconId("threat") returns ic_filter_group_threat, while an unlisted type
         * such as "custom" falls back to ic_filter_group.
         */
        fun toIconId(type : String) = typeIconMap[type] ?: R.drawable.ic_filter_group

        private val typeIconMap = hashMapOf(
                TYPE_ADBLOCK to R.drawable.ic_filter_group_adblock,
                TYPE_ANNOYANCE to R.drawable.ic_filter_group_annoyance,
                TYPE_SNS_WIDGET to R.drawable.ic_filter_group_sns_widget,
                TYPE_SPECIFIC_REGION to R.drawable.ic_filter_group_specific_region,
                TYPE_THREAT to R.drawable.ic_filter_group_threat,
                TYPE_PRIVACY to R.drawable.ic_filter_group_privacy
        )
    }
}
