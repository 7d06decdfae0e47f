/*
 * Activity base that wraps every screen in a shared layout with a toolbar, a title view and a
 * divider line. onCreate installs that layout as the content view. After that, the overridden bind
 * inflates each subclass layout into its mainLayout instead of replacing the content, so
 * subclasses may call bind only after super.onCreate. The three toolbar menu items go to
 * subclasses through the initTool hooks. The setScrollView overloads feed scroll positions from
 * several scrolling widgets into onScroll, which selects the toolbar line once the content passes
 * targetDy.
 */
package com.miletia.android.unicornpro.ui.common.activities.databinding

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.AbsListView
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.ToolBarBaseActivityBinding
import com.miletia.android.unicornpro.ui.common.utils.Tool
import com.miletia.android.unicornpro.ui.common.utils.dp
import com.miletia.android.unicornpro.ui.common.views.listview.ListView
import com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView
import com.miletia.android.unicornpro.utils.Resources
import com.miletia.android.unicornpro.utils.Utils

abstract class ToolBarBaseDataActivity : BaseDataActivity() {
    val titleView: TextView get() = binding.titleView
    val rootView: View get() = binding.root
    val toolbar: Toolbar get() = binding.toolbar

    protected open fun initTitleColor() = R.color.text

    protected open fun initTool1(tool: Tool) {}
    protected open fun initTool2(tool: Tool) {}
    protected open fun initTool3(tool: Tool) {}

    private lateinit var binding: ToolBarBaseActivityBinding

    /**
     * Scroll offset threshold used by onScroll, computed once from dp(10).
     */
    private val targetDy = dp(10)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Calls the base bind, which sets this layout as the content view; every later bind call
        // goes through the override below.
        binding = super.bind(R.layout.tool_bar_base_activity)

        // The toolbar's own title is blanked so the title appears only through the binding, which
        // both setTitle overrides write to.
        toolbar.title = ""
        setSupportActionBar(toolbar)
    }

    override fun <T : ViewDataBinding> bind(layoutId: Int): T {
        inflateLayout<T>(layoutId, binding.mainLayout).let {
            binding.mainLayout.addView(it.root)
            return it
        }
    }

    override fun setTitle(title: Int) {
        binding.setTitle(Resources.string(title))
    }

    override fun setTitle(title: CharSequence) {
        binding.setTitle(title)
    }

    protected fun setTitleTextColor(color: Int) {
        // The two-argument getColor exists only from API 23, so on older versions the color stays
        // unchanged.
        if (Utils.requireApi(23)) {
            toolbar.setTitleTextColor(resources.getColor(color, null))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.tool_bar_menu, menu)

        // getItem throws if tool_bar_menu has fewer than three items; menu item i is passed to the
        // hook initTool(i+1).
        val menuItem0 = menu.getItem(0)
        val menuItem1 = menu.getItem(1)
        val menuItem2 = menu.getItem(2)

        setMenuItem1(menuItem0)
        setMenuItem2(menuItem1)
        setMenuItem3(menuItem2)

        return true
    }

    private fun setMenuItem1(menuItem: MenuItem) {
        initTool1(Tool(menuItem))
    }

    private fun setMenuItem2(menuItem: MenuItem) {
        initTool2(Tool(menuItem))
    }

    private fun setMenuItem3(menuItem: MenuItem) {
        initTool3(Tool(menuItem))
    }

    fun setScrollView(listView: RecyclerListView) {
        // Delegates to the RecyclerView overload, using the wrapper's inner recyclerView.
        setScrollView(listView.recyclerView)
    }

    fun setScrollView(scrollView: ScrollView) {
        scrollView.viewTreeObserver.addOnScrollChangedListener(object : ViewTreeObserver.OnScrollChangedListener {
            // Starts from the position at registration, so the first callback is compared against
            // where the view already was.
            private var oldY = scrollView.scrollY

            override fun onScrollChanged() {
                val y = scrollView.scrollY
                onScroll(y, oldY)
                oldY = y
            }
        })
    }

    fun setScrollView(listView: ListView) {
        listView.listView.setOnScrollListener(object : AbsListView.OnScrollListener {
            private var oldY = 0

            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {}

            override fun onScroll(listView: AbsListView?, first: Int, visible: Int, total: Int) {
                listView?.let {
                    val position = first
                    // With no visible child there is no offset to report, so the callback returns
                    // without calling onScroll.
                    val top = listView.getChildAt(0)?.top ?: return
                    // Rough scroll offset derived from the first visible row
                    val posY = Math.abs(top) * (position + 1) * 1000
                    onScroll(posY, oldY)
                    oldY = posY
                }
            }
        })
    }

    open fun onScroll(dy: Int, oldDy: Int) {
        // Only crossing targetDy changes the line: if targetDy were 30, going from 25 to 35
        // selects it, 35 to 40 leaves it as it is, and 40 to 20 clears it.
        if (oldDy >= targetDy && dy < targetDy) {
            binding.toolbarLineView.isSelected = false
        } else if (oldDy < targetDy && dy >= targetDy) {
            binding.toolbarLineView.isSelected = true
        }
    }

    fun setScrollView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var oldY = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Uses the list's absolute offset rather than the per-event dy; oldY starts at 0,
                // so the first event is compared against the top.
                val y = recyclerView.computeVerticalScrollOffset()
                onScroll(y, oldY)
                oldY = y
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }
}
