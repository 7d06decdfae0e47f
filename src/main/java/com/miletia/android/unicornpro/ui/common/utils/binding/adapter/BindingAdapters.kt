/*
 * Static data binding adapters that map layout attributes onto ImageView, View and TextView
 * setters. For android:src, data binding chooses between the two adapters by the bound
 * expression's type: an Int resource id or a Drawable.
 */
package com.miletia.android.unicornpro.ui.common.utils.binding.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

/**
 * Adapter Object for xml data binding
 */
object BindingAdapters {

    @BindingAdapter("android:src")
    @JvmStatic
    fun setImageViewResource(imageView: ImageView, resource: Int) {
        imageView.setImageResource(resource)
    }

    @BindingAdapter("android:src")
    @JvmStatic
    fun setImageViewDrawable(imageView: ImageView, drawable: Drawable?) {
        // A null drawable is ignored, so the view keeps whatever image it already shows.
        drawable?.let {
            imageView.setImageDrawable(it)
        }
    }

    @BindingAdapter("android:background")
    @JvmStatic
    fun setImageViewResource(view: View, resource: Int) {
        view.setBackgroundResource(resource)
    }

    @BindingAdapter("android:textColor")
    @JvmStatic
    fun setTextColor(view: TextView, color: Int) {
        // The Int is applied as an already resolved color value; it is not looked up as a color
        // resource.
        view.setTextColor(color)
    }

    @BindingAdapter("textColorValue")
    @JvmStatic
    fun setTextColorValue(view: TextView, color: Int) {
        view.setTextColor(color)
    }
}
