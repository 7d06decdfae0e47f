/*
 * Bottom sheet showing a title and two actions, modify and remove; tapping either runs the
 * matching caller-supplied callback and then closes the sheet.
 */
package com.miletia.android.unicornpro.ui.custom.common.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.miletia.android.unicornpro.databinding.ResourceClickedDialogBinding
import com.miletia.android.unicornpro.ui.common.dialogs.BaseBottomSheetDialog

class ResourceClickedDialog(
	context: Context,
	val title: String, 
	val onModifyItemClickedListener: () -> Unit,
	val onRemoveItemClickedListener: () -> Unit
	) : BaseBottomSheetDialog(context) {

	/**
	 * Inflated once at construction with the inherited inflater, so onCreateView returns this same
	 * root and onViewCreated fills it.
	 */
	private val binding: ResourceClickedDialogBinding = ResourceClickedDialogBinding.inflate(inflater)

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View = binding.root

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.title = title
		// The callback runs before dismiss, so it acts while the sheet is still showing.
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
