/*
 * Shows the filters of one filter group, picked by the "group" intent extra, with a switch that
 * turns the whole group on or off. onCreate looks up the group, and refreshView builds the list
 * through createItems. createItems also collects the items to highlight: filters named in the
 * "alertFilters" extra that are still disabled. On a refresh with such items, the list scrolls to
 * them and a ValueAnimator moves the shared highlight value from 0 to 200. Each redraw of a
 * highlighted item then calls highlightItem to grow and fade a grey band. A filter-manager
 * broadcast rebuilds the list without sorting.
 */
package com.miletia.android.unicornpro.ui.filtersetting.filter

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.filter.IFilterManagerImpl
import com.miletia.android.unicornpro.databinding.FilterItemBinding
import com.miletia.android.unicornpro.databinding.FilterSettingActivityBinding
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.ui.filtersetting.filter.views.UnicornFilterItem
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Utils

import java.util.LinkedList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FilterSettingActivity : BackableDataActivity() {

    private lateinit var binding: FilterSettingActivityBinding

    /**
     * Animation progress shared by all highlighted items; refreshView starts the
     * scroll-and-highlight sequence only while it is still 0, before the animator has first
     * updated it.
     */
    private var highlight = 0
    private var highlighter: ValueAnimator? = null
    private var alertFilters: IntArray? = null
    private var group: IFilterManagerImpl.IInternal.ITable.IGroupedFilters? = null

    /**
     * Cleared and refilled by each createItems call, so it matches the items currently in the
     * list.
     */
    private val highlightableItems = LinkedList<UnicornFilterItem>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bind<FilterSettingActivityBinding>(R.layout.filter_setting_activity)

        val listView = binding.listView
        setScrollView(listView)

        // -1 when the extra is absent.
        val groupIndex = intent.getIntExtra("group", -1)
        alertFilters = intent.getIntArrayExtra("alertFilters")

        val group = App.core.filterManager.network.internal.table.joined[groupIndex]
        this.group = group
        group?.let {
            title = it.name

            binding.featureSwitchView.isChecked = it.enabled
            binding.featureSwitchView.listenOnCheckedChange { button, isChecked ->
                if (button.isPressed) {
                    binding.isActivated = isChecked
                    MainScope().launch {
                        withContext(Dispatchers.IO) {
                            it.setEnabled(isChecked)
                        }
                    }
                }
            }
            binding.isActivated = it.enabled

            refreshView(true)
        }

        App.core.filterManager.network.onDumpBroadcast.listen(this) {
            // Uses the default withSort of false, so enabled filters are not moved ahead when the
            // data reloads.
            binding.listView.items = createItems()
            binding.listView.notifyDataSetChanged()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Rebuilds and re-sorts the list whenever a launched activity returns.
        refreshView(true)
    }


    fun refreshView(withSort: Boolean = false) {
        binding.listView.items = createItems(withSort)
        binding.listView.notifyDataSetChanged()

        if (highlight == 0 && highlightableItems.isNotEmpty()) {
            MainScope().launch {
                // Scrolling stays blocked through the 500 ms wait and comes back only once
                // scrollTo reports that it has reached the highlighted items.
                binding.listView.canScroll = false
                withContext(Dispatchers.IO) {
                    delay(500)
                }
                binding.listView.scrollTo(highlightableItems) {
                    binding.listView.canScroll = true

                    // Stops any earlier animator so two never write highlight at once.
                    highlighter?.cancel()
                    // animates highlight from 0 to 200, redrawing the highlighted items on each step
                    ValueAnimator.ofInt(0, 200).apply {
                        addUpdateListener {
                            highlight = animatedValue as Int
                            for (item in highlightableItems) {
                                binding.listView.notifyDataChanged(item)
                            }
                        }
                        startDelay = 300
                        duration = 500
                        start()
                    }.let {
                        highlighter = it
                    }
                }
            }
        }
    }

    private fun createItems(withSort: Boolean = false): LinkedList<DataItem> {
        val items = LinkedList<DataItem>()

        group?.let { group ->
            highlightableItems.clear()

            for ((id, filter) in group.filters) {
                val filterId = id.toInt()
                // Highlighted only when the id is in alertFilters and the filter is disabled;
                // without the extra nothing is highlighted.
                val shouldHighlight = alertFilters?.find { it == filterId } != null &&
                        !filter.enabled
                UnicornFilterItem(this, filter, shouldHighlight) {
                    // Here this is the item's FilterItemBinding, which highlightItem styles from
                    // the current highlight value.
                    highlightItem(this)
                }.let {
                    items.add(it)

                    if (shouldHighlight) {
                        highlightableItems.add(it)
                    }
                }
            }
        }

        // compareBy ranks false before true, so each key puts matching filters first. The order is
        // enabled filters (only with withSort; otherwise that key is true for all), then filters
        // for "all" or the device language, then for "all" or the device country, then official
        // ones. For example, with withSort an enabled filter comes before a disabled official one.
        items.sortWith(
            compareBy(
                { !withSort || !(it as UnicornFilterItem).filter.enabled },
                {
                    !(it as UnicornFilterItem).filter.standardLanguages.run {
                        any { it == "all" || it == Utils.languageCode }
                    }
                },
                {
                    !(it as UnicornFilterItem).filter.standardCountries.run {
                        any { it == "all" || it == Utils.countryCode }
                    }
                },
                { !(it as UnicornFilterItem).filter.officialFilter }
            )
        )

        return items
    }

    private fun highlightItem(binding: FilterItemBinding) {
        // At 200 the animation is over and the item is left unchanged.
        if (highlight == 200) return

        val ripple2 = binding.ripple2
        ripple2.setBackgroundColor(Color.parseColor("#cccccc"))
        val params = ripple2.layoutParams as LinearLayout.LayoutParams
        // Weight grows with the square of highlight: 50 gives 100, 100 gives 400.
        params.weight = (highlight * highlight) / 25f
        ripple2.layoutParams = params

        // fades the highlight out during the second half of the animation
        if (highlight > 100) {
            // Alpha falls toward 0: highlight 150 gives 255 - 127 = 128, 199 gives 3; the RGB
            // parts match #cccccc.
            binding.ripple2.setBackgroundColor(
                Color.argb(
                    255 - ((highlight - 100) * 2.55f).toInt(),
                    204,
                    204,
                    204
                )
            )
        }
    }
}
