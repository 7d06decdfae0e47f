/*
 * Settings list row that carries no data and only names the divider layout resource.
 */
package com.miletia.android.unicornpro.ui.settings.common.views

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem

class SettingDividerItem
: DataItem()
{
    override fun getLayoutId(): Int = R.layout.setting_divider_item
}
