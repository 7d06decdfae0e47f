/*
 * Shows a waiting dialog with a fixed message; the binding is built at construction and its text
 * is set once the dialog is created.
 */
package com.miletia.android.unicornpro.ui.common.dialogs

import android.content.Context
import android.os.Bundle
import com.miletia.android.unicornpro.databinding.WaitDialogBinding

class WaitDialog(context: Context, val text: String) : BaseDialog(context) {

    private var binding = WaitDialogBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(binding)
        binding.text = text
    }

}
