/*
 * A row with a title and a radio button where a tap anywhere on the row checks the button and then
 * calls onClickRadionButton. All three constructors install the same listener on thisLayout. The
 * title is stored in the binding, and a null binding title reads back as "".
 */
package com.miletia.android.unicornpro.ui.app.management.views

import android.content.Context
import android.util.AttributeSet
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.SortItemViewBinding
import com.miletia.android.unicornpro.ui.common.views.BaseView
import com.miletia.android.unicornpro.ui.common.views.radiobutton.RadioButton

class SortItemView : BaseView {

    private val binding: SortItemViewBinding = bind(R.layout.sort_item_view)

    var title: String
        get() = binding.title ?: ""
        set(value) {
            binding.title = value
        }

    val radioButton: RadioButton
        get() = binding.radioButton

    /**
     * When null, a tap still checks the radio button but notifies no one.
     */
    var onClickRadionButton: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        binding.thisLayout.setOnClickListener {
            // The button is checked before the callback runs, so the callback already sees it as
            // checked.
            radioButton.isChecked = true
            onClickRadionButton?.invoke()
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding.thisLayout.setOnClickListener {
            radioButton.isChecked = true
            onClickRadionButton?.invoke()
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding.thisLayout.setOnClickListener {
            radioButton.isChecked = true
            onClickRadionButton?.invoke()
        }
    }
}
