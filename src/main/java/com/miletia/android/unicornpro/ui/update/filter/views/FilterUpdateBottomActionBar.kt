/*
 * Bottom bar holding one button whose look follows the update state. Each constructor inflates the
 * same binding and passes it to add, click listeners are routed to that button, and two binding
 * adapters let layouts push the state and the pair of button labels into the binding.
 */
package com.miletia.android.unicornpro.ui.update.filter.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.databinding.BindingAdapter

import com.miletia.android.unicornpro.databinding.FilterUpdateBottomActionBarBinding
import com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable.State
import com.miletia.android.unicornpro.ui.update.common.views.BottomActionBar

class FilterUpdateBottomActionBar: BottomActionBar {

    constructor(context: Context) : super(context) {
        binding = FilterUpdateBottomActionBarBinding.inflate(inflater)
        add(binding)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = FilterUpdateBottomActionBarBinding.inflate(inflater)
        add(binding)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = FilterUpdateBottomActionBarBinding.inflate(inflater)
        add(binding)
    }

    private val binding : FilterUpdateBottomActionBarBinding

    /**
     * Attaches the listener to the inner button and never calls super, so taps elsewhere on the
     * bar do not reach this listener.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        binding.button.setOnClickListener(l)
    }

    companion object {

        @JvmStatic
        @BindingAdapter("app:state")
        fun setUpdatable(bar: FilterUpdateBottomActionBar, state: State) {
            bar.binding.state = state
        }

        @JvmStatic
        @BindingAdapter(
            value = [
                "textUpdatable",
                "textUpdated"
            ]
        )
        /**
         * Data binding calls this adapter only when both textUpdatable and textUpdated are given
         * on the view, since requireAll defaults to true.
         */
        fun setButtonText(bar: FilterUpdateBottomActionBar, updatable: String, updated: String) {
            bar.binding.textUpdatable = updatable
            bar.binding.textUpdated = updated
        }

    }

}
