/*
 * Sets the width by installing new LinearLayout params that keep the current height. Existing
 * layoutParams must be non-null, and other fields such as margins are not copied.
 */
package com.miletia.android.unicornpro.ui.common.utils.binding.adapter

import android.widget.LinearLayout

import androidx.databinding.BindingAdapter

@BindingAdapter("layoutWidth")
fun LinearLayout.bindLayoutWidth(width: Int) {
    layoutParams = LinearLayout.LayoutParams(width, layoutParams.height)
}
