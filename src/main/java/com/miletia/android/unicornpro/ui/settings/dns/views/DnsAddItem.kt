/*
 * Add-entry row in the DNS list that passes its click callback to DataItem and names the
 * dns_add_item layout; setView adds nothing beyond the base binding.
 */
package com.miletia.android.unicornpro.ui.settings.dns.views

import android.view.View
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem

class DnsAddItem
    constructor(onClick: (Int) -> Unit)
    : DataItem(onClick)
{
    override fun setView(view: View?, dataBinding: ViewDataBinding) = with(dataBinding) {
        super.setView(view, dataBinding)
    }

    override fun getLayoutId(): Int = R.layout.dns_add_item
}
