/*
 * Shows an on or off circle image and reports a matching boolean to an optional callback. Each
 * constructor attaches the same tap handler to the image. On every tap the handler asks
 * UnicornVpnService.isRunning() and takes the on or off path from that answer, so the image
 * reflects the service's state at the moment of the tap, not the image shown before.
 */
package com.miletia.android.unicornpro.ui.main.views

import android.content.Context
import android.util.AttributeSet
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.VpnOnOffButtonBinding
import com.miletia.android.unicornpro.ui.common.views.BaseView
import com.miletia.android.unicornpro.vpn.UnicornVpnService

class VpnOnOffButton : BaseView {

    /**
     * Property initializers run before any constructor body, so the binding is ready when the
     * click listeners below are attached.
     */
    private val binding: VpnOnOffButtonBinding =
        bind(R.layout.vpn_on_off_button)

    /**
     * Called with true from the on path and false from the off path; while null, taps only change
     * the image.
     */
    var onStateChanged: ((state: Boolean) -> Unit)? = null

    constructor(context: Context) : super(context) {
        binding.onOffImageView.setOnClickListener {
            if (UnicornVpnService.isRunning()) {
                on()
            } else {
                off()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding.onOffImageView.setOnClickListener {
            if (UnicornVpnService.isRunning()) {
                on()
            } else {
                off()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding.onOffImageView.setOnClickListener {
            if (UnicornVpnService.isRunning()) {
                on()
            } else {
                off()
            }
        }
    }

    private fun on() {
        binding.onOffImageView.setImageResource(R.drawable.on_circle)
        onStateChanged?.invoke(true)
    }

    private fun off() {
        binding.onOffImageView.setImageResource(R.drawable.off_circle)
        onStateChanged?.invoke(false)
    }
}
