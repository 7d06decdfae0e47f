/*
 * A compound view that inflates its own bound layout and exposes the layout's text as a plain
 * String property that layouts can set through data binding.
 */
package com.miletia.android.unicornpro.ui.about.views

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.UnderLineTextViewBinding
import com.miletia.android.unicornpro.ui.common.views.BaseView

class UnderLineTextView : BaseView {
    /**
     * The binding is created as a property initializer, so it exists after any of the three
     * constructors returns.
     */
    private val dataBinding: UnderLineTextViewBinding = bind<UnderLineTextViewBinding>(R.layout.under_line_text_view)

    var text: String
        get() = dataBinding.text ?: ""
        set (value) {
            dataBinding.text = value
        }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        // The data-binding processor calls this static adapter when a layout sets the "text"
        // attribute on this view.
        @BindingAdapter("text")
        @JvmStatic
        fun setText(view: UnderLineTextView, text: String) {
            view.text = text
        }
    }
}
