/*
 * Shows one list with three update entries (app, filter and userscript), each backed by a table
 * kept in a companion field. onCreate builds fresh tables, hooks each table's state-change
 * broadcast to redraw only its own list item, adds the items, then starts check(). check runs the
 * three table checks at the same time on the IO dispatcher and refreshes the list as each ends. It
 * shows the manual app update menu entry when the app status calls for it. After all three finish,
 * it raises at most one connection error. recheck resets the tables and runs check again.
 */
package com.miletia.android.unicornpro.ui.update

import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.browser.customtabs.CustomTabsIntent
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.IAppManager
import com.miletia.android.unicornpro.core.httpclient.NetworkConnectException
import com.miletia.android.unicornpro.core.httpclient.ServerConnectException
import com.miletia.android.unicornpro.databinding.UpdateListActivityBinding
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.ui.settings.unicorn.UnicornSettingsActivity
import com.miletia.android.unicornpro.ui.update.app.AppUpdateActivity
import com.miletia.android.unicornpro.ui.update.filter.FilterUpdateActivity
import com.miletia.android.unicornpro.ui.update.userscript.UserscriptUpdateActivity
import com.miletia.android.unicornpro.ui.update.views.AppUpdateItem
import com.miletia.android.unicornpro.ui.update.views.FilterUpdateItem
import com.miletia.android.unicornpro.ui.update.views.UserscriptUpdateItem
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Logger
import com.miletia.android.unicornpro.utils.NetworkErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections

class UpdateListActivity : BackableDataActivity() {

    companion object {
        /**
         * Companion fields live outside any one activity instance and are replaced with new tables
         * each time onCreate runs.
         */
        var appUpdateTable: AppUpdateTable? = null
        var filterUpdateTable: FilterUpdateTable? = null
        var userscriptUpdateTable: UserscriptUpdateTable? = null
    }

    private lateinit var appItem: AppUpdateItem
    private lateinit var filterItem: FilterUpdateItem
    private lateinit var userscriptItem: UserscriptUpdateItem
    /**
     * Cancelled in onDestroy, which also stops every coroutine check() launched on it.
     */
    private val scope = MainScope()
    lateinit var binding: UpdateListActivityBinding
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Logger.log("UpdateActivity created")

        binding = bind(R.layout.update_list_activity)

        setTitle(R.string.update)
        setScrollView(binding.listView)

        appUpdateTable = AppUpdateTable()
        // The listener reads appItem, which is assigned further down, before the first check is
        // launched.
        appUpdateTable!!.onChangeStateBroadcast.listen(this) {
            binding.listView.notifyDataChanged(appItem)
        }
        filterUpdateTable = FilterUpdateTable()
        filterUpdateTable!!.onChangeStateBroadcast.listen(this) {
            binding.listView.notifyDataChanged(filterItem)
        }
        userscriptUpdateTable = UserscriptUpdateTable()
        userscriptUpdateTable!!.onChangeStateBroadcast.listen(this) {
            binding.listView.notifyDataChanged(userscriptItem)
        }

        // Each item gets its table to render and a click action that opens that table's detail
        // screen.
        appItem = AppUpdateItem(appUpdateTable) { open(AppUpdateActivity::class.java) }
        binding.listView.items.add(appItem)
        filterItem = FilterUpdateItem(filterUpdateTable) { open(FilterUpdateActivity::class.java) }
        binding.listView.items.add(filterItem)
        userscriptItem = UserscriptUpdateItem(userscriptUpdateTable) {
            open(UserscriptUpdateActivity::class.java)
        }
        binding.listView.items.add(userscriptItem)

        MainScope().launch {
            check()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
        filterUpdateTable = null
    }

    /**
     * A table that is null is skipped. The whole list is redrawn after the resets so the entries
     * show their reset state while the new check runs.
     */
    fun recheck() {
        appUpdateTable?.reset()
        filterUpdateTable?.reset()
        userscriptUpdateTable?.reset()
        binding.listView.notifyDataSetChanged()
        check()
    }

    fun check(): Job {
        return scope.launch {
            // Synchronized because the three IO blocks below may add to it from different threads
            // at once. Each entry is what a table's check returned, or null when the table itself
            // is null.
            val exceptionList = Collections.synchronizedList(mutableListOf<Exception?>())
            val filterJob = scope.launch {
                withContext(Dispatchers.IO) {
                    exceptionList.add(filterUpdateTable?.check())
                }
                // This runs after withContext returns, so the list is redrawn back on the main
                // dispatcher.
                binding.listView.notifyDataSetChanged()
            }
            val userscriptJob = scope.launch {
                withContext(Dispatchers.IO) {
                    exceptionList.add(userscriptUpdateTable?.check())
                }
                binding.listView.notifyDataSetChanged()
            }
            val appJob = scope.launch {
                withContext(Dispatchers.IO) {
                    exceptionList.add(appUpdateTable?.check())
                }
                binding.listView.notifyDataSetChanged()
                // If the table or its state is null, this child coroutine ends here and the menu
                // is left unchanged.
                val status = appUpdateTable?.state?.status ?: return@launch
                if (
                    status != IAppManager.UpdateStatus.UP_TO_DATE
                    && status != IAppManager.UpdateStatus.SKIP
                ) {
                    // onCreateOptionsMenu hides this entry, and this is the only place that shows
                    // it again.
                    toolbar.menu.findItem(R.id.manual_app_update_item).isVisible = true
                }
            }
            // Waits for all three checks, so exceptionList is complete before it is inspected.
            withContext(Dispatchers.IO) {
                filterJob.join()
                userscriptJob.join()
                appJob.join()
            }
            // Report an error only when every check failed with the same kind of connection error
            var exception: Exception? = null
            // An empty list leaves both flags false. Example: [NetworkConnectException, null,
            // NetworkConnectException] makes the network flag false because null is no instance,
            // so nothing is reported. Three NetworkConnectExceptions give a network error, and a
            // mix of network and server errors gives none.
            var isAllNetworkException = exceptionList.isNotEmpty()
            var isAllServerException = exceptionList.isNotEmpty()
            exceptionList.forEach {
                isAllNetworkException = isAllNetworkException and (it is NetworkConnectException)
                isAllServerException = isAllServerException and (it is ServerConnectException)
            }
            if (isAllNetworkException) exception = NetworkConnectException()
            if (isAllServerException) exception = ServerConnectException()
            if (exception != null) {
                // recheck is passed as the retry action.
                NetworkErrorHandler.handle(this@UpdateListActivity, exception) { recheck() }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.update_list_menu, menu)
        menu.findItem(R.id.manual_app_update_item).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.check_update_item -> {
                MainScope().launch {
                    recheck()
                }
            }
            R.id.filter_update_setting_item -> {
                open(UnicornSettingsActivity::class.java)
            }
            R.id.manual_app_update_item -> {
                MainScope().launch {
                    try {
                        // fetchInstallerUrl supplies the download URL and a hash. The hash is
                        // stored on App before the URL is opened. Any exception only produces an
                        // alert.
                        val (url, hash) = App.core.appManager.fetchInstallerUrl()
                        App.downloadedApkFileHash = hash
                        activeUpdate(url)
                    } catch (e: Exception) {
                        alert(0, "failed to request download url")
                    }
                }
            }
        }
        // The parent's result is returned for every item, whether or not it was handled above.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Redraws every list item from the main dispatcher.
     */
    private fun refresh() {
        MainScope().launch {
            binding.listView.notifyDataSetChanged()
        }
    }

    private fun activeUpdate(url: String) {
        // A default-built Custom Tab opens the URL in the browser.
        val intent = CustomTabsIntent.Builder().build()
        intent.launchUrl(this, Uri.parse(url))
    }
}
