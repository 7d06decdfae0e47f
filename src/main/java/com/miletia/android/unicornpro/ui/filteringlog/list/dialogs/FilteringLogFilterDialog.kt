/*
 * Shows a bottom sheet of six checkable filter items, split over a collapsed and an expanded
 * layout. Each item is seeded from a working FilteringFactor, obtained from
 * FilteringFactor.clone(originalFactor), and writes back into it. Edits change only that working
 * value until the accept button runs. Accept hands the value to onFactorChangedListener when it
 * differs from originalFactor and then dismisses; cancel dismisses without calling the listener.
 */
package com.miletia.android.unicornpro.ui.filteringlog.list.dialogs

import android.content.Context
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.FilteringLogFilterDialog1Binding
import com.miletia.android.unicornpro.databinding.FilteringLogFilterDialog2Binding
import com.miletia.android.unicornpro.ui.common.dialogs.EmptyBottomSheetDialog
import com.miletia.android.unicornpro.ui.filteringlog.list.FilteringFactor
import com.miletia.android.unicornpro.utils.Resources

class FilteringLogFilterDialog(
        context: Context,
        val originalFactor: FilteringFactor,
        val onFactorChangedListener: (FilteringFactor) -> Unit
) : EmptyBottomSheetDialog(
        context,
        Resources.string(R.string.filtering_log_filter_dialog_title)
) {
    private val collapsedBinding =
            FilteringLogFilterDialog1Binding.inflate(inflater)

    private val expandedBinding =
            FilteringLogFilterDialog2Binding.inflate(inflater)

    /**
     * Working value changed by every item listener; originalFactor stays untouched as the
     * reference for the comparison made on accept.
     */
    private var factor = FilteringFactor.clone(originalFactor)

    override fun onBind() {
        bindToCollapsed(collapsedBinding)
        bindToExpanded(expandedBinding)

        // filter options
        collapsedBinding.filterItemPassed.apply {
            // Each item gets its checked state before its listener is assigned, so seeding the
            // view can't write back into factor.
            checked = factor.passed
            onCheckedChangedListener = { checked ->
                factor.passed = checked
            }
        }
        collapsedBinding.filterItemBlocked.apply {
            checked = factor.blocked
            onCheckedChangedListener = { checked ->
                factor.blocked = checked
            }
        }
        collapsedBinding.filterItemModified.apply {
            checked = factor.modified
            onCheckedChangedListener = { checked ->
                factor.modified = checked
            }
        }
        collapsedBinding.filterItemAllowed.apply {
            checked = factor.allowed
            onCheckedChangedListener = { checked ->
                factor.allowed = checked
            }
        }
        expandedBinding.filterItemFirstParty.apply {
            checked = factor.firstParty
            onCheckedChangedListener = { checked ->
                factor.firstParty = checked
            }
        }
        expandedBinding.filterItemThirdParty.apply {
            checked = factor.thirdParty
            onCheckedChangedListener = { checked ->
                factor.thirdParty = checked
            }
        }

        // actions
        setNegativeButton(Resources.string(R.string.common_cancel)) {
            // Edits made so far are not reported anywhere; they live only in factor.
            dismiss()
        }
        setPositiveButton(Resources.string(R.string.common_accept)) {
            // Relies on FilteringFactor's own equality, so accepting with no difference under that
            // equality makes no callback.
            if (factor != originalFactor) {
                onFactorChangedListener(factor)
            }
            dismiss()
        }
    }
}
