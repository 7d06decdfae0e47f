/*
 * Shows the filter groups as a list and rebuilds it on every resume. The internal filter table is
 * fetched off the main thread, turned into group items sorted by priority, and an external-filters
 * item is added at the end. Groups named in the "alertGroups" extra that still need attention are
 * collected in highlightableItems. The list then scrolls to them and animates the shared highlight
 * value from 0 to 200, and each redraw of such an item calls highlightItem, which reads that
 * value.
 */
package com.miletia.android.unicornpro.ui.filtersetting.group

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.filter.IFilterManagerImpl
import com.miletia.android.unicornpro.databinding.FilterGroupItemBinding
import com.miletia.android.unicornpro.databinding.FilterGroupSettingActivityBinding
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.ui.common.views.listview.EmptyView
import com.miletia.android.unicornpro.ui.common.views.listview.SearchEmptyView
import com.miletia.android.unicornpro.ui.filtersetting.filter.ExternalFilterSettingActivity
import com.miletia.android.unicornpro.ui.filtersetting.filter.FilterSettingActivity
import com.miletia.android.unicornpro.ui.filtersetting.group.views.ExternalFilterGroupItem
import com.miletia.android.unicornpro.ui.filtersetting.group.views.FilterGroupEmptyView
import com.miletia.android.unicornpro.ui.filtersetting.group.views.FilterGroupItem
import com.miletia.android.unicornpro.utils.App
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FilterGroupSettingActivity : BackableDataActivity() {

    private lateinit var binding: FilterGroupSettingActivityBinding
    private val highlightableItems = LinkedList<FilterGroupItem>()
    /**
     * Animation progress from 0 to 200. It is 0 until the animation of the current resume starts,
     * and at 200 highlightItem stops changing the bar.
     */
    private var highlight = 0
    private var highlighter: ValueAnimator? = null
    private var searchEmptyView: EmptyView? = null
    /**
     * Both arrays come from intent extras and are null when absent. In that case no group is
     * highlighted and no alertFilters extra is passed on.
     */
    private var alertGroups: IntArray? = null
    private var alertFilters: IntArray? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = bind(R.layout.filter_group_setting_activity)

        setScrollView(binding.listView)

        alertGroups = intent.getIntArrayExtra("alertGroups")
        alertFilters = intent.getIntArrayExtra("alertFilters")

        setTitle(R.string.navigation_section_filter_management)

        // Refresh runs onResume again, which refetches the table and rebuilds the list.
        binding.listView.setEmptyView(FilterGroupEmptyView(this).also { view ->
            view.onRefreshClick = { onResume() }
        })
        searchEmptyView = SearchEmptyView(this)
    }

    private fun createItems(table: IFilterManagerImpl.IInternal.ITable): LinkedList<DataItem> {
        val items = LinkedList<DataItem>()
        // Cleared on every rebuild so that only the items of the current list are animated.
        highlightableItems.clear()
        for ((id, filters) in table.joined.entries) {
            // For example, with alertGroups = [3], group 3 is highlighted only if it is disabled
            // or one of its default filters is off, and every other group is never highlighted.
            var highlight = alertGroups?.contains(id) ?: false
            if (highlight) {
                // An alerted group stays highlighted while disabled, or while any default filter in it is off
                highlight = !filters.enabled || filters.filters.any { (_, filter) -> filter.isDefault && !filter.enabled }
            }

            val item = FilterGroupItem(
                    context = this,
                    group = filters,
                    highlight = highlight,
                    onHighlight = this::highlightItem,
                    onClick = {
                        startActivity(Intent(this, FilterSettingActivity::class.java).apply {
                            putExtra("group", filters.id)
                            alertFilters?.let {
                                putExtra("alertFilters", it)
                            }
                        })
                    }
            )

            if (highlight) {
                highlightableItems.add(item)
            }

            items.addLast(item)
        }

        // Only FilterGroupItem objects are in the list at this point, so the cast holds; the
        // external item is appended afterwards so it always stays last.
        items.sortBy {
            (it as FilterGroupItem).group.priority
        }

        items.add(createExternalItem())

        return items
    }

    private fun highlightItem(itemBinding: FilterGroupItemBinding) {
        if (highlight == 200) return
        with(itemBinding.ripple2) {
            setBackgroundColor(Color.parseColor("#cccccc"))
            val params = layoutParams as LinearLayout.LayoutParams
            // The weight grows with the square of progress: highlight 50 gives 100, 100 gives 400
            // and 150 gives 900.
            params.weight = highlight * highlight / 25f
            layoutParams = params
            if (highlight > 100) {
                // Past 100 the bar fades: highlight 150 gives alpha 255 - 127 = 128. Frames with
                // the value 200 are skipped, so the bar keeps its last drawn state.
                setBackgroundColor(Color.argb(255 - ((highlight - 100) * 2.55f).toInt(), 0xcc, 0xcc, 0xcc))
            }
        }
    }

    private fun createExternalItem(): ExternalFilterGroupItem {
        return ExternalFilterGroupItem(
                context = this,
                filters = App.core.filterManager.network.external.filters,
                onClick = { open(ExternalFilterSettingActivity::class.java) }
        )
    }

    val manager: IFilterManagerImpl
        get() = App.core.filterManager.network

    override fun onResume() {
        super.onResume()

        // Reset so that the scroll and highlight run again after each return to this screen.
        highlight = 0
        binding.indicator.visibility = View.VISIBLE
        binding.listView.visibility = View.GONE
        binding.listView.footers.clear()

        MainScope().launch {
            withContext(Dispatchers.IO) {
                // A failed fetch is ignored, and the list is built from whatever the table already
                // holds.
                try {
                    manager.internal.fetch()
                } catch (e: Exception) {
                }
            }

            binding.indicator.visibility = View.GONE
            binding.listView.visibility = View.VISIBLE

            binding.listView.setItems(createItems(manager.internal.table))
            binding.listView.notifyDataSetChanged()

            // Only starts when some group needs attention and the progress has not moved since the
            // reset above.
            if (highlight == 0 && highlightableItems.isNotEmpty()) {
                // Scrolling stays locked until scrollTo reports that it is done, so the user
                // cannot scroll away from the highlighted groups.
                binding.listView.setCanScroll(false)
                withContext(Dispatchers.IO) { delay(500) }
                binding.listView.scrollTo(highlightableItems) {
                    binding.listView.setCanScroll(true)
                    // Cancels an earlier animator so that two of them never write highlight.
                    highlighter?.cancel()
                    highlighter = ValueAnimator.ofInt(0, 200).also {
                        it.addUpdateListener { animation ->
                            highlight = animation.animatedValue as Int
                            // Each step redraws only the highlighted items, and their binding
                            // calls highlightItem with the new value.
                            highlightableItems.forEach { item -> binding.listView.notifyDataChanged(item) }
                        }
                        it.startDelay = 300
                        it.duration = 500
                        it.start()
                    }
                }
            }
        }
    }
}
