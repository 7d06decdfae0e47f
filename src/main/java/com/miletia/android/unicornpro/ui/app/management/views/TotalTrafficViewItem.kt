/*
 * Holds a replaceable TotalTrafficView inside wrapperLayout with child and padding clipping turned
 * off. reset discards the current view and builds a fresh one that keeps the old selection and
 * takes the new listener. setViews forwards the load request to the current view. Until reset is
 * first called, view is null, setViews does nothing and selectedType reports TRAFFIC.
 */
package com.miletia.android.unicornpro.ui.app.management.views

import android.content.Context
import android.util.AttributeSet
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.TotalTrafficViewItemBinding
import com.miletia.android.unicornpro.ui.common.views.BaseView

class TotalTrafficViewItem : BaseView {

    val dataBinding: TotalTrafficViewItemBinding = bind(R.layout.total_traffic_view_item)

    var view: TotalTrafficView? = null

    constructor(context: Context) : super(context) {
        // Lets the child views draw outside this view's bounds and padding.
        this.clipChildren = false
        this.clipToPadding = false
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.clipChildren = false
        this.clipToPadding = false
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.clipChildren = false
        this.clipToPadding = false
    }

    val selectedType: TotalTrafficView.Type
        get() = view?.selectedType ?: TotalTrafficView.Type.TRAFFIC

    fun reset(onTypeChangedListener: (TotalTrafficView.Type) -> Unit) {
        val oldView = this.view

        dataBinding.wrapperLayout.removeView(oldView)

        // Replace the view, keeping the previously selected type
        val newView = TotalTrafficView(this.context)
        if (oldView != null) {
            // Overrides the REQUEST default set by the constructor. This happens before the
            // listener is assigned, so copying the type does not fire the new listener.
            newView.selectedType = oldView.selectedType
        }
        newView.onTypeChangedListener = onTypeChangedListener
        // The new view starts with an empty cache, so the next setViews fetches all four counters
        // again.
        dataBinding.wrapperLayout.addView(newView)

        this.view = newView
    }

    fun setViews() {
        view?.setViews()
    }
}
