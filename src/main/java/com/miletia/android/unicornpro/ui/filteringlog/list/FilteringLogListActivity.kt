/*
 * Shows the content-filtering log as a searchable list, filled once at start and then grown by
 * live broadcasts from the VPN service. At start a background coroutine takes the logs from the
 * bound service if it is running, otherwise from the log file, then swaps the progress indicator
 * for the list. Every item is kept in the full list, and the shown list is rebuilt from it by
 * draw(), keeping items that match both the filter dialog's factor and the search text. The
 * options menu toggles logging, opens the filter dialog, or clears the log in every place it is
 * stored.
 */
package com.miletia.android.unicornpro.ui.filteringlog.list

import android.app.SearchManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.IBinder
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.SearchView

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.FilteringLog
import com.miletia.android.unicornpro.core.FilteringLogReader
import com.miletia.android.unicornpro.databinding.FilteringLogListActivityBinding
import com.miletia.android.unicornpro.ui.app.detail.AppDetailActivity
import com.miletia.android.unicornpro.ui.common.dialogs.AlertDialog
import com.miletia.android.unicornpro.ui.common.utils.ext.init
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.ui.common.views.setOnDraw
import com.miletia.android.unicornpro.ui.common.views.listview.EmptyView
import com.miletia.android.unicornpro.ui.common.views.listview.SearchEmptyView
import com.miletia.android.unicornpro.ui.filteringlog.Log
import com.miletia.android.unicornpro.ui.filteringlog.common.FilteringLogBaseActivity
import com.miletia.android.unicornpro.ui.filteringlog.list.dialogs.FilteringLogFilterDialog
import com.miletia.android.unicornpro.ui.filteringlog.list.dialogs.FilteringLogItemMenuDialog
import com.miletia.android.unicornpro.ui.filteringlog.list.views.LogItem
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Resources
import com.miletia.android.unicornpro.vpn.UnicornVpnService

import java.util.HashMap
import java.util.LinkedList

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class FilteringLogListActivity : FilteringLogBaseActivity() {
    private lateinit var binding: FilteringLogListActivityBinding
    private lateinit var emptyView: EmptyView
    private lateinit var searchEmptyView: EmptyView

    private var searchView: SearchView? = null

    /**
     * Holds every loaded and received item, unfiltered. The list view shows a separate filtered
     * copy, so changing the filter or query never loses entries.
     */
    private val logs = LinkedList<DataItem>()
    /**
     * Set by the filter dialog and, together with queryText, decides which items filter() lets
     * through.
     */
    private var filteringFactor = FilteringFactor()
    private var queryText = ""
    /**
     * Used once for the first read of the log file and again when the log is reset.
     */
    private var filteringLogReader = FilteringLogReader()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = bind(R.layout.filtering_log_list_activity)
        val listView = binding.listView
        setScrollView(listView)
        setTitle(R.string.filtering_log_list_activity_title)
        // Empty view
        emptyView = EmptyView(this)
        emptyView.title = Resources.string(R.string.filtering_log_list_empty_view_title)
        emptyView.description = Resources.string(R.string.filtering_log_list_empty_view_description)
        searchEmptyView = SearchEmptyView(this)

        // The plain empty view is the default. onQueryTextChange swaps in the search empty view
        // while a query is typed.
        binding.listView.setEmptyView(emptyView)

        // Adjust time column width
        setOnDraw(binding.fakeTimeTextView) {
            LogItem.timeTextViewWidth = binding.fakeTimeTextView.width
        }

        // The list stays hidden behind the indicator until initLogs() has added the first batch.
        // The empty list set here keeps the view from showing stale items.
        binding.indicator.setVisibility(View.VISIBLE)
        binding.listView.visibility = View.GONE
        binding.listView.setItems(LinkedList())

        initLogs()

        // Live entries can arrive while the first load is still running. They go through add(),
        // which updates the shown list only for matching items.
        UnicornVpnService.onLogFilteringBroadcast.listen(this) { log ->
            add(log)
        }
    }

    /**
     * Builds all items first and then appends them to the full list in one call. It does not
     * redraw; callers call draw() afterwards.
     */
    private fun addAll(logs: LinkedList<FilteringLog>) {
        val array = LinkedList<DataItem>()
        for (log in logs) {
            array.add(newItem(log))
        }

        this.logs.addAll(array)
    }

    /**
     * The item is always kept in the full list. It is pushed to the top of the shown list only
     * when it passes the current filter and query, and the view is told about a single insertion
     * instead of a full redraw.
     */
    private fun add(log: FilteringLog) {
        val item = newItem(log)
        logs.add(item)

        if (filter(item)) {
            (binding.listView.getItems() as LinkedList<DataItem>).addFirst(item)
            binding.listView.notifyItemInserted()
        }
    }

    private fun initLogsFromService() {
        // Flags of 0 mean the bind does not create the service; it connects only to one that is
        // already running, which initLogs() checks first.
        bindService(
            Intent(this, UnicornVpnService::class.java),
            object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                    val service = (binder as UnicornVpnService.Binder).service
                    val logs = service.filteringLogs
                    // With no logs from the service, the list is still revealed and shows its
                    // empty view.
                    if (logs != null) {
                        addAll(logs)
                        draw()
                    }
                    binding.indicator.visibility = View.GONE
                    binding.listView.visibility = View.VISIBLE
                }

                override fun onServiceDisconnected(name: ComponentName?) {
                }
            }, 0
        )
    }

    private fun initLogsFromFile() {
        // Runs on the GlobalScope thread started by initLogs(), so the file read stays off the
        // main thread.
        val read = filteringLogReader.read()
        // The file is read on the background thread; the list, which the main thread draws from,
        // and the views are changed only in the main scope.
        MainScope().launch {
            addAll(read)
            draw()
            binding.indicator.visibility = View.GONE
            binding.listView.visibility = View.VISIBLE
        }
    }

    private fun initLogs() {
        // Picks a single source for the first load: the live service while it runs, otherwise the
        // log file.
        GlobalScope.launch {
            if (UnicornVpnService.isRunning()) {
                initLogsFromService()
            } else {
                initLogsFromFile()
            }
        }
    }

    /**
     * Shared by every LogItem built here, so each icon, keyed by its string, is loaded once per
     * activity.
     */
    private val applicationIconCache: HashMap<String, Drawable> = HashMap<String, Drawable>()
    private fun newItem(log: FilteringLog): LogItem {
        val l = Log(log)

        var title: String
        // The menu offers the opposite of the entry's current state. An excepted entry gets the
        // block action, a blocked one the except action, and anything else falls back to block.
        title = if (l.isExcepted) {
            getString(R.string.filtering_log_detail_activity_menu_item_url_block)
        } else if (l.isBlocked) {
            getString(R.string.filtering_log_detail_activity_menu_item_url_except)
        } else {
            getString(R.string.filtering_log_detail_activity_menu_item_url_block)
        }

        // The click lambda receives the item position but does not use it. It opens a menu whose
        // two actions show the app's detail page or write a rule for this entry.
        return LogItem(this, applicationIconCache, log) { position ->
            FilteringLogItemMenuDialog(this,
                log.subject ?: "",
                title,
                {
                    this@FilteringLogListActivity.open(AppDetailActivity::class.java) {
                        it.putExtra("packageName", log.packageName)
                    }
                },
                {
                    this@FilteringLogListActivity.writeRule(Log(log))
                }
            ).also { it.show(supportFragmentManager, "filtering_log_menu_item") }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.filtering_log_list_activity_menu, menu)
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchView = menu.findItem(R.id.menu_search).actionView as SearchView
        searchView.init()
        // Links the search view to this activity's searchable configuration from the search
        // service.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.setOnQueryTextListener(onQueryListener)
        searchView.setInputType(InputType.TYPE_CLASS_TEXT)

        this.searchView = searchView
        // The enable/disable item may be missing from the menu. When present, its title reflects
        // the current setting.
        menu.findItem(R.id.filtering_log_activity_menu_disable)?.let {
            setFilteringEnableMenuTitle(it)
        }
        return true
    }

    private fun setFilteringEnableMenuTitle(menu: MenuItem) {
        if (App.core.config.contentBlock.filteringLogEnabled) {
            menu.setTitle(R.string.filtering_log_activity_menu_disable)
        } else {
            menu.setTitle(R.string.filtering_log_activity_menu_enable)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Passes the inverse of the stored flag, so the one item both enables and disables
            // logging.
            R.id.filtering_log_activity_menu_disable -> enableFilteringLog(!App.core.config.contentBlock.filteringLogEnabled, item)
            R.id.filtering_log_activity_menu_filtering -> openFilterDialog()
            R.id.filtering_log_activity_menu_reset -> resetLog()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Asks for confirmation; only the positive button clears the logs.
     */
    fun resetLog() {
        val title = getString(R.string.filtering_log_list_activity_log_reset_dialog_title)
        val description = getString(R.string.filtering_log_list_activity_log_reset_dialog_description)
        val dialog = AlertDialog(this, title, description)
        val negativeButton = getString(R.string.filtering_log_list_activity_log_reset_dialog_negative_button)
        dialog.setNegativeButton(negativeButton) {
            dialog.dismiss()
        }
        val positiveButton = getString(R.string.filtering_log_list_activity_log_reset_dialog_positive_button)
        dialog.setPositiveButton(positiveButton) {
            resetLogImpl()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Clears the file, the service's log, the full list and the shown list, so no source can bring
     * back old entries on the next draw.
     */
    fun resetLogImpl() {
        filteringLogReader.clear()
        UnicornVpnService.clearFilteringLog()
        logs.clear()
        binding.listView.items.clear()
        binding.listView.notifyDataSetChanged()
    }

    /**
     * Disabling waits for a confirmation dialog, while enabling applies at once. In both paths the
     * menu title is updated after the setting is stored.
     */
    fun enableFilteringLog(enable: Boolean, item: MenuItem) {
        if (!enable) {
            val title = getString(R.string.filtering_log_list_activity_filtering_disable_dialog_title)
            val description = getString(R.string.filtering_log_list_activity_filtering_disable_dialog_description)
            val dialog = AlertDialog(this, title, description)
            val negativeButton = getString(R.string.filtering_log_list_activity_filtering_disable_dialog_negative_button)
            dialog.setNegativeButton(negativeButton) {
                dialog.dismiss()
            }
            val positiveButton = getString(R.string.filtering_log_list_activity_filtering_disable_dialog_positive_button)
            dialog.setPositiveButton(positiveButton) {
                App.core.config.contentBlock.filteringLogEnabled = enable
                setFilteringEnableMenuTitle(item)
                dialog.dismiss()
            }
            dialog.show()
        } else {
            App.core.config.contentBlock.filteringLogEnabled = enable
            setFilteringEnableMenuTitle(item)
        }
    }

    private fun openFilterDialog() {
        // The dialog gets the current factor and returns a new one. That factor replaces it and
        // triggers a full redraw.
        FilteringLogFilterDialog(this, filteringFactor) {
            filteringFactor = it
            draw()
        }.also {
            it.show(supportFragmentManager, "filtering_log_filter_dialog")
        }
    }

    val onQueryListener: SearchView.OnQueryTextListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            return true
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            // A blank query shows the normal empty view; any text shows the search one, so an
            // empty result reads as "no matches".
            binding.listView.setEmptyView(if (newText.isNullOrEmpty()) emptyView else searchEmptyView)

            // Redraws only when the text actually changed. A null text, or a repeat of the same
            // text, leaves the list as it is.
            if (newText != null && this@FilteringLogListActivity.queryText != newText) {
                this@FilteringLogListActivity.queryText = newText
                draw()
            }

            return true
        }
    }

    /**
     * An item must pass both tests. For example, matching the factor but not the query text keeps
     * it hidden.
     */
    private fun filter(log: LogItem): Boolean {
        return log.isMatch(filteringFactor) && log.isMatch(queryText)
    }

    /**
     * Replaces the shown list with a freshly filtered copy of the full list, in the full list's
     * order, and redraws everything.
     */
    private fun draw() {
        val logs = search(logs)
        binding.listView.setItems(logs)
        binding.listView.notifyDataSetChanged()
    }

    /**
     * Makes a new list each time, so the full list is never changed by filtering. Every element is
     * cast to LogItem, as newItem() only ever builds LogItems.
     */
    private fun search(logs: LinkedList<DataItem>): LinkedList<DataItem> {
        val results = LinkedList<DataItem>()
        for (log in logs) {
            if (filter(log as LogItem)) {
                results.add(log)
            }
        }

        return results
    }
}
