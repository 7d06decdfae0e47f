/*
 * Binds the "text" attribute on a Button either from a String, where null is ignored, or from a
 * string resource id.
 */
package com.miletia.android.unicornpro.ui.common.utils.binding.adapter

import android.widget.Button

import androidx.databinding.BindingAdapter

@BindingAdapter("text")
fun Button.bindingText(text: String?) {
    text?.let {
        this.text = text
    }
}

@BindingAdapter("text")
fun Button.bindingText(text: Int) {
    setText(text)
}
