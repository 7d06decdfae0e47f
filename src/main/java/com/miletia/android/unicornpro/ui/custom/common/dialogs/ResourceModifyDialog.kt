package com.miletia.android.unicornpro.ui.custom.common.dialogs

import android.content.Context

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.ui.common.dialogs.EditDialog

/**
 * The edit field starts with the item's current text; EditDialog supplies the cancel button.
 */
class ResourceModifyDialog(context: Context, title: String, text: String) : EditDialog(
	context,
	context.getString(R.string.custom_dialog_modify_title, title)
	) {

	init {
		this.text = text
	}
}
