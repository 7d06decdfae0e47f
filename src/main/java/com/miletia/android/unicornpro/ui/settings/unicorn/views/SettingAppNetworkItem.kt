/*
 * Binds one installed app as a list row with its icon, its name and an on/off switch, keeping the
 * item's isChecked in step with the switch and the data binding. A direct tap on the switch and a
 * tap anywhere on the row both flip the state and report it through onCheckedChange. isEnabled is
 * read from its Box only when the row is bound.
 */
package com.miletia.android.unicornpro.ui.settings.unicorn.views

import android.content.pm.PackageInfo
import android.view.View
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.SettingAppNetworkItemBinding
import com.miletia.android.unicornpro.ui.common.utils.Box
import com.miletia.android.unicornpro.ui.common.utils.addRipple
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.utils.Utils

class SettingAppNetworkItem(val packageInfo: PackageInfo, var isChecked: Boolean, var isEnabled: Box<Boolean>, val onCheckedChange: (item: SettingAppNetworkItem, isChecked: Boolean) -> Unit) : DataItem() {
    override fun getLayoutId(): Int = R.layout.setting_app_network_item
    override fun setView(view: View?, binding: ViewDataBinding) {
        super.setView(view, binding)

        @Suppress("CAST_NEVER_SUCCEEDS")
        val dataBinding: SettingAppNetworkItemBinding = binding as SettingAppNetworkItemBinding

        dataBinding.let {
            val packageName = packageInfo.packageName

            it.setIcon(Utils.getApplicationIcon(packageInfo.packageName))
            it.setTitle(Utils.getApplicationName(packageName))
            it.setIsEnabled(isEnabled.value)
            it.setIsChecked(isChecked)
            // Set before the listener below is attached, so binding the row does not report a
            // change.
            it.switchView.isChecked = isChecked

            // Only user presses count here, so programmatic changes, such as the toggle in the row
            // click handler, are not reported twice.
            it.switchView.setOnCheckedChangeListener { buttonView, _isChecked ->
                if (buttonView.isPressed) {
                    isChecked = _isChecked
                    it.setIsChecked(isChecked)
                    onCheckedChange(this@SettingAppNetworkItem, isChecked)
                }
            }

            it.itemLayout.addRipple()
            it.itemLayout.setOnClickListener(View.OnClickListener { _ ->
                it.switchView.isChecked = !it.switchView.isChecked
                isChecked = it.switchView.isChecked
                dataBinding.setIsChecked(isChecked)
                onCheckedChange(this@SettingAppNetworkItem, isChecked)
            })
        }
    }

}
