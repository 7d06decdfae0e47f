/*
 * A plain menu row with a title and an icon, whose click listener is passed to DataItem.
 */
package com.miletia.android.unicornpro.ui.main.views

import android.view.View
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.MainMenuItemBinding
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem

open class MenuItem(
	private val title: String,
	private val icon: Int,
	onClickListener: (Int) -> Unit
) : DataItem(onClickListener)
{
	override fun setView(view: View?, dataBinding: ViewDataBinding)
	{
		// Unlike MenuBadgeItem, this row calls the base setView before writing its own title and
		// icon.
		super.setView(view, dataBinding)
		dataBinding as MainMenuItemBinding
		dataBinding.title = title
		dataBinding.icon = icon
	}

	override fun getLayoutId(): Int
	{
		return R.layout.main_menu_item
	}
}
