/*
 * Settings section header holding one text, which setView writes into the
 * SettingSectionItemBinding after the base setView.
 */
package com.miletia.android.unicornpro.ui.settings.common.views

import android.view.View
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.SettingSectionItemBinding
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem

class SettingSectionItem
    constructor(val text: String)
    : DataItem()
{
    // The cast throws ClassCastException if the binding does not come from the section layout.
    override fun setView(view: View?, dataBinding: ViewDataBinding) = (dataBinding as SettingSectionItemBinding).run {
        super.setView(view, dataBinding)

        this.text = this@SettingSectionItem.text
    }

    override fun getLayoutId(): Int = R.layout.setting_section_item
}
