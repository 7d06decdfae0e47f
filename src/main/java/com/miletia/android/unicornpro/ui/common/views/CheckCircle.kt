/*
 * A check circle whose checked state lives in a data-binding variable, with a callback fired only
 * when that state actually changes.
 */
package com.miletia.android.unicornpro.ui.common.views

import android.content.Context
import android.util.AttributeSet
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.CheckCircleBinding

class CheckCircle : BaseView {
    private val binding: CheckCircleBinding = super.bind(R.layout.check_circle)
    var onCheckedChangeListener: ((isChecked: Boolean) -> Unit)? = null
    /**
     * A null binding value reads as false. The setter compares with the old value first: false to
     * true calls the listener with true, while true to true calls nothing.
     */
    var isChecked: Boolean
        get() = binding.isChecked ?: false
        set(isChecked) {
            val changed = this.isChecked != isChecked
            binding.isChecked = isChecked
            if (changed) onCheckedChangeListener?.invoke(isChecked)
        }

    constructor(context: Context) : super(context) {
        clipChildren = false
        clipToPadding = false
        // The getter already reads false, so no callback fires; this stores an explicit false in
        // the binding.
        isChecked = false
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        clipChildren = false
        clipToPadding = false
        isChecked = false
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        clipChildren = false
        clipToPadding = false
        isChecked = false
    }
}
