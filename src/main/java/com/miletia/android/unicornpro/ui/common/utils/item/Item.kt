package com.miletia.android.unicornpro.ui.common.utils.item

import android.view.View
import androidx.annotation.LayoutRes

/**
 * A row of the plain ListView and Spinner adapters: the adapter inflates initLayoutId() and lets the
 * item fill the view. Rows compare equal unless a subclass says otherwise.
 */
abstract class Item(private val onClickListener: ((position: Int) -> Unit)? = null) : Comparable<Item> {
    open val isEnable = true

    @LayoutRes
    abstract fun initLayoutId(): Int

    abstract fun setItemView(view: View)

    fun onClick(position: Int) {
        onClickListener?.invoke(position)
    }

    override fun compareTo(other: Item): Int {
        return 0
    }
}
