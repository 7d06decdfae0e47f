/*
 * A compound view wraps an inner edit field bound through EditTextBinding. text is read and
 * written on that field directly, while hint, inputType and helperText travel through binding
 * variables. The companion adapters let layouts set hint, inputType and text.
 */
package com.miletia.android.unicornpro.ui.common.views

import android.content.Context
import android.text.InputType
import android.util.AttributeSet

import androidx.databinding.BindingAdapter

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.EditTextBinding

class EditText : BaseView {
    companion object {
        @BindingAdapter("hint")
        @JvmStatic
        fun setHint(view: EditText, hint: String) {
            view.hint = hint
        }

        @BindingAdapter("inputType")
        @JvmStatic
        fun setInputType(view: EditText, inputType: Int) {
            view.inputType = inputType
        }

        @BindingAdapter("text")
        @JvmStatic
        fun setText(view: EditText, text: String) {
            view.text = text
        }
    }

    private val binding = bind<EditTextBinding>(R.layout.edit_text)

    /**
     * Reads the live content of the inner field, so it reflects typing as well as earlier setter
     * calls.
     */
    var text: String
        get() = binding.editTextImpl.text.toString()
        set(value) {
            binding.editTextImpl.setText(value)
        }

    var hint: String
        get() = binding.hint ?: ""
        set(value) {
            binding.hint = value
        }

    /**
     * Falls back to plain text input when no type has been set.
     */
    var inputType: Int
        get() = binding.inputType ?: InputType.TYPE_CLASS_TEXT
        set(value) {
            binding.inputType = value
        }

    var helperText: String?
        get() = binding.helperText
        set(value) {
            binding.helperText = value
        }

    constructor(context: Context) : super(context) {
        // Each constructor starts the helper text as a single space, so it begins non-null and
        // non-empty rather than null.
        helperText = " "
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        helperText = " "
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        helperText = " "
    }
}
