/*
 * Settings row with a switch whose checked state lives in a Box<Boolean> passed in by the caller,
 * so the caller keeps a reference to the current value across rebinds. setView copies the title,
 * description and Box value into the binding. It then writes each user toggle back to the Box
 * before calling onCheckedChanged.
 */
package com.miletia.android.unicornpro.ui.settings.common.views

import android.view.View
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.SettingSwitchItemBinding
import com.miletia.android.unicornpro.ui.common.utils.Box
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem

class SettingSwitchItem
: DataItem
{
    val title: String
    val description: String
    var isChecked: Box<Boolean>
    val onCheckedChanged: (isChecked: Boolean) -> Unit

    constructor(title: String,
                enable: Box<Boolean>,
                function: (isChecked: Boolean) -> Unit)
    {
        this.title = title
        this.description = ""
        this.isChecked = enable
        this.onCheckedChanged = function
    }

    constructor(title: String,
                description: String,
                enable: Box<Boolean>,
                function: (isChecked: Boolean) -> Unit)
    {
        this.title = title
        this.description = description
        this.isChecked = enable
        this.onCheckedChanged = function
    }

    override fun setView(view: View?, dataBinding: ViewDataBinding) = (dataBinding as SettingSwitchItemBinding).run {
        super.setView(view, dataBinding)

        title = this@SettingSwitchItem.title
        description = this@SettingSwitchItem.description

        switchItemView.isChecked = isChecked.value

        switchItemView.listenOnCheckedChange { switchView, _isChecked ->
            if (switchView.isPressed)
            {
                isChecked.value = _isChecked

                onCheckedChanged(_isChecked)
            }
        }

        // The whole row toggles the switch only when no DataItem click listener was given; it
        // flips the view, stores the new value and notifies once.
        if (!hasOnClickListener)
        {
            itemLayout.setOnClickListener {
                switchItemView.isChecked = !switchItemView.isChecked

                isChecked.value = switchItemView.isChecked

                onCheckedChanged(isChecked.value)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.setting_switch_item
}
