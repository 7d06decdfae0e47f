/*
 * A styled check box that wraps an inner checkBoxImpl from a data-binding layout. The inner view
 * is inflated when the binding is initialized, before any constructor body, so each constructor
 * can tint its button with checked and unchecked colors; the checked state, clickability and
 * programmatic clicks are then forwarded to it.
 */
package com.miletia.android.unicornpro.ui.common.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.CheckBoxBinding

class CheckBox : BaseView {
    private val binding: CheckBoxBinding = super.bind(R.layout.check_box)

    constructor(context: Context) : super(context) {
        // A ColorStateList picks the first entry whose states match: the negated state_checked
        // entry selects the unchecked color, otherwise the checked one is used.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )
        val colors = intArrayOf(
            ContextCompat.getColor(context, R.color.radio_button_unchecked),
            ContextCompat.getColor(context, R.color.radio_button_checked),
        )
        val stateList = ColorStateList(states, colors)
        binding.checkBoxImpl.buttonTintList = stateList
        binding.checkBoxImpl.invalidate()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )
        val colors = intArrayOf(
            ContextCompat.getColor(context, R.color.radio_button_unchecked),
            ContextCompat.getColor(context, R.color.radio_button_checked),
        )
        val stateList = ColorStateList(states, colors)
        binding.checkBoxImpl.buttonTintList = stateList
        binding.checkBoxImpl.invalidate()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )
        val colors = intArrayOf(
            ContextCompat.getColor(context, R.color.radio_button_unchecked),
            ContextCompat.getColor(context, R.color.radio_button_checked),
        )
        val stateList = ColorStateList(states, colors)
        binding.checkBoxImpl.buttonTintList = stateList
        binding.checkBoxImpl.invalidate()
    }

    /**
     * Reads and writes go straight to the inner view; this class keeps no checked state of its
     * own.
     */
    fun setChecked(checked: Boolean) {
        binding.checkBoxImpl.isChecked = checked
    }

    fun isChecked(): Boolean {
        return binding.checkBoxImpl.isChecked
    }

    /**
     * Keeps the inner view and this view on the same clickable flag.
     */
    override fun setClickable(isClickable: Boolean) {
        binding.checkBoxImpl.isClickable = isClickable
        super.setClickable(isClickable)
    }

    /**
     * Runs the inner view's click listener first, then this view's; only the outer result is
     * returned.
     */
    override fun callOnClick(): Boolean {
        binding.checkBoxImpl.callOnClick()
        return super.callOnClick()
    }
}
