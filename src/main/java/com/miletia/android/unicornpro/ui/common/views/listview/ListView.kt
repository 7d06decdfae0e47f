/*
 * Wraps an Android ListView together with a container for an empty view and a loading indicator
 * shown as a header. The items list and the adapter's list are the same LinkedList instance, so
 * pushBack, pushFront, clear and remove change it in place and then notify. A list must be
 * assigned before any of these methods are called, and before dismissIndicator, because they
 * dereference items with !!. While the indicator is showing, the adapter is pointed at the empty
 * icebox list. dismissIndicator points it back at items.
 */
package com.miletia.android.unicornpro.ui.common.views.listview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.ListViewBinding
import com.miletia.android.unicornpro.ui.common.utils.UiUtils
import com.miletia.android.unicornpro.ui.common.utils.item.Item
import com.miletia.android.unicornpro.ui.common.views.BaseView
import com.miletia.android.unicornpro.ui.common.views.CircleIndicator
import com.miletia.android.unicornpro.ui.common.views.setOnDraw
import java.util.LinkedList

class ListView : BaseView {
    /**
     * These counters are raised and lowered alongside addHeader, removeHeader, addFooter and
     * dismissIndicator.
     */
    var headerCount = 0
    var footerCount = 0
    private val binding: ListViewBinding = bind<ListViewBinding>(R.layout.list_view)
    var items: LinkedList<Item>? = null
    private var indicator: View? = null

    val listView: android.widget.ListView
        get() = binding.listView

    @set:JvmName("list")
    var list: LinkedList<Item>?
        get() = items
        set(value) {
            items = value
            // Assigning null throws here. A non-null list is shared with the adapter rather than
            // copied.
            adapter.list = items!!
        }
    @set:JvmName("emptyView")
    var emptyView: View?
        get() = if (binding.emptyViewLayout.childCount> 0) binding.emptyViewLayout.getChildAt(0) else null
        set(value) {
            // Any previous empty view is dropped first, so passing null simply clears the
            // container.
            binding.emptyViewLayout.removeAllViews()
            value?.let {_ ->
                binding.emptyViewLayout.addView(value)
            }
        }

    fun setList(list: LinkedList<Item>?) {
        this.list = list
    }

    fun setEmptyView(view: View?) {
        emptyView = view
    }

    private fun onChanged() {
        // After each draw, the empty layout is shown when the ListView has no child views. Header
        // and footer views count as children, so the empty layout stays hidden while one of them
        // is present.
        binding.listView.setOnDraw {
            if (listView.childCount == 0) {
                if (binding.emptyViewLayout.visibility != VISIBLE) {
                    binding.emptyViewLayout.visibility = VISIBLE
                }
            } else {
                if (binding.emptyViewLayout.visibility != GONE) {
                    binding.emptyViewLayout.visibility = GONE
                }
            }
        }
    }

    fun notifyDataSetChanged() {
        // The draw hook is installed before notifying, so the redraw that the notification
        // triggers runs it.
        onChanged()
        adapter.notifyDataSetChanged()
    }

    fun pushBack(item: Item) {
        items!!.offerLast(item)
        notifyDataSetChanged()
    }

    fun pushFront(item: Item) {
        items!!.offerFirst(item)
        notifyDataSetChanged()
    }

    fun clear() {
        items!!.clear()
        notifyDataSetChanged()
    }

    /**
     * The index is an index into items. It does not include header rows.
     */
    fun remove(index : Int) {
        items!!.removeAt(index)
        notifyDataSetChanged()
    }

    var adapter = ListAdapter()
    /**
     * Starts empty and is shown in place of items while the indicator header is visible.
     */
    var icebox = LinkedList<Item>()


    constructor(context: Context?) : super(context) {
        binding.listView.adapter = this.adapter
        // The click position includes header rows, so headerViewsCount is subtracted. With one
        // header, a click at position 3 calls onClick(2) on adapter.list[2].
        binding.listView.setOnItemClickListener { _, _, position, _ ->
            adapter.list[position - listView.headerViewsCount].onClick(position - listView.headerViewsCount)
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        binding.listView.adapter = this.adapter
        binding.listView.setOnItemClickListener { _, _, position, _ ->
            adapter.list[position - listView.headerViewsCount].onClick(position - listView.headerViewsCount)
        }
    }


    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding.listView.adapter = this.adapter
        binding.listView.setOnItemClickListener { _, _, position, _ ->
            adapter.list[position - listView.headerViewsCount].onClick(position - listView.headerViewsCount)
        }
    }

    fun addHeader(view: View?) {
        headerCount++
        binding.listView.addHeaderView(view, null, false)
        onChanged()
    }

    fun removeHeader(view: View?) {
        headerCount--
        binding.listView.removeHeaderView(view)
        onChanged()
    }


    fun showIndicator() {
        // The indicator is built once and then reused on every later call.
        if (indicator == null) {
            indicator = LinearLayout(context).apply {
                gravity = Gravity.CENTER
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dpToPx(50))
                addView(CircleIndicator(context).apply {
                    val size = UiUtils.dpToPx(30)
                    color = ContextCompat.getColor(context, R.color.primary)
                    layoutParams = ViewGroup.LayoutParams(size, size)
                    this.size = size
                })
            }
        }
        adapter.list = icebox
        adapter.notifyDataSetChanged()
        addHeader(indicator)
    }

    fun dismissIndicator() {
        indicator?.let {
            // The count drops only if a header was actually removed, so calling this without
            // showIndicator leaves it unchanged.
            if (binding.listView.removeHeaderView(it)) headerCount--
        }
        icebox?.let {
            // The icebox is never null, so this branch always runs and needs items to be set.
            adapter.list = items!!
            adapter.notifyDataSetChanged()
        }
    }

    fun addFooter(view: View?) {
        binding.listView.addFooterView(view, null, false)
        footerCount++
        onChanged()
    }

    /**
     * Sizes the ListView to fit all adapter rows by measuring a freshly inflated view for each
     * one. Header and footer views are not counted. For example, 3 rows of 40px with a 2px divider
     * give 120 + 2*2 = 124.
     */
    fun setDynamicHeight() {
        val layPars = listView.layoutParams

        //测量宽度
        val width = View.MeasureSpec.makeMeasureSpec(listView.width, if (listView.width > 0) View.MeasureSpec.EXACTLY else View.MeasureSpec.UNSPECIFIED)

        var actualHeight = 0
        //获取该LiestView Adapter的数量
        val listAdapter =  adapter
        (0 until listAdapter.count).forEach { position->
            //获取Adapter中的View
            val listItem = listAdapter.getView(position, null, listView)
            //测量 Adapter中的View
            listItem?.measure(width, View.MeasureSpec.UNSPECIFIED)
            //叠加View高度
            actualHeight += listItem?.measuredHeight ?: 0
        }

        // With zero rows, coerceAtLeast keeps the divider total at 0 instead of making it
        // negative.
        layPars.height = actualHeight + listView.dividerHeight * (listAdapter.count - 1).coerceAtLeast(0)
        listView.layoutParams = layPars
        listView.requestLayout()
    }

    fun setOnScrollListener(listener: AbsListView.OnScrollListener?) {
        listView.setOnScrollListener(listener)
    }


}
