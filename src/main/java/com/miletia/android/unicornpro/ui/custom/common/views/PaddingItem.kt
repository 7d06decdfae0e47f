/*
 * Provides a blank spacer row for data-bound lists. setView writes the item's height directly onto
 * the bound layout's params. The binding adapter lets layout XML set a height in dp and converts
 * it to pixels.
 */
package com.miletia.android.unicornpro.ui.custom.common.views

import android.view.View
import android.widget.LinearLayout

import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.PaddingItemBinding
import com.miletia.android.unicornpro.ui.common.utils.UiUtils
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem

class PaddingItem(val height: Int) : DataItem() {
    override fun setView(view: View?, dataBinding: ViewDataBinding) {
        super.setView(view, dataBinding)

        val binding = dataBinding as PaddingItemBinding
        val layoutParams = binding.paddingLayout.layoutParams
        // Assigned as-is with no dp conversion, unlike setHeight below, so the constructor value
        // is taken as pixels.
        layoutParams.height = height
    }

    override fun getLayoutId(): Int {
        return R.layout.padding_item
    }

    companion object {
        /**
         * Used from XML as a height attribute; a value of 8 becomes UiUtils.dpToPx(8) pixels.
         */
        @BindingAdapter("height")
        @JvmStatic
        fun setHeight(view: LinearLayout, height: Int) {
            val layoutParams = view.layoutParams
            layoutParams.height = UiUtils.dpToPx(height)
        }
    }
}
