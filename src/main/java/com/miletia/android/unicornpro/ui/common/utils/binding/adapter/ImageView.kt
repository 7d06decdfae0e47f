/*
 * Binds a "drawable" attribute to an ImageView. A null drawable is ignored, leaving the current
 * image in place.
 */
package com.miletia.android.unicornpro.ui.common.utils.binding.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.databinding.BindingAdapter

@BindingAdapter("drawable")
fun setDrawable(view: ImageView, drawable: Drawable?) {
    drawable?.let {
        view.setImageDrawable(drawable)
    }
}
