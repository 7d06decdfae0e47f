/*
 * Provides a custom field view that shows text, hint and helper text through a layout binding.
 * Taps on its inner clickable text go to an optional onClick callback. Each property writes
 * straight into the binding and reads a null binding value back as an empty string. The static
 * binding adapters let layout XML set text and hint, also turning null into an empty string.
 */
package com.miletia.android.unicornpro.ui.contact.views

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.InquiryTypeViewBinding
import com.miletia.android.unicornpro.ui.common.views.BaseView

class InquiryTypeView : BaseView {
    var text: String
        get() = binding.text ?: ""
        set(value) { binding.text = value }

    var hint: String
        get() = binding.hint ?: ""
        set(value) { binding.hint = value }

    var helperText: String
        get() = binding.helperText ?: ""
        set(value) { binding.helperText = value }

    /**
     * Read on every tap, so it can be swapped at any time; while it is null, taps do nothing.
     */
    var onClick: (() -> Unit)? = null

    /**
     * Declared before the init block, so the binding exists by the time the click listener is
     * attached below.
     */
    private val binding = bind<InquiryTypeViewBinding>(R.layout.inquiry_type_view)

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        // Lets layout XML bind "text" to this view, turning a null value into an empty string
        // before it reaches the setter.
        @BindingAdapter("text")
        @JvmStatic fun setText(view: InquiryTypeView, text: String?) {
            view.text = text ?: ""
        }

        @BindingAdapter("hint")
        @JvmStatic fun setHint(view: InquiryTypeView, hint: String?) {
            view.hint = hint ?: ""
        }
    }

    init {
        binding.clickableTextView.setOnClickListener {
            onClick?.invoke()
        }
    }
}
