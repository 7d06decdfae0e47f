/*
 * A listing row that inflates over_scroll_item and shows its indicator each time it is bound,
 * after the base class adds a ripple when a listener exists.
 */
package com.miletia.android.unicornpro.ui.common.utils.item

import android.view.View
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.OverScrollItemBinding

class OverScrollItem : DataItem() {
    override fun getLayoutId() = R.layout.over_scroll_item

    override fun setView(view: View?, binding: ViewDataBinding) {
        super.setView(view, binding)
        (binding as OverScrollItemBinding).indicator.show()
    }
}
