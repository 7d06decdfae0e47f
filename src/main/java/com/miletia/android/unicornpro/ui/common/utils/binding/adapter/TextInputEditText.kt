/*
 * Null text becomes an empty string, and a null input type falls back to plain text.
 */
package com.miletia.android.unicornpro.ui.common.utils.binding.adapter

import android.text.InputType

import androidx.databinding.BindingAdapter

import com.google.android.material.textfield.TextInputEditText

@BindingAdapter("android:text")
fun setText(view: TextInputEditText, text: String?) {
    view.setText(text ?: "")
}

@BindingAdapter("android:inputType")
fun setInputType(view: TextInputEditText, inputType: Int?) {
    view.inputType = inputType ?: InputType.TYPE_CLASS_TEXT
    // Only an exact TYPE_TEXT_FLAG_MULTI_LINE value turns off single-line mode. A combined value
    // such as TYPE_CLASS_TEXT or the flag fails this equality check.
    if (inputType == InputType.TYPE_TEXT_FLAG_MULTI_LINE) {
        view.setSingleLine(false)
    }
}
