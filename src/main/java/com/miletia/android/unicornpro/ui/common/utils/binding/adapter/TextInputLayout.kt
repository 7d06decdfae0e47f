/*
 * Binds hint text and end icon mode onto a TextInputLayout. endIconMode takes the Int value of a
 * TextInputLayout END_ICON constant.
 */
package com.miletia.android.unicornpro.ui.common.utils.binding.adapter

import androidx.databinding.BindingAdapter

import com.google.android.material.textfield.TextInputLayout

/**
 * Adapter for xml data binding
 */

@BindingAdapter("android:hint")
fun setHint(view: TextInputLayout, hint: String) {
    view.hint = hint
}

@BindingAdapter("endIconMode")
fun setEndIconMode(view: TextInputLayout, endIconMode: Int) {
    view.endIconMode = endIconMode
}
