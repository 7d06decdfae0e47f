/*
 * Shows a titled message dialog: its binding is built at construction and put into the EmptyDialog
 * frame in onCreate, where the description text is applied.
 */
package com.miletia.android.unicornpro.ui.common.dialogs

import android.content.Context
import android.os.Bundle
import com.miletia.android.unicornpro.databinding.AlertDialogBinding

open class AlertDialog(
        context: Context,
        title: String,
        private val description: String
) : EmptyDialog(context, title) {
    private val binding = AlertDialogBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(binding)
        binding.text = description
    }

}
