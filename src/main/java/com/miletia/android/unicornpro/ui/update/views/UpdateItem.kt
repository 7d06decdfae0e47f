/*
 * Base for update rows, all using the update_item layout. The final setView fills in the title,
 * then hands the typed binding to the subclass.
 */
package com.miletia.android.unicornpro.ui.update.views

import android.view.View
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.UpdateItemBinding
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem

abstract class UpdateItem(val title: String): DataItem() {
    override fun getLayoutId(): Int
        = R.layout.update_item

    /**
     * Final so that no subclass can skip setting the title; the cast relies on the binding coming
     * from the update_item layout.
     */
    final override fun setView(view: View?, binding: ViewDataBinding) {
        super.setView(view, binding)

        val binding = binding as UpdateItemBinding
        binding.title = title
        setView(binding)
    }

    abstract fun setView(binding: UpdateItemBinding)
}
