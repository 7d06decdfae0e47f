/*
 * A compound view shows a compiled count against a total filter count, both held as binding
 * variables. The compileProgress adapter sets visibility and both counts from one CompileProgress.
 * The separate count adapters each update one number without touching visibility.
 */
package com.miletia.android.unicornpro.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.databinding.BindingAdapter

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.FilterListCompiledCountViewBinding
import com.miletia.android.unicornpro.ui.filtersetting.filter.utils.CompileProgress

class FilterListCompiledCountView : BaseView {
    companion object {
        @BindingAdapter("compileProgress")
        @JvmStatic
        fun setCompileProgress(
            view: FilterListCompiledCountView,
            compileProgress: CompileProgress?,
        ) {
            // The let block ends in an assignment, so it yields Unit rather than null, and the
            // elvis branch runs only when compileProgress is null. Hiding the view leaves the
            // previous counts in the binding.
            compileProgress
                ?.let {
                    view.visibility = View.VISIBLE
                    view.binding.compiledCount = it.compiledCount
                    view.binding.filterCount = it.filterCount
                } ?: view.apply { visibility = View.GONE }
        }

        @BindingAdapter("app:compiledCount")
        @JvmStatic
        fun setCompiledCount(
            view: FilterListCompiledCountView,
            count: Int,
        ) {
            // This sets a single count and changes neither the other count nor visibility.
            view.binding.compiledCount = count
        }

        @BindingAdapter("app:filterCount")
        @JvmStatic
        fun setFilterCount(
            view: FilterListCompiledCountView,
            count: Int,
        ) {
            view.binding.filterCount = count
        }
    }

    private val binding = bind<FilterListCompiledCountViewBinding>(R.layout.filter_list_compiled_count_view)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    )
}
