/*
 * Compound view wrapping an update icon. Every constructor binds the same layout, starts in the
 * UPDATABLE state and forwards icon taps to onUpdateClickListener, while the app:state binding
 * adapter lets layouts change the state afterwards.
 */
package com.miletia.android.unicornpro.ui.update.filter.views

import android.content.Context
import android.util.AttributeSet

import androidx.databinding.BindingAdapter

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.FilterUpdateButtonBinding
import com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable.State
import com.miletia.android.unicornpro.ui.common.views.BaseView

class FilterUpdateButton: BaseView {

    constructor(context: Context) : super(context) {
        binding = bind<FilterUpdateButtonBinding>(R.layout.filter_update_button)
        binding.state = State.UPDATABLE
        binding.updateImageView.setOnClickListener {
            onUpdateClickListener?.invoke()
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = bind<FilterUpdateButtonBinding>(R.layout.filter_update_button)
        binding.state = State.UPDATABLE
        binding.updateImageView.setOnClickListener {
            onUpdateClickListener?.invoke()
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = bind<FilterUpdateButtonBinding>(R.layout.filter_update_button)
        binding.state = State.UPDATABLE
        binding.updateImageView.setOnClickListener {
            onUpdateClickListener?.invoke()
        }
    }

    /**
     * Exposed publicly; the state adapter below writes its state field directly.
     */
    var binding : FilterUpdateButtonBinding

    /**
     * Read at tap time, so it can be set or replaced after construction; a tap while it is null
     * does nothing.
     */
    var onUpdateClickListener: (() -> Unit)? = null

    companion object {

        @JvmStatic
        @BindingAdapter("app:state")
        fun setState(button: FilterUpdateButton, state: State) {
            // Replaces the UPDATABLE default that the constructors set.
            button.binding.state = state
        }

    }

}
