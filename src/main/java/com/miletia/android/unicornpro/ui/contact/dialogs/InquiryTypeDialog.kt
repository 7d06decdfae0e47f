/*
 * Shows a bottom sheet with three radio options and sends the chosen value to onSelected. The
 * radio buttons are made unclickable, so taps land on the row layouts around them, and each row
 * calls onChecked on its own button. The group's state-change listener then forwards the value and
 * closes the sheet. The binding is inflated when the dialog is built, and onCreateView only hands
 * back its root.
 */
package com.miletia.android.unicornpro.ui.contact.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miletia.android.unicornpro.databinding.InquiryTypeDialogBinding
import com.miletia.android.unicornpro.ui.common.dialogs.BaseBottomSheetDialog
import com.miletia.android.unicornpro.ui.common.views.radiobutton.RadioGroup

class InquiryTypeDialog(
    context: Context,
    val title: String,
    val selected: Int,
    val onSelected: ((Int) -> Unit)
) : BaseBottomSheetDialog(context) {
    private lateinit var radioGroup: RadioGroup
    /**
     * Inflated at construction with the base dialog's inflater, so onCreateView returns this same
     * view rather than inflating its own.
     */
    private val binding = InquiryTypeDialogBinding.inflate(inflater)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title = title
        radioGroup = RadioGroup(selected).apply {
            // Turning off direct clicks leaves the row listeners below as the only path that
            // changes the selection.
            addRadio(binding.inquiryRadioButton.apply { isClickable = false })
            addRadio(binding.reportRadioButton.apply { isClickable = false })
            addRadio(binding.suggestRadioButton.apply { isClickable = false })
        }

        binding.inquiryRadioLayout.setOnClickListener {
            binding.inquiryRadioButton.onChecked()
        }
        binding.reportRadioLayout.setOnClickListener {
            binding.reportRadioButton.onChecked()
        }
        binding.suggestRadioLayout.setOnClickListener {
            binding.suggestRadioButton.onChecked()
        }

        // Picking an option also ends the dialog, because the callback runs and then the sheet is
        // dismissed.
        radioGroup.setOnStateChange {
            onSelected(it)
            dismiss()
        }
    }
}
