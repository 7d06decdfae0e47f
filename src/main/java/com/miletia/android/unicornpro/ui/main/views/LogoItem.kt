/*
 * A list row that only shows the fixed logo layout, with nothing to bind in setView.
 */
package com.miletia.android.unicornpro.ui.main.views

import android.view.View
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem

class LogoItem : DataItem()
{
	override fun getLayoutId(): Int
	{
		return R.layout.logo_item
	}

	override fun setView(view: View?, dataBinding: ViewDataBinding)
	{

	}
}
