/*
 * Custom view that inflates the update_icon layout and shows one of five update states through its
 * binding. The binding adapter lets layouts set the state with app:state.
 */
package com.miletia.android.unicornpro.ui.update.views

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.UpdateIconBinding
import com.miletia.android.unicornpro.ui.common.views.BaseView

class UpdateIcon: BaseView {

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle)

    private val dataBinding = bind<UpdateIconBinding>(R.layout.update_icon)

    var state: State
        get() {
            // Until a state is set the binding holds null, and the getter reports CHECKING.
            return dataBinding.state ?: State.CHECKING
        }
        set(value) {
            dataBinding.state = value
        }

    enum class State {
        CHECKING, UPDATABLE, UPDATING, UP_TO_DATE, ERROR
    }

    companion object {
        /**
         * JvmStatic exposes this as a static method so data binding can call the adapter.
         */
        @JvmStatic
        @BindingAdapter("app:state")
        fun setState(view: UpdateIcon, state: State) {
            view.state = state
        }
    }
}
