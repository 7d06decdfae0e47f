/*
 * Custom view wrapping the alert_bar layout. Its model can be set in code through viewModel or in
 * layouts through the "model" binding attribute.
 */
package com.miletia.android.unicornpro.ui.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.AlertBarBinding

class AlertBar : BaseView {
    private val dataBinding =
        bind<AlertBarBinding>(R.layout.alert_bar)

    /**
     * Holds the alert text, an optional button label and the button's click action. By default the
     * label is empty and the action does nothing.
     */
    data class ViewModel(val text: String, val buttonText: String = "", val onClick: () -> Unit = {})

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    var viewModel
        get() = dataBinding.model
        set(value) {
            dataBinding.model = value
        }

    companion object {
        @BindingAdapter("model")
        @JvmStatic
        fun setModel(view: AlertBar, model: AlertBar.ViewModel?) {
            view.viewModel = model
        }
    }
}
