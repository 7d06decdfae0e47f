/*
 * A custom view that inflates FilterViewBinding into the root of BaseView when it is built. Its
 * companion binding adapters let layouts set the name, version, updatedAt, countries and
 * recommended attributes on a FilterView. Each adapter passes its values on to the matching
 * variables of the inner binding, which does the rendering.
 */
package com.miletia.android.unicornpro.ui.filtersetting.filter.views

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import com.miletia.android.unicornpro.databinding.FilterViewBinding
import com.miletia.android.unicornpro.ui.common.views.BaseView
import kotlin.jvm.JvmStatic

class FilterView : BaseView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Passing true attaches the inflated layout under root, so it is shown without a separate
     * addView.
     */
    private val binding: FilterViewBinding = FilterViewBinding.inflate(inflater, root, true)

    companion object {
        @JvmStatic
        @BindingAdapter("name")
        fun bindName(view: FilterView, name: String) {
            view.binding.name = name
        }

        @JvmStatic
        @BindingAdapter("version")
        fun bindVersion(view: FilterView, version: String?) {
            view.binding.version = version
        }

        @JvmStatic
        @BindingAdapter("updatedAt")
        fun bindUpdateAt(view: FilterView, updatedAt: String) {
            view.binding.updatedAt = updatedAt
        }

        // requireAll keeps its default here, so data binding uses this adapter only when a layout
        // sets both countries and recommended.
        @JvmStatic
        @BindingAdapter("countries", "recommended")
        fun bindBadges(view: FilterView, countries: Set<String>?, recommended: Boolean?) {
            view.binding.countries = countries
            view.binding.recommended = recommended
        }
    }
}
