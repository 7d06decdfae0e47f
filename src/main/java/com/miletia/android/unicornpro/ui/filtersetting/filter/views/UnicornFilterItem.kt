/*
 * Builds one list row for an internal filter. A click starts FilterListDetailActivity for a
 * result, passing the filter id. On each bind, setView first resets the three ripple views and
 * runs onHighlight if highlight is set. It then fills in the text fields and badges and attaches
 * the switch listener. The switch state is set from the filter only after that listener is in
 * place.
 */
package com.miletia.android.unicornpro.ui.filtersetting.filter.views

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.filter.IFilterManagerImpl
import com.miletia.android.unicornpro.databinding.FilterItemBinding
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.ui.filtersetting.detail.FilterListDetailActivity
import com.miletia.android.unicornpro.utils.format
import com.miletia.android.unicornpro.utils.parseDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UnicornFilterItem(
    val activity: AppCompatActivity,
    val filter: IFilterManagerImpl.IInternal.IFilter,
    val highlight: Boolean,
    val onHighlight: FilterItemBinding.() -> Unit
) : DataItem() {
    init {
        addOnClickListener {
            val intent = Intent(activity, FilterListDetailActivity::class.java)
            intent.putExtra("id", filter.id)
            // Request code 1 is what the result comes back under in activity.
            activity.startActivityForResult(intent, 1)
        }
    }

    override fun getLayoutId(): Int = R.layout.filter_item

    override fun setView(view: View?, binding: ViewDataBinding) {
        super.setView(view, binding)
        (binding as FilterItemBinding).apply {
            // Each bind starts by clearing the ripple backgrounds and setting the weights to 1, 0,
            // 1, so onHighlight always starts from the same layout.
            ripple1.setBackgroundResource(0)
            (ripple1.layoutParams as LinearLayout.LayoutParams).apply {
                weight = 1f
                // Setting layoutParams again is what makes the view apply the changed weight.
                ripple1.layoutParams = this
            }
            ripple2.setBackgroundResource(0)
            (ripple2.layoutParams as LinearLayout.LayoutParams).apply {
                weight = 0f
                ripple2.layoutParams = this
            }
            ripple3.setBackgroundResource(0)
            (ripple3.layoutParams as LinearLayout.LayoutParams).apply {
                weight = 1f
                ripple3.layoutParams = this
            }
            ripple2.setBackgroundResource(0)
            ripple3.setBackgroundResource(0)

            // onHighlight runs with this binding as its receiver, after the baseline layout is set
            // and before the fields are filled.
            if (highlight)
                onHighlight(this)

            name = filter.name
            version = filter.version
            // The stored date string is parsed with the network date format, then shown again
            // using the display format.
            updatedAt = filter.updatedAt.parseDate(R.string.network_date_format).format(R.string.filter_date_format)
            recommended = filter.recommended
            countries = filter.standardCountries
            filterActivateSwitch.setOnCheckedChangeListener { button, isChecked ->
                if (!button.isPressed) return@setOnCheckedChangeListener
                // Exceptions from setEnabled are caught, and after a failed write the switch is
                // returned to its previous position.
                MainScope().launch {
                    try {
                        withContext(Dispatchers.IO) {
                            filter.setEnabled(isChecked)
                        }
                    } catch (e: Exception) {
                        // Failures while toggling the filter return the switch to its old state
                        button.isChecked = !isChecked
                    }
                }
            }
            // This runs after the listener is attached, but it does not trigger a write, because
            // the change does not come from a press.
            filterActivateSwitch.isChecked = filter.enabled
        }
    }
}
