/*
 * A list row that only shows the fixed divider layout. It carries no data, so setView leaves the
 * binding alone.
 */
package com.miletia.android.unicornpro.ui.main.views

import android.view.View
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem

class DividerItem : DataItem()
{
	override fun getLayoutId(): Int
	{
		return R.layout.menu_divider_item
	}

	override fun setView(view: View?, dataBinding: ViewDataBinding)
	{

	}
}
