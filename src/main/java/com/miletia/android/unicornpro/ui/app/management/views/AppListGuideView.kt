/*
 * Shows a guide line whose title names the current sort factor, and forwards taps on the sort icon
 * to a caller-supplied callback. Each of the three constructors sets the same clipping flags and
 * click handler, so the view behaves the same however it is inflated.
 */
package com.miletia.android.unicornpro.ui.app.management.views

import android.content.Context
import android.util.AttributeSet

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.AppListGuideViewBinding
import com.miletia.android.unicornpro.ui.app.management.utils.SortFactor
import com.miletia.android.unicornpro.ui.common.views.BaseView
import com.miletia.android.unicornpro.utils.Resources

class AppListGuideView: BaseView {
    var onSortIconClickListener: (() -> Unit)? = null
    /**
     * The layout is inflated and bound when the view is constructed, before any constructor body
     * runs, so binding.sortIcon is ready there.
     */
    private val binding = bind<AppListGuideViewBinding>(R.layout.app_list_guide_view)
    /**
     * The initial 0 does not go through the setter, so the title stays unset until sortFactor is
     * first assigned.
     */
    var sortFactor: Int = 0
    set(value) {
        field = value
        // The factor's label is formatted into the guide text. Any value outside the four
        // constants shows the traffic label, just as AppManagementItem sorts unknown factors by
        // traffic.
        binding.title = Resources.string(
            R.string.app_list_guide_view_text,
            Resources.string(when (value) {
                SortFactor.APP_NAME -> R.string.app_list_guide_view_app
                SortFactor.TOTAL_TRAFFIC -> R.string.app_list_guide_view_traffic_usage
                SortFactor.BLOCKED_REQUEST -> R.string.app_list_guide_view_blocked_count
                SortFactor.TOTAL_REQUEST -> R.string.app_list_guide_view_request_count
                else -> R.string.app_list_guide_view_traffic_usage
            }))
    }

    constructor(context: Context): super(context) {
        // Both flags are off so that child views can draw outside this view's bounds and padding.
        clipChildren = false
        clipToPadding = false
        binding.sortIcon.setOnClickListener {
            // While no callback is set, taps on the icon do nothing.
            onSortIconClickListener?.invoke()
        }
    }
    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        clipChildren = false
        clipToPadding = false
        binding.sortIcon.setOnClickListener {
            onSortIconClickListener?.invoke()
        }
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        clipChildren = false
        clipToPadding = false
        binding.sortIcon.setOnClickListener {
            onSortIconClickListener?.invoke()
        }
    }
}
