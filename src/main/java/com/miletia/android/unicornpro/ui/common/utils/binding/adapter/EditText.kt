/*
 * Binding adapters that set an EditText's text with the cursor at the end, and that switch the
 * field between single-line and multi-line input.
 */
package com.miletia.android.unicornpro.ui.common.utils.binding.adapter

import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.databinding.BindingAdapter

import com.miletia.android.unicornpro.ui.common.views.setOnDraw

@BindingAdapter("android:text")
fun EditText.bindingText(value: String?) {
    value?.let {
        setText(it)
        // The selection is applied through setOnDraw and placed after the last character. A null
        // value skips both steps.
        setOnDraw {
            setSelection(it.length)
        }
    }
}

@BindingAdapter("multiLine")
fun EditText.bindingMultiLine(value: Boolean) {
    if (value) {
        isSingleLine = false
        imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
        // Multi-line mode caps the height at 10 lines and suppresses the keyboard's Enter action.
        maxLines = 10
    } else {
        isSingleLine = true
    }
}
