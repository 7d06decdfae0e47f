/*
 * A radio button with a title, where a click anywhere on the surrounding layout is forwarded to
 * the radio button. The button's own clickable flag is switched off in every constructor, so
 * clicks are handled only by the layout's listener.
 */
package com.miletia.android.unicornpro.ui.common.views

import android.content.Context
import android.util.AttributeSet
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.RadioTitleViewBinding
import com.miletia.android.unicornpro.ui.common.views.radiobutton.RadioButton
import com.miletia.android.unicornpro.ui.common.views.radiobutton.clickable

class RadioTitleView : BaseView {

    var binding = bind<RadioTitleViewBinding>(R.layout.radio_title_view)

    var title: String
        get() = binding.title ?: ""
        set(value) {
            binding.title = value
        }

    /**
     * Read from the binding on each access, so it always refers to the button in the current
     * binding.
     */
    val radioButton :  RadioButton
        get() = binding.radioButton

    constructor(context: Context) : super(context) {
        // Switched off here; a tap is instead handled by the radioLayout listener, which calls
        // onChecked.
        radioButton.clickable = false
        binding.radioLayout.setOnClickListener {
            radioButton.onChecked()
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        radioButton.clickable = false
        binding.radioLayout.setOnClickListener {
            radioButton.onChecked()
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        radioButton.clickable = false
        binding.radioLayout.setOnClickListener {
            radioButton.onChecked()
        }
    }


    companion object {

        /**
         * Writes through the title property, which stores the string in the binding.
         */
        fun setTitle(view : RadioTitleView, title : String) {
            view.title = title
        }
    }

}
