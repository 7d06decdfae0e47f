/*
 * Base class for list rows bound through data binding. Each item names its layout and keeps click
 * and long-click callbacks that receive the row position. Subclasses may also override keyword
 * matching and ordering.
 */
package com.miletia.android.unicornpro.ui.common.utils.item

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.ui.common.utils.addRipple
import java.util.LinkedList

abstract class DataItem() : Comparable<DataItem> {
    @LayoutRes
    abstract fun getLayoutId(): Int
    /**
     * Every added listener runs on each click, in the order it was added. None can be removed.
     */
    private val onClickListeners = LinkedList<(position: Int) -> Unit>()
    /**
     * The JVM setter name is changed so it does not clash with the explicit setOnLongClickListener
     * method below, which has the same signature.
     */
    @set:JvmName("onLongClickListener")
    var onLongClickListener: ((position: Int) -> Unit)? = null
    protected val hasOnClickListener: Boolean
        get() = onClickListeners.isNotEmpty() || onLongClickListener != null
    var longClickEnabled = true

    constructor(onClick: ((position: Int) -> Unit)?) : this() {
        if (onClick != null) {
            addOnClickListener(onClick)
        }
    }

    /**
     * Adds a ripple only when some listener exists. Subclasses call super to keep this behavior.
     */
    open fun setView(view: View?, binding: ViewDataBinding) {
        if (hasOnClickListener) {
            binding.root.addRipple()
        }
    }

    fun onClick(position: Int) {
        onClickListeners.forEach { it(position) }
    }

    fun onLongClick(position: Int) {
        // While this is false, the listener stays stored but is not invoked.
        if (longClickEnabled) {
            onLongClickListener?.invoke(position)
        }
    }

    fun setOnLongClickListener(onLongClick: ((position: Int) -> Unit)?) {
        onLongClickListener = onLongClick
    }

    fun addOnClickListener(onClick: (position: Int) -> Unit) {
        onClickListeners.add(onClick)
    }

    open fun isMatch(keyword: String): Boolean {
        return true
    }

    /**
     * All items compare equal, so a stable sort keeps the existing order unless a subclass
     * overrides this.
     */
    override fun compareTo(other: DataItem): Int {
        return 0
    }

}
