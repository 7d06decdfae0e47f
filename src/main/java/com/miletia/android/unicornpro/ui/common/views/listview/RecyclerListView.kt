/*
 * Wraps a RecyclerView, a linear layout manager and an empty-view container from an inflated
 * binding into one list widget. Its items, headers and footers all live in a RecyclerAdapter.
 * Callers change those lists and then call one of the notify methods, which forwards to the
 * adapter and re-runs the empty-view check. Each constructor calls inits, which must run before
 * any property that touches binding. Scroll callbacks go through addOnScroll, which both the
 * overscroll hook and scrollTo use.
 */
package com.miletia.android.unicornpro.ui.common.views.listview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.RecyclerListViewBinding
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.ui.common.views.BaseView
import com.miletia.android.unicornpro.ui.common.views.setOnDraw

class RecyclerListView : BaseView {
    private lateinit var binding: RecyclerListViewBinding
    /**
     * Owns items, headers and footers; the list properties further down read straight through to
     * it.
     */
    private val adapter = RecyclerAdapter()

    private val layoutManager = LinearLayoutManager(context)

    constructor(context: Context) : super(context) {
        inits(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inits(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inits(attrs)
    }

    /**
     * Renamed for the JVM so the generated setter does not clash with the explicit setCanScroll
     * function below.
     */
    @set:JvmName("canScroll")
    var canScroll = true
        set(value) {
            field = value
            // Reads binding, so it only works after inits has run; false shows preventLayout and
            // true hides it.
            if (value) {
                binding.preventLayout.visibility = View.GONE
            } else {
                binding.preventLayout.visibility = View.VISIBLE
            }
        }

    /**
     * Called from the scroll listener set up in inits on every scroll state change while the list
     * cannot move further down, so it can fire more than once at the bottom.
     */
    var overScrollListener: (() -> Unit)? = null

    fun inits(attrs: AttributeSet?) {
        binding = bind<RecyclerListViewBinding>(R.layout.recycler_list_view)

        attrs?.let {
            val arr = context.obtainStyledAttributes(attrs, R.styleable.RecyclerListView)
            // Defaults to stable ids when the attribute is absent, which matches the no-attrs
            // branch below.
            val hasStableIds = arr.getBoolean(R.styleable.RecyclerListView_useStableId, true)
            arr.recycle()
            adapter.setHasStableIds(hasStableIds)
        } ?: adapter.setHasStableIds(true)
        // Stable ids are set before the adapter is attached, since RecyclerView.Adapter rejects a
        // change to that flag once it has observers.
        binding.recyclerView.adapter = adapter

        binding.recyclerView.layoutManager = layoutManager
        // With no item animator, notifyItemChanged redraws rows without the change animation.
        binding.recyclerView.itemAnimator = null
        this.addOnScroll { v, state, _ ->
            if (!v.canScrollVertically(1)) {
                overScrollListener?.invoke()
            }
        }
    }

    // Shows the empty view when only headers and footers are laid out.
    private fun onChanged() {
        setOnDraw(binding.recyclerView) {
            // Compares laid-out child views with the header plus footer count, so 2 headers, 1
            // footer and 3 child views show the empty view.
            if (binding.recyclerView.childCount == footers.size + headers.size) {
                if (binding.emptyViewLayout.visibility != View.VISIBLE)
                    binding.emptyViewLayout.visibility = View.VISIBLE
            } else {
                if (binding.emptyViewLayout.visibility != View.GONE)
                    binding.emptyViewLayout.visibility = View.GONE
            }
        }
    }

    fun notifyDataSetChanged(): RecyclerListView {
        adapter.notifyDataSetChanged()
        onChanged()
        return this
    }

    fun notifyDataChanged(item: DataItem?): RecyclerListView {
        onChanged()
        item?.let {
            adapter.notifyItemChanged(adapter.items.indexOf(it))
        }
        return this
    }

    fun notifyDataChanged(index: Int): RecyclerListView {
        onChanged()
        adapter.notifyItemChanged(index)
        return this
    }

    fun notifyDataSetAppended(size: Int): RecyclerListView {
        onChanged()
        // Assumes the new rows were already added at the end: with 10 items after appending 4,
        // positions 6 to 9 are reported.
        adapter.notifyItemRangeInserted(items.size - size, size)
        return this
    }

    fun notifyItemInserted(): RecyclerListView {
        onChanged()
        // Read before notifying, so a list resting at the top scrolls to show the new first row
        // instead of leaving it above the viewport.
        val atTop = binding.recyclerView.computeVerticalScrollOffset() == 0
        adapter.notifyItemInserted(0)
        if (atTop) {
            binding.recyclerView.scrollToPosition(0)
        }
        return this
    }

    fun notifyItemRemoved(position: Int): RecyclerListView {
        onChanged()
        adapter.notifyItemRemoved(position)
        return this
    }

    fun addHeader(item: DataItem): RecyclerListView {
        onChanged()
        headers.add(item)
        return this
    }

    fun addFooter(item: DataItem): RecyclerListView {
        onChanged()
        footers.add(item)
        return this
    }

    fun removeFooter(item: DataItem): RecyclerListView {
        onChanged()
        footers.remove(item)
        return this
    }

    fun scrollTo(targets: List<DataItem>, onScrolled: () -> Unit): RecyclerListView {
        // Picks the smallest index among targets. A target missing from items gives -1, and that,
        // index 0 or an empty targets list all take the else branch, which calls onScrolled at
        // once.
        var index = Int.MAX_VALUE
        targets.forEach { target ->
            val i = items.indexOf(target)
            if (i < index) {
                index = i
            }
        }

        if (index > 0 && index < Int.MAX_VALUE) {
            // Snaps the target row to the top edge, so targets at 7 and 3 bring row 3 to the top.
            val smoothScroller = object : LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }
            }
            smoothScroller.targetPosition = index
            // Registered before the scroll starts so the idle state at its end is caught; the
            // listener then removes itself.
            this.addOnScroll { v, state, listener ->
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    onScrolled()
                    v.removeOnScrollListener(listener)
                }
            }
            layoutManager.startSmoothScroll(smoothScroller)
        } else {
            onScrolled()
        }
        return this
    }

    fun addOnScroll(onScroll: (v: RecyclerView, state: Int, listener: RecyclerView.OnScrollListener) -> Unit) {
        // Passes the listener to the callback so a caller can unregister it from inside that
        // callback.
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                onScroll(recyclerView, newState, this)
            }
        }

        binding.recyclerView.addOnScrollListener(listener)
    }

    var items: MutableList<DataItem>
        @JvmName("items") get() = adapter.items
        /**
         * JvmName keeps these accessors from clashing with getItems and setItems on the JVM.
         */
        @JvmName("items") set(value) {
            adapter.items = value
        }

    fun getItems() = items

    /**
     * Keeps the list itself, so callers that add to it later reach the adapter.
     */
    fun setItems(items: List<DataItem>) {
        this.items = items as MutableList<DataItem>
    }

    fun setCanScroll(canScroll: Boolean) {
        this.canScroll = canScroll
    }

    fun setEmptyView(view: View?) {
        emptyView = view
    }

    val headers: MutableList<DataItem>
        get() = adapter.headers

    val footers: MutableList<DataItem>
        get() = adapter.footers

    @set:JvmName("emptyView")
    var emptyView: View?
        get() = if (binding.emptyViewLayout.childCount > 0) binding.emptyViewLayout.getChildAt(0) else null
        set(value) {
            binding.emptyViewLayout.removeAllViews()
            value?.let {
                binding.emptyViewLayout.addView(it)
            }
        }

    val recyclerView: RecyclerView
        get() = binding.recyclerView

    /**
     * Linear layout manager whose vertical scrolling can be switched off through its own canScroll
     * flag.
     */
    class LayoutManager(context: Context) : LinearLayoutManager(context) {
        var canScroll = true
        override fun canScrollVertically(): Boolean {
            if (!canScroll) return false
            return super.canScrollVertically()
        }
    }
}
