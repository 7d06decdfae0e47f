/*
 * Shows a bottom sheet menu for one log item with a title, a modify entry and a remove entry; each
 * entry runs its callback and then dismisses the sheet.
 */
package com.miletia.android.unicornpro.ui.filteringlog.list.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miletia.android.unicornpro.databinding.FilteringLogItemMenuDialogBinding
import com.miletia.android.unicornpro.ui.common.dialogs.BaseBottomSheetDialog

class FilteringLogItemMenuDialog(
    context: Context,
    val title: String,
    val customMenuText: String,
    val onModifyItemClickedListener: () -> Unit,
    val onRemoveItemClickedListener: () -> Unit
) : BaseBottomSheetDialog(context) {
    /**
     * Inflated at construction and returned by onCreateView as the sheet's content.
     */
    private val binding = FilteringLogItemMenuDialogBinding.inflate(inflater)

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
        binding.customMenuText = customMenuText

        binding.modifyItem.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still showing.
            onModifyItemClickedListener()
            dismiss()
        }
        binding.removeItem.setOnClickListener {
            onRemoveItemClickedListener()
            dismiss()
        }
    }
}
