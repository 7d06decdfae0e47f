/*
 * Wraps an inner paging widget (viewPagerImpl) around one shared ViewPagerAdapter, so callers work
 * with DataItem pages instead of the adapter. Assigning pages replaces the adapter's list and
 * redraws at once. addPage only appends to that list, so notifyDataSetChanged must be called
 * afterwards for the new page to show.
 */
package com.miletia.android.unicornpro.ui.common.views.viewpager

import android.content.Context
import android.util.AttributeSet

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.ViewPagerBinding
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.ui.common.views.BaseView

class ViewPager : BaseView
{
    private val binding: ViewPagerBinding = bind(R.layout.view_pager)
    private val adapter = ViewPagerAdapter()

    // The getter returns the adapter's own list, so changes made through it reach the adapter
    // directly but are not redrawn until notifyDataSetChanged runs.
    var pages: MutableList<DataItem>
        get() = adapter.items
        set(value)
        {
            adapter.items = value
            notifyDataSetChanged()
        }

    // Reads and writes the inner widget's selected index directly; this class keeps no copy of it.
    var currentPage: Int
        get() = binding.viewPagerImpl.currentItem
        set(value)
        {
            binding.viewPagerImpl.setCurrentItem(value)
        }

    constructor(context: Context) : super(context)
    {
        // Each of the three constructors attaches the adapter, so pages display whichever
        // constructor the inflater or caller uses.
        binding.viewPagerImpl.adapter = adapter
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    {
        binding.viewPagerImpl.adapter = adapter
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    {
        binding.viewPagerImpl.adapter = adapter
    }

    // Appends without notifying the adapter; several calls can be batched before one
    // notifyDataSetChanged.
    fun addPage(item: DataItem)
    {
        pages.add(item)
    }

    fun setUserInputEnabled(isEnabled: Boolean)
    {
        binding.viewPagerImpl.setUserInputEnabled(isEnabled)
    }

    // Rebinds every page, because no specific position or range is reported to the adapter.
    fun notifyDataSetChanged()
    {
        adapter.notifyDataSetChanged()
    }
}
