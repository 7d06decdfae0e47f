/*
 * Turns a bit mask of filtering states into a row of badges. Data binding calls the
 * app:filteringState adapter with a FlowLayout and a mask. The adapter tests the flags in a fixed
 * order, and for each set flag it asks createBadge for a FilteringStateBadge themed by that single
 * flag, with a gap before every badge but the first. The container view itself only stores the
 * mask in its own binding's state variable.
 */
package com.miletia.android.unicornpro.ui.filteringlog.detail.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.nex3z.flowlayout.FlowLayout
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.FilteringStateBadgeContainerBinding
import com.miletia.android.unicornpro.ui.common.utils.UiUtils
import com.miletia.android.unicornpro.ui.common.views.BaseView
import com.miletia.android.unicornpro.ui.filteringlog.common.utils.FilteringLogType
import kotlin.jvm.JvmStatic

class FilteringStateBadgeContainer : BaseView {

    private val dataBinding = bind<FilteringStateBadgeContainerBinding>(R.layout.filtering_state_badge_container)

    /**
     * Mirrors the binding's state variable; reads as 0, meaning no flags, until a value has been
     * set.
     */
    var state: Int
        get() = dataBinding.state ?: 0
        set(value) {dataBinding.state = value}

    companion object {
        // Adds one badge per filtering state flag set in the given state
        @BindingAdapter("app:filteringState")
        @JvmStatic
        fun setStateBadgesToContainer(view: FlowLayout, state: Int){
            val context = view.context

            // Checks run in display order, not bit order. Bits outside these are ignored. Existing
            // children are not removed, so each call appends. For example, BYPASS | BLOCK adds a
            // bypassed badge, then a blocked one 8 dp to its right.
            var addedBadgesCount = 0
            // A bit counts as set when its AND with the flag is positive; with state 0 no branch
            // runs and nothing is added.
            if ((state and FilteringLogType.BYPASS) > 0) {
                view.addView(createBadge(context, FilteringLogType.BYPASS, addedBadgesCount == 0))
                // addedBadgesCount only feeds the isFirst test, so all that matters is whether it
                // is still 0; every badge after the first gets the left margin.
                addedBadgesCount ++
            }
            if ((state and FilteringLogType.BLOCK_POPUP) > 0) {
                view.addView(createBadge(context, FilteringLogType.BLOCK_POPUP, addedBadgesCount == 0))
                addedBadgesCount ++
            }
            if ((state and FilteringLogType.EXCEPT_POPUP) > 0) {
                view.addView(createBadge(context, FilteringLogType.EXCEPT_POPUP, addedBadgesCount == 0))
                addedBadgesCount ++
            }
            if ((state and FilteringLogType.BLOCK_DOCUMENT) > 0) {
                view.addView(createBadge(context, FilteringLogType.BLOCK_DOCUMENT, addedBadgesCount == 0))
                addedBadgesCount ++
            }
            if ((state and FilteringLogType.EXCEPT_DOCUMENT) > 0) {
                view.addView(createBadge(context, FilteringLogType.EXCEPT_DOCUMENT, addedBadgesCount == 0))
                addedBadgesCount ++
            }
            if ((state and FilteringLogType.EXCEPT) > 0) {
                view.addView(createBadge(context, FilteringLogType.EXCEPT, addedBadgesCount == 0))
                addedBadgesCount ++
            }
            if ((state and FilteringLogType.BLOCK) > 0) {
                view.addView(createBadge(context, FilteringLogType.BLOCK, addedBadgesCount == 0))
                addedBadgesCount ++
            }
            if ((state and FilteringLogType.WHITELIST) > 0) {
                view.addView(createBadge(context, FilteringLogType.WHITELIST, addedBadgesCount == 0))
                addedBadgesCount ++
            }
            if ((state and FilteringLogType.MODIFY) > 0) {
                view.addView(createBadge(context, FilteringLogType.MODIFY, addedBadgesCount == 0))
                addedBadgesCount ++
            }
            if ((state and FilteringLogType.REDIRECTED) > 0) {
                view.addView(createBadge(context, FilteringLogType.REDIRECTED, addedBadgesCount == 0))
                addedBadgesCount ++
            }
            // This is the last check, so the counter is not advanced after it.
            if ((state and FilteringLogType.ERROR) > 0) {
                view.addView(createBadge(context, FilteringLogType.ERROR, addedBadgesCount == 0))
            }

        }

        private fun createBadge(context: Context, type: Int, isFirst: Boolean): FilteringStateBadge{
            // Each badge gets its theme from exactly one flag, which matches a single case in the
            // type setter.
            val badge = FilteringStateBadge(context)
            badge.type = type
            // Wrap-content size on both axes lets each badge take only the space of its own
            // content.
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (!isFirst){
                // 8 dp, converted to pixels by UiUtils, is set on the left only; the top, right
                // and bottom margins stay 0.
                params.setMargins(UiUtils.dpToPx(8),0,0,0)
            }
            badge.layoutParams = params
            return badge
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

}
