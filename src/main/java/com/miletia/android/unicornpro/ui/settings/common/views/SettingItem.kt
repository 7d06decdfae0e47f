/*
 * Settings row showing a title and an optional description, with an optional click callback passed
 * up to DataItem. Constructors without a description store an empty string, and setView copies
 * both texts into the SettingItemBinding after the base setView runs.
 */
package com.miletia.android.unicornpro.ui.settings.common.views

import android.view.View
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.SettingItemBinding
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem

class SettingItem
: DataItem
{
    val title: String
    val description: String

    constructor(title: String)
    {
        this.title = title
        this.description = ""
    }

    constructor(title: String, description: String)
    {
        this.title = title
        this.description = description
    }

    // Only the two constructors that take a callback hand it to DataItem; the other two use
    // DataItem's no-argument constructor.
    constructor(title: String, onClickListener: (Int) -> Unit)
        : super(onClickListener)
    {
        this.title = title
        this.description = ""
    }

    constructor(title: String, description: String, function: (Int) -> Unit)
        : super(function)
    {
        this.title = title
        this.description = description
    }

    override fun setView(view: View?, dataBinding: ViewDataBinding) = (dataBinding as SettingItemBinding).run {
        super.setView(view, dataBinding)

        this.title = this@SettingItem.title
        this.description = this@SettingItem.description
    }

    override fun getLayoutId(): Int = R.layout.setting_item
}
