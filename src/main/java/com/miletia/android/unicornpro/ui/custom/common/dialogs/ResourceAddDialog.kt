/*
 * Edit dialog for adding an entry, titled from a format string, with a dismissing cancel button
 * and an example hint.
 */
package com.miletia.android.unicornpro.ui.custom.common.dialogs

import android.content.Context
import android.os.Bundle

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.ui.common.dialogs.EditDialog

open class ResourceAddDialog(context: Context, title: String) : EditDialog(
	context,
	context.getString(R.string.custom_dialog_add_title, title)
	) {

	override fun onCreate(savedInstanceState: Bundle?) {
		val cancel = context.getString(R.string.common_cancel)
		setNegativeButton(cancel) { dismiss() }

		// Cancel is registered before base setup, and the hint after it.
		super.onCreate(savedInstanceState)

		setHint("google.com")
	}
}
