/*
 * A menu row with a title, an icon and a count badge; the click listener is passed to DataItem.
 * setView writes the three values into the badge layout binding on each bind.
 */
package com.miletia.android.unicornpro.ui.main.views

import android.view.View
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.MenuBadgeItemBinding
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.ui.common.views.setOnDraw

open class MenuBadgeItem(
	private val title: String,
	private val icon: Int,
	var badgeCount: Int,
	onClickListener: (Int) -> Unit
) : DataItem(onClickListener)
{
	override fun setView(view: View?, dataBinding: ViewDataBinding)
	{
		// This bare cast smart-casts dataBinding for the lines below and throws if the binding has
		// another type.
		dataBinding as MenuBadgeItemBinding
		dataBinding.title = title
		dataBinding.icon = icon
		// badgeCount is read on each bind, so a changed count shows only after the row is bound
		// again.
		dataBinding.badgeCount = badgeCount
		// Keep the badge square once its height is known
		dataBinding.countTextView.setOnDraw {
			dataBinding.countTextView.width = dataBinding.countTextView.height
		}
	}

	override fun getLayoutId(): Int
	{
		return R.layout.menu_badge_item
	}
}
