/*
 * Both adapters space the lines of a FlexboxLayout by putting a zero-width rectangle divider of
 * the given height between lines only (SHOW_DIVIDER_MIDDLE). One takes pixels, the other takes dp.
 */
package com.miletia.android.unicornpro.ui.common.utils.binding.adapter

import android.graphics.drawable.GradientDrawable

import androidx.databinding.BindingAdapter

import com.google.android.flexbox.FlexboxLayout
import com.miletia.android.unicornpro.ui.common.utils.dp

@BindingAdapter("line_spacing")
fun FlexboxLayout.bindLineSpacing(size: Int) {
    showDividerHorizontal = FlexboxLayout.SHOW_DIVIDER_MIDDLE
    val verticalDivider = GradientDrawable()
    verticalDivider.shape = GradientDrawable.RECTANGLE
    // Width 0 with height size makes the divider add only a vertical gap. For example, a size of
    // 12 leaves 12 px between rows.
    verticalDivider.setSize(0, size)
    dividerDrawableHorizontal = verticalDivider
}

@BindingAdapter("line_spacing_dp")
fun FlexboxLayout.bindLineSpacingDp(size: Double) {
    showDividerHorizontal = FlexboxLayout.SHOW_DIVIDER_MIDDLE
    val verticalDivider = GradientDrawable()
    verticalDivider.shape = GradientDrawable.RECTANGLE
    // size.dp() gives the Int pixel height that setSize needs, so the value in the layout is given
    // in dp.
    verticalDivider.setSize(0, size.dp())
    dividerDrawableHorizontal = verticalDivider
}
