/*
 * Binds "isChecked" directly to the SwitchMaterial's checked state, which notifies any
 * checked-change listener when the state changes.
 */
package com.miletia.android.unicornpro.ui.common.utils.binding.adapter

import androidx.databinding.BindingAdapter

import com.google.android.material.switchmaterial.SwitchMaterial

@BindingAdapter("isChecked")
fun setIsChecked(view: SwitchMaterial, isChecked: Boolean) {
    view.isChecked = isChecked
}
