/*
 * Gives a view the theme's selectable-item ripple as its background.
 */
@file:JvmName("UiUtilsKt")

package com.miletia.android.unicornpro.ui.common.utils

import android.util.TypedValue
import android.view.View

fun View.addRipple(borderless: Boolean = false) {
    val outValue = TypedValue()
    context.theme.resolveAttribute(
        if (borderless)
            android.R.attr.selectableItemBackgroundBorderless
        else
            android.R.attr.selectableItemBackground,
        outValue,
        true
    )
    // Replaces any existing background; resolveRefs set to true makes resourceId point at the
    // final drawable.
    this.background = context.getDrawable(outValue.resourceId)
}
