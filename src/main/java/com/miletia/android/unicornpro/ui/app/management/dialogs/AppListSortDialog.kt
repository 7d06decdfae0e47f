/*
 * Shows a bottom sheet for picking how the app list is sorted. The four radio buttons are
 * registered with the radio group once the view exists, and the change handler set up at
 * construction reports the picked factor and ordering to the listener, then closes the sheet.
 */
package com.miletia.android.unicornpro.ui.app.management.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.miletia.android.unicornpro.databinding.SortSelectDialogBinding
import com.miletia.android.unicornpro.ui.common.dialogs.BaseBottomSheetDialog
import com.miletia.android.unicornpro.ui.common.views.radiobutton.RadioGroup

class AppListSortDialog(
    context: Context,
    selectedIndex: Int,
    ordering: Int,
    listener: (factor: Int, ordering: Int) -> Unit
) :
    BaseBottomSheetDialog(context) {
    private val binding = SortSelectDialogBinding.inflate(inflater)
    /**
     * Starts with the current factor checked, so picking that same radio again is how the ordering
     * gets reversed.
     */
    private var radioGroup = RadioGroup(selectedIndex)
    private var sortFactor: Int = selectedIndex
    private var ordering: Int = ordering

    init {
        radioGroup.setOnStateChange {
            // Selecting the current factor again flips the ordering
            if (sortFactor == it) {
                // Picking a different factor keeps the previous ordering as it is; for example, 1
                // becomes -1 only on a repeat pick.
                this.ordering *= -1
            }
            listener.invoke(it, this.ordering)
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Added in the same order as the SortFactor constants 0 to 3.
        radioGroup.addRadio(binding.appNameRadioTitleView.radioButton)
        radioGroup.addRadio(binding.trafficRadioTitleView.radioButton)
        radioGroup.addRadio(binding.blockedRequestRadioTitleView.radioButton)
        radioGroup.addRadio(binding.totalRequestRadioTitleView.radioButton)
    }
}
