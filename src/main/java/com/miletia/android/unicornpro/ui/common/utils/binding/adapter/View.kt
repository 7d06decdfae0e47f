/*
 * Adapters for a View's background color or drawable and for its clickability.
 */
package com.miletia.android.unicornpro.ui.common.utils.binding.adapter

import android.graphics.drawable.Drawable
import android.view.View

import androidx.databinding.BindingAdapter

@BindingAdapter("backgroundColor")
fun setBackground(view: View, color: Int) {
    // color is a resolved ARGB value, not a resource id.
    view.setBackgroundColor(color)
}

@BindingAdapter("backgroundDrawable")
fun setBackgroundDrawable(view: View, drawable: Drawable) {
    view.background = drawable
}

@BindingAdapter("clickable")
fun setFocusable(view: View, clickable: Boolean) {
    // Only isClickable is changed; the focusable state is left as it is.
    view.isClickable = clickable
}
