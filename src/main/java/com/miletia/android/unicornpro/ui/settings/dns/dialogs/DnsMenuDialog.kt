/*
 * Bottom-sheet menu for one DNS entry, showing its title with modify and remove actions. The
 * binding is inflated when the dialog is constructed and is returned from onCreateView.
 * onViewCreated fills in the title and wires each action to run its callback and then dismiss the
 * sheet.
 */
package com.miletia.android.unicornpro.ui.settings.dns.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miletia.android.unicornpro.databinding.ResourceClickedDialogBinding
import com.miletia.android.unicornpro.ui.common.dialogs.BaseBottomSheetDialog

class DnsMenuDialog(context: Context,
                    val title: String,
                    val onModifyItemClickedListener: () -> Unit,
                    val onRemoveItemClickedListener: () -> Unit)
    : BaseBottomSheetDialog(context)
{
    /**
     * Uses the base dialog's inflater property, not the one passed to onCreateView.
     */
    private val binding = ResourceClickedDialogBinding.inflate(inflater)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        binding.title = title

        binding.modifyItem.setOnClickListener {
            onModifyItemClickedListener()
            dismiss()
        }

        binding.removeItem.setOnClickListener {
            onRemoveItemClickedListener()
            dismiss()
        }
    }
}
