/*
 * Builds one list row for an external filter. A click opens ExternalFilterDetailActivity, passing
 * the filter's id as the "id" extra. On each bind, setView fills the binding with a name, version,
 * date and switch state. It also attaches a switch listener that writes the new enabled state on
 * the IO dispatcher, but only for presses by the user.
 */
package com.miletia.android.unicornpro.ui.filtersetting.filter.views

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.filter.IFilterManagerImpl
import com.miletia.android.unicornpro.databinding.ExternalFilterItemBinding
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.ui.filtersetting.detail.ExternalFilterDetailActivity
import com.miletia.android.unicornpro.utils.Utils
import com.miletia.android.unicornpro.utils.format
import com.miletia.android.unicornpro.utils.toCalendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExternalFilterItem(val context: Context, val filter: IFilterManagerImpl.IExternal.IFilter) : DataItem() {
    init {
        addOnClickListener {
            Utils.open(context, ExternalFilterDetailActivity::class.java) { intent: Intent ->
                intent.putExtra("id", filter.id)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.external_filter_item

    override fun setView(view: View?, binding: ViewDataBinding) {
        super.setView(view, binding)

        (binding as ExternalFilterItemBinding).let {
            // A filter with a null name shows its URL instead.
            it.name = filter.name ?: filter.url
            it.version = filter.version
            // lastModified is used when present; downloadAt is used only when lastModified is
            // null, and the result is formatted with the filter date format.
            it.updatedAt = (filter.lastModified ?: filter.downloadAt).toCalendar().format(R.string.filter_date_format)
            it.filterActivateSwitch.isChecked = filter.enabled
            // The isPressed check lets only user presses through, so setting isChecked from code
            // never writes to the filter.
            it.filterActivateSwitch.setOnCheckedChangeListener { button, isChecked ->
                if (!button.isPressed) return@setOnCheckedChangeListener
                // The write runs off the main thread, and nothing here changes the switch after it
                // finishes.
                MainScope().launch {
                    withContext(Dispatchers.IO) {
                        filter.setEnabled(isChecked)
                    }
                }
            }
        }
    }
}
