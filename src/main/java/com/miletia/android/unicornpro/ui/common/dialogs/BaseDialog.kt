/*
 * Plain dialog base whose bind makes a binding's root the whole content view; EmptyDialog
 * overrides bind to nest content instead.
 */
package com.miletia.android.unicornpro.ui.common.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding

open class BaseDialog(context: Context) : Dialog(context) {
    val inflater: LayoutInflater get() = layoutInflater

    open fun <T : ViewDataBinding> bind(binding: T) = setContentView(binding.root)
}
