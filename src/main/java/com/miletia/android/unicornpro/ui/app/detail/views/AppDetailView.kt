/*
 * A card view that inflates app_detail_view and pushes each packageName assignment into the data
 * binding as well as into the base card, keeping the two in step.
 */
package com.miletia.android.unicornpro.ui.app.detail.views

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.AppDetailViewBinding
import com.miletia.android.unicornpro.ui.common.views.AppCardView

class AppDetailView : AppCardView {
    constructor (context: Context) : super(context) {
        // Lets child views and shadows draw outside this card's bounds and padding. Each
        // constructor repeats this.
        clipChildren = false
        clipToPadding = false
    }
    constructor (context: Context, attrs: AttributeSet) : super(context, attrs) {
        clipChildren = false
        clipToPadding = false
    }
    constructor (context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        clipChildren = false
        clipToPadding = false
    }

    private val dataBinding = bind<AppDetailViewBinding>(R.layout.app_detail_view)

    /**
     * Writing to the parent first keeps AppCardView's own handling, then mirrors the same value
     * into the layout variables.
     */
    override var packageName: String
        get() = super.packageName
        set(value) {
            super.packageName = value
            dataBinding.packageName = value
        }

    companion object {
        /**
         * Lets layouts set packageName through a data-binding expression, which routes through the
         * overriding setter above.
         */
        @BindingAdapter("packageName")
        @JvmStatic
        fun setPackageName(view: AppDetailView, packageName: String) {
            view.packageName = packageName
        }
    }
}
