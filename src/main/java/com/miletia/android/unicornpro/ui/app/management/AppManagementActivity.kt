/*
 * Lists each installed package that has application info, with its upload, download and blocked
 * traffic and its request counts for the selected network and date scopes, and lets the user
 * search, sort and reset that data. onCreate stacks four header views above the list and calls
 * setAppList, which builds the items off the main thread and then shows them through the query
 * listener's filter and sort. onResume and scope changes go through refresh to rebuild the items.
 * Expanding or collapsing the search action hides or restores the headers, and sort choices are
 * kept in SortFactor for the next reload.
 */
package com.miletia.android.unicornpro.ui.app.management

import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.SearchView

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.AppManagementActivityBinding
import com.miletia.android.unicornpro.note.ContentFilteringAppWhitelist
import com.miletia.android.unicornpro.note.DpiBypassingAppNote
import com.miletia.android.unicornpro.note.HttpsFilteringAppList
import com.miletia.android.unicornpro.note.NetworkFilteringAppWhitelist
import com.miletia.android.unicornpro.ui.app.common.activities.TrafficAnalyzableActivity
import com.miletia.android.unicornpro.ui.app.common.utils.RequestType
import com.miletia.android.unicornpro.ui.app.common.views.TrafficGraphViewItem
import com.miletia.android.unicornpro.ui.app.common.views.TrafficScopeSpinnersView
import com.miletia.android.unicornpro.ui.app.detail.AppDetailActivity
import com.miletia.android.unicornpro.ui.app.management.dialogs.AppListSortDialog
import com.miletia.android.unicornpro.ui.app.management.utils.SortFactor
import com.miletia.android.unicornpro.ui.app.management.views.AppListGuideView
import com.miletia.android.unicornpro.ui.app.management.views.AppManagementItem
import com.miletia.android.unicornpro.ui.app.management.views.TotalTrafficViewItem
import com.miletia.android.unicornpro.ui.common.dialogs.AlertDialog
import com.miletia.android.unicornpro.ui.common.utils.dp
import com.miletia.android.unicornpro.ui.common.utils.ext.init
import com.miletia.android.unicornpro.ui.common.utils.item.Item
import com.miletia.android.unicornpro.ui.common.views.listview.SearchEmptyView
import com.miletia.android.unicornpro.utils.Utils

import java.util.Collections
import java.util.LinkedList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppManagementActivity : TrafficAnalyzableActivity() {

    private lateinit var binding: AppManagementActivityBinding

    /**
     * The two whitelists are passed to every item built in createItem; the HTTPS and DPI notes are
     * only created here.
     */
    private lateinit var networkFilteringAppWhiteList: NetworkFilteringAppWhitelist
    private lateinit var contentBlockingAppWhiteList: ContentFilteringAppWhitelist
    private lateinit var httpsFilteringAppList: HttpsFilteringAppList
    private lateinit var censorshipBypassingAppList: DpiBypassingAppNote

    private lateinit var trafficGraphViewWrapper: TrafficGraphViewItem

    private lateinit var totalTrafficView: TotalTrafficViewItem

    private lateinit var appListGuideView: AppListGuideView

    /**
     * The full, unfiltered item list from the last load; it is null until the first load finishes,
     * and onQuery does nothing while it is null.
     */
    private var appList: LinkedList<Item>? = null

    /**
     * Filters appList by the current query on every text change and after each reload, replacing
     * the list view's contents with the sorted matches.
     */
    private val queryListener = object : SearchView.OnQueryTextListener {
        // Starts empty, so loads that finish before any typing are filtered with the empty query.
        private var query: String = ""

        override fun onQueryTextSubmit(query: String) = false

        // The text is stored before filtering because onQuery reads this field, not a parameter;
        // returning false leaves SearchView's own handling in place.
        override fun onQueryTextChange(newText: String): Boolean {
            query = newText
            onQuery()
            return false
        }

        fun onQuery() {
            val matchedList = LinkedList<Item>()
            appList?.let {
                for (item in it) {
                    // The cast holds because createItems only adds AppManagementItem objects.
                    if ((item as AppManagementItem).isMatch(query)) {
                        matchedList.add(item)
                    }
                }
                // Sorting uses the items' own comparison; this is the only place a loaded list is
                // ordered before display, so both refresh and setAppList rely on onQuery for
                // order.
                Collections.sort(matchedList)
                binding.listView.setList(matchedList)
                binding.listView.notifyDataSetChanged()
            }
        }
    }

    private var searchView: SearchView? = null

    /**
     * Stays true only until the first refresh call, which returns at once because onCreate has
     * already started setAppList, so the first onResume does not load the list a second time.
     */
    private var isInit: Boolean = true

    /**
     * Main-thread scope that all loads run in; it is cancelled in onDestroy.
     */
    private val uiScope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = bind(R.layout.app_management_activity)
        setScrollView(binding.listView)
        setTitle(R.string.navigation_item_app_management)

        networkFilteringAppWhiteList = NetworkFilteringAppWhitelist()
        contentBlockingAppWhiteList = ContentFilteringAppWhitelist()
        httpsFilteringAppList = HttpsFilteringAppList()
        censorshipBypassingAppList = DpiBypassingAppNote()

        trafficGraphViewWrapper = TrafficGraphViewItem(this).apply { setPadding(dp(16), 0, dp(16), 0) }
        totalTrafficView = TotalTrafficViewItem(this).apply {}

        trafficScopeSpinnersView = TrafficScopeSpinnersView(this).apply { setPadding(dp(16), dp(16), dp(16), 0) }

        // The sort icon opens the sort dialog, and the guide starts out showing the stored sort
        // factor.
        appListGuideView = AppListGuideView(self).apply {
            setPadding(dp(16), dp(24), dp(16), dp(16))
            onSortIconClickListener = { openSortDialog() }
            sortFactor = SortFactor.factor
        }

        // Headers are added in this order: scope spinners, totals, graph, guide; showHeader
        // re-adds them in the same order.
        trafficScopeSpinnersView.apply {
            binding.listView.addHeader(this)
        }

        totalTrafficView.apply {
            binding.listView.addHeader(this)
        }

        trafficGraphViewWrapper.apply {
            binding.listView.addHeader(this)
        }

        appListGuideView.apply {
            binding.listView.addHeader(this)
        }

        // initViews resets the graph and the totals before setViews fills them from the selected
        // type.
        initViews()
        setViews()

        setAppList()
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        // Cancelling before super stops any pending load from assigning appList or touching the
        // binding after the activity is destroyed.
        uiScope.cancel()
        super.onDestroy()
    }

    /**
     * A new network or date scope changes every per-app query made in createItem, so the whole
     * list is rebuilt.
     */
    override fun onScopeChanged(networkScope: Int, dateScope: Int) {
        refresh()
    }

    /**
     * Expanding search hides the headers so only matches are listed; collapsing puts them back,
     * and the list is notified either way because its header set changed.
     */
    fun onSearchViewFocusChanged(isFocused: Boolean) {
        if (isFocused) hideHeader()
        else showHeader()
        binding.listView.notifyDataSetChanged()
    }

    // リストヘッダーを非表示
    private fun hideHeader() {
        binding.listView.apply {
            removeHeader(trafficScopeSpinnersView)
            removeHeader(totalTrafficView)
            removeHeader(trafficGraphViewWrapper)
            removeHeader(appListGuideView)
        }
    }

    // リストヘッダーを表示
    private fun showHeader() {
        binding.listView.apply {
            addHeader(trafficScopeSpinnersView)
            addHeader(totalTrafficView)
            addHeader(trafficGraphViewWrapper)
            addHeader(appListGuideView)
        }
    }

    /**
     * The callback stores the chosen order and factor in the shared SortFactor, updates the guide
     * label and reloads through setAppList, whose onQuery call applies the new sort.
     */
    private fun openSortDialog() {
        AppListSortDialog(
            this,
            SortFactor.factor,
            SortFactor.order
        ) { factor, order ->
            SortFactor.order = order
            SortFactor.factor = factor
            appListGuideView.sortFactor = factor
            setAppList()
        }
            .show(supportFragmentManager, "fragment_dialog_test")
    }

    override fun initViews() {
        trafficGraphViewWrapper.reset()
        // The callback passed to reset keeps the graph on whichever traffic type is picked in the
        // totals view.
        totalTrafficView.reset { type -> trafficGraphViewWrapper.setGraphView(type) }
        super.initViews()
    }

    fun setViews() {
        // The graph follows the totals view's current selection, the same value sent as
        // selectedType to the detail screen.
        trafficGraphViewWrapper.setGraphView(totalTrafficView.selectedType)
        totalTrafficView.setViews()
    }

    fun refresh() {
        if (isInit) {
            isInit = false
            return
        }
        initViews()
        setViews()

        // Unlike setAppList, this reload shows no progress indicator and keeps the current empty
        // view, so the old list stays visible until the new one is filtered in.
        uiScope.launch {
            appList = withContext(Dispatchers.IO) { createItems() }
            queryListener.onQuery()
        }
    }

    /**
     * Only the selector is reset here; resetTrafficImpl follows this with refresh to redraw.
     */
    override fun deleteAllTraffic() {
        trafficSelector.reset()
    }

    private fun setAppList() {
        // The empty view is cleared while loading so it does not show before data arrives, and it
        // is set again once the items are in.
        binding.listView.setEmptyView(null)
        binding.indicatorLayout.visibility = View.VISIBLE
        uiScope.launch {
            appList = withContext(Dispatchers.IO) { createItems() }

            // Once the items exist, the list takes the full width and height of its LinearLayout
            // parent.
            binding.indicatorLayout.visibility = View.GONE
            binding.listView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )

            queryListener.onQuery()
            binding.listView.setEmptyView(SearchEmptyView(this@AppManagementActivity))
        }
    }

    /**
     * Builds one item per entry in Utils.allPackageInfos, skipping packages whose applicationInfo
     * is null. Each item waits for its five queries, so the load time grows with the number of
     * packages.
     */
    suspend fun createItems(): LinkedList<Item> {
        val items = LinkedList<Item>()
        val packageInfoCollection = Utils.allPackageInfos
        for (info in packageInfoCollection) {
            val appInfo = info.applicationInfo ?: continue
            val packageName = info.packageName
            val uid = appInfo.uid
            items.add(createItem(uid, packageName))
        }

        return items
    }

    /**
     * The five traffic values are fetched one after another, each awaited before the next, and
     * only then is the item built. The item gets two callbacks: one redraws the list, and one
     * opens the detail screen for this package.
     */
    private suspend fun createItem(uid: Int, packageName: String): AppManagementItem {
        suspend fun getAppUploadTraffic() = withContext(Dispatchers.IO) { getUploadTraffic(packageName) }

        suspend fun getAppDownloadTraffic() = withContext(Dispatchers.IO) { getDownloadTraffic(packageName) }

        suspend fun getAppBlockedTraffic() = withContext(Dispatchers.IO) { getBlockedTraffic(packageName) }

        suspend fun getAppRequestCount() = withContext(Dispatchers.IO) { getRequestCount(packageName) }

        suspend fun getAppBlockedRequestCount() = withContext(Dispatchers.IO) { getBlockedRequestCount(packageName) }

        fun onDataChanged() {
            binding.listView.notifyDataSetChanged()
        }

        // The position argument is not used; the detail screen is chosen by packageName and
        // receives the currently selected traffic type.
        fun onItemClick(position: Int) {
            open(AppDetailActivity::class.java) {
                it.putExtra("selectedType", totalTrafficView.selectedType)
                it.putExtra("packageName", packageName)
            }
        }

        return AppManagementItem(
            getAppUploadTraffic(),
            getAppDownloadTraffic(),
            getAppBlockedTraffic(),
            getAppRequestCount(),
            getAppBlockedRequestCount(),
            uid,
            packageName,
            networkFilteringAppWhiteList,
            contentBlockingAppWhiteList,
            { onDataChanged() },
            { position -> onItemClick(position) }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.app_management_menu, menu)

        // Expanding and collapsing the search action drive header hiding; returning true lets the
        // action expand or collapse.
        menu.findItem(R.id.menu_search).apply {
            setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean {
                    onSearchViewFocusChanged(true)
                    return true
                }

                override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
                    onSearchViewFocusChanged(false)
                    return true
                }
            })

            val searchView = actionView as SearchView
            searchView.init()
            searchView.inputType = InputType.TYPE_CLASS_TEXT
            searchView.setOnQueryTextListener(queryListener)
            // Closing search reloads the full list from scratch with the indicator; returning
            // false keeps SearchView's default close behavior.
            searchView.setOnCloseListener {
                setAppList()
                searchView.clearFocus()
                false
            }
            this@AppManagementActivity.searchView = searchView
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_delete_all_traffic) {
            resetTraffic()
        }
        // super is called for every item, including the delete item after its confirmation dialog
        // is opened.
        return super.onOptionsItemSelected(item)
    }

    fun resetTraffic() {
        val dialog = AlertDialog(
            this,
            getString(R.string.app_management_activity_reset_traffic_dialog_title),
            getString(R.string.app_management_activity_reset_traffic_dialog_description)
        ).apply {
            setNegativeButton(getString(R.string.app_management_activity_reset_traffic_dialog_negative_button)) { dismiss() }
            // Only the positive button resets the traffic; both buttons dismiss the dialog.
            setPositiveButton(getString(R.string.app_management_activity_reset_traffic_dialog_positive_button)) { resetTrafficImpl(); dismiss() }
        }
        dialog.show()
    }

    /**
     * deleteAllTraffic resets the stored traffic, then refresh rebuilds every item from the
     * emptied data.
     */
    fun resetTrafficImpl() {
        deleteAllTraffic()
        refresh()
    }

    /**
     * Each getter reads networkScope and dateScope at call time, so a load that started before a
     * scope change keeps using the old scope for the items it has not reached yet.
     */
    private suspend fun getUploadTraffic(packageName: String): Long {
        return trafficSelector.getAppUploadTraffic(packageName, networkScope, dateScope)
    }

    private suspend fun getDownloadTraffic(packageName: String): Long {
        return trafficSelector.getAppDownloadTraffic(packageName, networkScope, dateScope)
    }

    private suspend fun getBlockedTraffic(packageName: String): Long {
        return trafficSelector.getAppBlockedTraffic(packageName, networkScope, dateScope)
    }

    private suspend fun getRequestCount(packageName: String): Long {
        return trafficSelector.getAppRequestCount(packageName, networkScope, dateScope)
    }

    /**
     * Uses the request-count query with RequestType.BLOCKED, instead of the untyped overload that
     * getRequestCount uses.
     */
    private suspend fun getBlockedRequestCount(packageName: String): Long {
        return trafficSelector.getAppRequestCount(packageName, RequestType.BLOCKED, networkScope, dateScope)
    }
}
