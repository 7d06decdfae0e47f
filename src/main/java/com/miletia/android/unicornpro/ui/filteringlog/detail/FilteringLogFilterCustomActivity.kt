package com.miletia.android.unicornpro.ui.filteringlog.detail

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.Assistant
import com.miletia.android.unicornpro.databinding.FilteringLogFilterCustomActivityBinding
import com.miletia.android.unicornpro.note.CustomFilter
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.ui.common.utils.SnackBar

/**
 * Edits the rule written from a log entry (extra "filter"; "isExcept" for an exception rule) and
 * stores it in the user's filter rules.
 */
class FilteringLogFilterCustomActivity : BackableDataActivity() {
    private lateinit var binding: FilteringLogFilterCustomActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bind(R.layout.filtering_log_filter_custom_activity)
        title = getString(
            if (intent.getBooleanExtra("isExcept", false)) R.string.filtering_log_filter_custom_activity_title_except
            else R.string.filtering_log_filter_custom_activity_title_block
        )
        binding.editText.setText(intent.getStringExtra("filter") ?: "")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.filtering_log_filter_custom_activity_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_store) {
            store()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * An empty rule stores nothing and keeps the screen open.
     */
    private fun store() {
        val filter = binding.editText.text.toString().trim()
        if (filter.isEmpty()) return
        CustomFilter().add(filter)
        // The user rule list refreshes on this, as for a rule the assistant adds.
        Assistant.onCustomFilterUpdateBroadcast.send()
        SnackBar(this, getString(R.string.filtering_log_filter_custom_acitivty_snack_bar_add))
        finish()
    }
}
