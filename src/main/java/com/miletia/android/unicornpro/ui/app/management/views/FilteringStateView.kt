/*
 * Shows one icon that switches between an "on" and an "off" drawable whose resource ids come from
 * the view's styled attributes. Each constructor reads both ids, recycles the TypedArray and
 * stores the ids in a FilteringStateViewModel built with false as its first argument. setState
 * later picks one of those two stored ids for the binding's image view. The layout is bound in a
 * field initializer, which runs after the super call and before any constructor body, so binding
 * is ready inside the constructors.
 */
package com.miletia.android.unicornpro.ui.app.management.views

import android.content.Context
import android.util.AttributeSet
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.FilteringStateViewBinding
import com.miletia.android.unicornpro.ui.app.management.model.FilteringStateViewModel
import com.miletia.android.unicornpro.ui.common.views.BaseView

class FilteringStateView : BaseView {
    val binding: FilteringStateViewBinding = bind(R.layout.filtering_state_view)
    /**
     * Assigned at the end of every constructor, so it is initialised before setState can be
     * called.
     */
    lateinit var viewModel: FilteringStateViewModel

    constructor(context: Context) : super(context) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.FilteringStateView)
        // A missing attribute gives resource id 0.
        val onIcon = typedArray.getResourceId(R.styleable.FilteringStateView_on_icon, 0)
        val offIcon = typedArray.getResourceId(R.styleable.FilteringStateView_off_icon, 0)
        // Recycling here is safe for the ids already read, since they are plain ints.
        typedArray.recycle()
        viewModel = FilteringStateViewModel(false, onIcon, offIcon)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.FilteringStateView)
        val onIcon = typedArray.getResourceId(R.styleable.FilteringStateView_on_icon, 0)
        val offIcon = typedArray.getResourceId(R.styleable.FilteringStateView_off_icon, 0)
        typedArray.recycle()
        viewModel = FilteringStateViewModel(false, onIcon, offIcon)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.FilteringStateView)
        val onIcon = typedArray.getResourceId(R.styleable.FilteringStateView_on_icon, 0)
        val offIcon = typedArray.getResourceId(R.styleable.FilteringStateView_off_icon, 0)
        typedArray.recycle()
        viewModel = FilteringStateViewModel(false, onIcon, offIcon)
    }

    /**
     * Only swaps the drawable; the view model's first value is not updated and stays false.
     */
    fun setState(isOn: Boolean) {
        if (isOn) {
            binding.iconImageView.setImageResource(viewModel.onIcon)
        } else {
            binding.iconImageView.setImageResource(viewModel.offIcon)
        }
    }
}
