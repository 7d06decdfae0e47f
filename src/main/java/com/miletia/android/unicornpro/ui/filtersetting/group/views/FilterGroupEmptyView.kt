/*
 * Shows a placeholder view with a refresh button for an empty filter group list. Each of the three
 * constructors wires the button to onRefreshClick and makes the view clickable and focusable.
 */
package com.miletia.android.unicornpro.ui.filtersetting.group.views

import android.content.Context
import android.util.AttributeSet
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.FilterGroupEmptyViewBinding
import com.miletia.android.unicornpro.ui.common.views.BaseView

class FilterGroupEmptyView : BaseView {
    /**
     * Property initializers run before any constructor body, so the binding already exists when
     * the constructors attach the click listener.
     */
    private val dataBinding = bind<FilterGroupEmptyViewBinding>(R.layout.filter_group_empty_view)

    constructor(context: Context) : super(context) {
        // The lambda reads onRefreshClick when the click happens, so the callback can be set after
        // construction; while it is null a click does nothing.
        dataBinding.refreshButton.setOnClickListener { onRefreshClick?.invoke() }
        // Being clickable lets this view handle touches itself rather than leaving them unhandled.
        this.isClickable = true
        this.isFocusable = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        dataBinding.refreshButton.setOnClickListener { onRefreshClick?.invoke() }
        this.isClickable = true
        this.isFocusable = true
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        dataBinding.refreshButton.setOnClickListener { onRefreshClick?.invoke() }
        this.isClickable = true
        this.isFocusable = true
    }

    var onRefreshClick: (() -> Unit)? = null
}
