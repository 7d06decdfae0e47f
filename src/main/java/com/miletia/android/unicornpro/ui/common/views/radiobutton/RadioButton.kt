/*
 * Wraps an inflated radio view in a BaseView, tints its button with one color when unchecked and
 * another when checked, and sends taps on the inner view to the one listener set through
 * setOnCheckedListener. The listener receives this wrapper, not the inner view, which lets
 * RadioGroup tell its members apart. isChecked reads and writes the inner view directly, so
 * setting it in code does not call the listener, while onChecked() runs the listener as a tap
 * would. setClickable also hides or restores the inner view's background.
 */
package com.miletia.android.unicornpro.ui.common.views.radiobutton

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.RadioButtonBinding
import com.miletia.android.unicornpro.ui.common.views.BaseView

class RadioButton : BaseView {
    private val binding: RadioButtonBinding = bind<RadioButtonBinding>(R.layout.radio_button)

    private var onChecked: ((RadioButton) -> Unit)? = null

    /**
     * Captured once during construction, after binding exists, so setClickable(true) can put back
     * the background that setClickable(false) cleared.
     */
    var oldBackground: Drawable? = binding.radioButtonImpl.background

    var isChecked: Boolean
        get() {
            return binding.radioButtonImpl.isChecked
        }

        set(value) {
            binding.radioButtonImpl.isChecked = value
        }

    constructor(context: Context) : super(context) {
        // ColorStateList picks the first spec that matches, and the negated state_checked spec
        // matches whenever the view is unchecked, so the unchecked color is used then and the
        // checked color otherwise.
        val states = arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked))

        val colors = intArrayOf(
                ContextCompat.getColor(getContext(), R.color.radio_button_unchecked),
                ContextCompat.getColor(getContext(), R.color.radio_button_checked))

        val myList = ColorStateList(states, colors)

        binding.radioButtonImpl.buttonTintList = myList
        binding.radioButtonImpl.invalidate()

        binding.radioButtonImpl.setOnClickListener { v ->
            onChecked?.invoke(this)
        }
    }

    /**
     * Repeats the tint and click setup of the one-argument constructor, so a change to either must
     * be made in all three constructors.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val states = arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked))

        val colors = intArrayOf(
                ContextCompat.getColor(getContext(), R.color.radio_button_unchecked),
                ContextCompat.getColor(getContext(), R.color.radio_button_checked))

        val myList = ColorStateList(states, colors)

        binding.radioButtonImpl.buttonTintList = myList
        binding.radioButtonImpl.invalidate()

        binding.radioButtonImpl.setOnClickListener { v ->
            onChecked?.invoke(this)
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        val states = arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked))

        val colors = intArrayOf(
                ContextCompat.getColor(getContext(), R.color.radio_button_unchecked),
                ContextCompat.getColor(getContext(), R.color.radio_button_checked))

        val myList = ColorStateList(states, colors)

        binding.radioButtonImpl.buttonTintList = myList
        binding.radioButtonImpl.invalidate()

        binding.radioButtonImpl.setOnClickListener { v ->
            onChecked?.invoke(this)
        }
    }

    fun setOnCheckedListener(onChecked: (RadioButton) -> Unit) {
        this.onChecked = onChecked
    }

    override fun setClickable(isClickable: Boolean) {
        binding.radioButtonImpl.isClickable = isClickable
        if (isClickable) {
            binding.radioButtonImpl.background = oldBackground
        } else {
            binding.radioButtonImpl.background = null
        }

        // super keeps the wrapper's own clickable flag in step, and the clickable extension below
        // reads that flag back.
        super.setClickable(isClickable)
    }

    /**
     * callOnClick only runs the attached click listener, so this notifies onChecked without
     * toggling the inner view's checked state.
     */
    fun onChecked() {
        binding.radioButtonImpl.callOnClick()
    }
}

/**
 * Whether taps reach the radio; see RadioButton.setClickable.
 */
var RadioButton.clickable: Boolean
    get() = isClickable
    set(value) {
        isClickable = value
    }
