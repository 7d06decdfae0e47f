/*
 * Shows the details of one filter, found by the integer "id" extra in the core filter manager's
 * network table, and lets the user turn it on or off. Filter fields are pushed into the
 * data-binding layout, and updateInfo re-reads them when the screen resumes and whenever the
 * network manager sends a dump broadcast. The enable switch calls setEnabled off the main thread
 * and puts the switch back if that call throws.
 */
package com.miletia.android.unicornpro.ui.filtersetting.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.filter.IFilterManagerImpl
import com.miletia.android.unicornpro.databinding.FilterDetailActivityBinding
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.format
import com.miletia.android.unicornpro.utils.parseDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FilterListDetailActivity : BackableDataActivity() {
    private lateinit var binding: FilterDetailActivityBinding
    private var filter: IFilterManagerImpl.IInternal.IFilter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bind(R.layout.filter_detail_activity)

        // The id falls back to -1 when the extra is absent.
        val id = intent.getIntExtra("id", -1)
        filter = App.core.filterManager.network.internal.table.filters[id]

        // If the lookup gives null, nothing is bound and no listeners are registered, so the
        // screen stays blank.
        if (filter != null) {
            title = filter!!.name
            updateInfo()
            binding.featureSwitchView.isChecked = filter!!.enabled
            binding.featureSwitchView.listenOnCheckedChange { buttonView, isChecked ->
                // Only react to user interaction, not programmatic changes
                if (buttonView.isPressed) MainScope().launch {
                    // Gives true only when setEnabled returns without an exception, so the revert
                    // below runs only on failure.
                    val applied = withContext(Dispatchers.IO) {
                        try {
                            // This runs on the IO dispatcher. If it fails, the switch is set back
                            // to the previous state.
                            filter!!.setEnabled(isChecked)
                            true
                        } catch (e: Exception) {
                            // Failures while toggling the filter revert the switch
                            false
                        }
                    }
                    // isChecked holds the new state, so negating it restores the old one. For
                    // example, turning the switch on and then failing sets it back to off.
                    if (!applied) binding.featureSwitchView.isChecked = !isChecked
                }
            }

            binding.name = filter!!.name
            binding.version = filter!!.version
            binding.description = filter!!.description
            binding.updatedAt = filter!!.updatedAt
            binding.countries = filter!!.countries
            binding.recommended = filter!!.recommended
            binding.siteTextView.paintFlags = binding.siteTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // Tapping opens the filter's site only when site is non-null.
            binding.siteTextView.setOnClickListener { filter!!.site?.let { open(it) } }

            // The listener is registered with this activity, and each broadcast re-reads every
            // bound field from the same filter object.
            App.core.filterManager.network.onDumpBroadcast.listen(this) {
                updateInfo()
            }
        }
    }

    override fun onBack() {
        // The caller always gets RESULT_OK with an empty Intent.
        setResult(Activity.RESULT_OK, Intent())
    }

    fun updateInfo() {
        if (filter != null) {
            binding.name = filter!!.name
            binding.version = filter!!.version
            binding.description = filter!!.description
            // Parses the stored date with the network format string, then formats it again with
            // the display format string.
            binding.updatedAt = filter!!.updatedAt.parseDate(R.string.network_date_format).format(R.string.filter_date_format)
            binding.countries = filter!!.countries
            binding.recommended = filter!!.recommended
            binding.site = filter!!.site
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here picks up changes made while the screen was in the background.
        updateInfo()
    }
}
