/*
 * Wraps a power image and a status text in a bound layout, and passes taps on the image to a
 * settable callback without changing any state itself. Callers drive the activated look through
 * the state property and write guidance into the exposed status text view.
 */
package com.miletia.android.unicornpro.ui.main.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.VpnPowerButtonBinding
import com.miletia.android.unicornpro.ui.common.views.BaseView

class VpnPowerButton : BaseView {

    private val binding: VpnPowerButtonBinding =
        bind(R.layout.vpn_power_button)

    val statusTextView: TextView
        get() = binding.vpnStatusGuideTextView

    /**
     * Backed by the binding's activated variable; an unset (null) value reads as false.
     */
    var state: Boolean
        get() = binding.activated ?: false
        set(value) {
            binding.activated = value
        }

    /**
     * Invoked with no arguments on each tap of the power image; while null, taps do nothing.
     */
    var onClickListener: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        binding.powerImageView.setOnClickListener {
            onClickListener?.invoke()
        }
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        binding.powerImageView.setOnClickListener {
            onClickListener?.invoke()
        }
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding.powerImageView.setOnClickListener {
            onClickListener?.invoke()
        }
    }
}
