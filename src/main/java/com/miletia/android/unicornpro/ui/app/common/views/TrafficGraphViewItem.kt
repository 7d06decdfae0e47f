/*
 * Hosts one replaceable graph wrapper inside the layout's wrapper container. reset() swaps in a
 * fresh TrafficGraphViewWrapper, and setGraphView then passes the chosen type to it.
 */
package com.miletia.android.unicornpro.ui.app.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.TrafficGraphViewItemBinding
import com.miletia.android.unicornpro.ui.app.management.views.TotalTrafficView
import com.miletia.android.unicornpro.ui.common.views.BaseView

class TrafficGraphViewItem : BaseView {
	/**
	 * Stays null until reset() is first called, and setGraphView does nothing while it is null.
	 */
	var view: TrafficGraphViewWrapper? = null
	val dataBinding = bind<TrafficGraphViewItemBinding>(R.layout.traffic_graph_view_item)

	constructor(context: Context) : super(context) {
		clipChildren = false
		clipToPadding = false
	}
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		clipChildren = false
		clipToPadding = false
	}
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		clipChildren = false
		clipToPadding = false
	}

	fun reset() {
		// The current wrapper is removed before a new one is added, so repeated resets do not
		// stack wrappers. The new wrapper fills the width and takes its height from the dimension
		// resource.
		dataBinding.wrapperLayout.removeView(view)
		view = TrafficGraphViewWrapper(context).apply {
			layoutParams = ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					this.resources.getDimension(R.dimen.traffic_graph_view_wrapper_height).toInt())
		}
		dataBinding.wrapperLayout.addView(view)
	}

	fun setGraphView(type: TotalTrafficView.Type) {
		view?.setGraphView(type)
	}
}
