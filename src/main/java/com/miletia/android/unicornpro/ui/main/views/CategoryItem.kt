/*
 * A list row that shows a category heading by writing the category text into the menu category
 * layout binding.
 */
package com.miletia.android.unicornpro.ui.main.views

import android.view.View
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.MenuCategoryItemBinding
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem

class CategoryItem(var category: String) : DataItem()
{
	/**
	 * The cast throws ClassCastException unless the binding is a MenuCategoryItemBinding.
	 */
	override fun setView(view: View?, dataBinding: ViewDataBinding)
	{
		(dataBinding as MenuCategoryItemBinding).title = category
	}

	override fun getLayoutId(): Int
	{
		return R.layout.menu_category_item
	}
}
