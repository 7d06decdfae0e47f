package com.miletia.android.unicornpro.ui.common.activities.databinding

import android.os.Bundle
import android.view.MenuItem

import com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView

/**
 * A toolbar screen with an up button. The up button and the back key both go back, and onBack runs
 * first, so a subclass can set its result there.
 */
abstract class BackableDataActivity : ToolBarBaseDataActivity() {
    /**
     * Assigning a list ties the toolbar line to its scrolling, as setScrollView does.
     */
    var scrollView: RecyclerListView? = null
        @JvmName("assignScrollView") set(value) {
            field = value
            value?.let { setScrollView(it) }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackableMenu()
    }

    protected open fun setBackableMenu() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    protected open fun onBack() {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        onBack()
        super.onBackPressed()
    }
}
