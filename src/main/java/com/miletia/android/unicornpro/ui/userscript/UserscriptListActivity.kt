/*
 * Shows the installed userscripts as a searchable list with a global on/off switch, installing
 * from a URL, bulk enable, disable, remove and update-check actions, and a detail screen for each
 * script. The `items` list holds one UserscriptItem per script, and `search()` filters it by the
 * current keyword into what the list view shows, so every change to `items` is followed by
 * `setItems(search())` and a notify call. After each change, `refreshMenu` recomputes which menu
 * entries are visible from all of `items`. Update checks run in a MainScope, which is cancelled in
 * onDestroy.
 */
package com.miletia.android.unicornpro.ui.userscript

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.httpclient.NetworkConnectException
import com.miletia.android.unicornpro.core.userscript.IUserscriptManager
import com.miletia.android.unicornpro.core.userscript.checkUpdate
import com.miletia.android.unicornpro.core.userscript.getDisabled
import com.miletia.android.unicornpro.core.userscript.getEnabled
import com.miletia.android.unicornpro.core.userscript.setEnabled
import com.miletia.android.unicornpro.core.userscript.update
import com.miletia.android.unicornpro.databinding.UserscriptListActivityBinding
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.ui.common.utils.SearchMenuItem
import com.miletia.android.unicornpro.ui.common.utils.SnackBar
import com.miletia.android.unicornpro.ui.common.utils.dp
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.ui.common.views.setOnDraw
import com.miletia.android.unicornpro.ui.common.views.listview.EmptyView
import com.miletia.android.unicornpro.ui.common.views.listview.SearchEmptyView
import com.miletia.android.unicornpro.ui.custom.common.views.PaddingItem
import com.miletia.android.unicornpro.ui.userscript.views.UserscriptInstallDialog
import com.miletia.android.unicornpro.ui.userscript.views.UserscriptItem
import com.miletia.android.unicornpro.ui.userscript.views.UserscriptLoadDialog
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.FaviconLoader
import com.miletia.android.unicornpro.utils.NetworkErrorHandler
import com.miletia.android.unicornpro.utils.Resources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserscriptListActivity : BackableDataActivity() {

    private lateinit var binding: UserscriptListActivityBinding

    private lateinit var emptyView: EmptyView
    private lateinit var searchEmptyView: EmptyView
    /**
     * This getter reads the manager on every access, so it always reflects the current global
     * flag.
     */
    private val userscriptEnabled
        get() = App.core.userscriptManager.enabled

    private var menu: Menu? = null
    private var searchMenuItem: SearchMenuItem? = null

    private val faviconLoader = FaviconLoader(this)

    private val scope = MainScope()

    /**
     * This list is built once, when the activity is constructed, as a snapshot of the manager's
     * scripts; later installs and removals are mirrored into it by hand.
     */
    var items = createItems()

    /**
     * The launcher is registered as a property initializer because activity-result registration
     * has to happen before the activity is started; detail screens opened by `newItem` report back
     * here.
     */
    private val itemLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val id = result.data?.getLongExtra("userscript", 0)
        // If the result has no data, id is null, nothing matches, and the callback returns without
        // touching the list.
        val i = items.indexOfFirst { id != null && it.userscript.handle == id }
        if (i < 0) return@registerForActivityResult

        // RESULT_FIRST_USER: the userscript was removed in the detail screen
        if (result.resultCode == Activity.RESULT_FIRST_USER) {
            items.removeAt(i)
            refreshMenu()
            SnackBar(this, Resources.string(R.string.userscript_toast_remove))
        } else {
            // Any other result code, including a cancel, only refreshes the existing item.
            items[i].refresh()
        }

        // The list is rebuilt through `search()` because a removal or an edited script can change
        // which items match the keyword.
        binding.listView.setItems(search())
        binding.listView.notifyDataSetChanged()
    }

    /**
     * The flag is pushed to every item, including those hidden by the search, so they stay
     * consistent when the filter changes.
     */
    private fun setUserscriptEnabled(value: Boolean) {
        App.core.userscriptManager.enabled = value
        binding.setEnabled(value)
        items.forEach { it.enabled = value }
        binding.listView.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bind(R.layout.userscript_list_activity)

        setTitle(R.string.userscript_activity_title)

        emptyView = EmptyView(this).apply {
            setTitle(Resources.string(R.string.userscript_list_empty_view_title))
            setDescription(Resources.string(R.string.userscript_list_empty_view_description))
        }
        searchEmptyView = SearchEmptyView(this)

        binding.listView.addFooter(PaddingItem(80.dp))
        // The menu does not exist yet, so the keyword is null here.
        binding.listView.setItems(search())
        binding.setEnabled(userscriptEnabled)
        binding.featureSwitchView.setChecked(App.core.userscriptManager.enabled)
        binding.featureSwitchView.listenOnCheckedChange { button, value ->
            if (button.isPressed) {
                setUserscriptEnabled(value)
            }
        }

        binding.fabView.setOnClickListener { onClickLoadUrlButton() }
    }

    override fun onResume() {
        super.onResume()
        binding.listView.notifyDataSetChanged()
    }

    override fun onDestroy() {
        // The scope is cancelled before super, so an update check that is still running cannot
        // keep working on the destroyed activity.
        scope.cancel()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.userscript_list_menu, menu)
        this.menu = menu

        val searchMenuItem = menu.findItem(R.id.search)
        // Each keyword change re-filters the list and recomputes the menu.
        this.searchMenuItem = SearchMenuItem(this, searchMenuItem) {
            binding.listView.setItems(search())
            binding.listView.notifyDataSetChanged()
            refreshMenu()
        }

        // This call has to come after `this.menu` is assigned, because `refreshMenu` does nothing
        // while the menu is null.
        refreshMenu()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.remove -> removeAll()
            R.id.enable -> enableAll()
            R.id.disable -> disableAll()
            R.id.check_update -> checkUpdateAll()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onLoad(userscript: IUserscriptManager.IInfo) {
        // The dialog is created inside this draw callback, where `rootView.height` is read to cap
        // the dialog's height.
        binding.root.setOnDraw {
            // All items are checked, so a match hidden by the search keyword still counts as
            // installed.
            val same = items.find { it.userscript == userscript }
            // `already` is true when the install replaced a script that is already listed. In that
            // case the existing item is refreshed and the list is rebuilt. Otherwise a new item is
            // appended, and it is inserted into the visible list only if it matches the current
            // keyword.
            val dialog = UserscriptInstallDialog(this, userscript, same != null) { already ->
                if (already) {
                    val exist = items.find { it.userscript == userscript }
                    exist?.refresh()

                    binding.listView.setItems(search())
                    binding.listView.notifyDataSetChanged()
                } else {
                    val item = newItem(userscript)
                    items.add(item)

                    if (item.match(searchMenuItem?.keyword)) {
                        binding.listView.items.add(item)
                        binding.listView.notifyItemInserted()
                    }
                }
                refreshMenu()
                SnackBar(this, Resources.string(R.string.userscript_toast_installe))
            }
            dialog.maxHeight = rootView.height - 40.dp
            dialog.show(supportFragmentManager, "userscript_install_dialog")
        }
    }

    private fun onClickLoadUrlButton() {
        UserscriptLoadDialog(this) { onLoad(it) }.show()
    }

    private fun checkUpdateAll() {
        scope.launch {
            // `checkUpdate` runs on the IO dispatcher and returns the check results together with
            // a map of network errors.
            val (result, networkError) = withContext(Dispatchers.IO) {
                val userscripts = items.map { it.userscript }
                userscripts.checkUpdate()
            }
            // Only connection failures and no result at all: offer a retry
            if (networkError.isNotEmpty() && networkError.values.all { it is NetworkConnectException } && result.isEmpty()) {
                val e = networkError.entries.first().value
                NetworkErrorHandler.handle(this@UserscriptListActivity, e) { checkUpdateAll() }
            } else {
                App.core.userscriptManager.onCheckUpdateBroadcast
                    .send(result, networkError)
                val updatable = result.filter { it.hasUpdate }
                // When errors are present, the update still runs for the updatable subset, even if
                // that subset is empty, and its outcome is broadcast.
                if (updatable.isEmpty() && networkError.isEmpty()) {
                    SnackBar(this@UserscriptListActivity, Resources.string(R.string.userscript_toast_up_to_dates))
                } else {
                    val (updateResult, updateNetworkError) = withContext(Dispatchers.IO) { updatable.update() }
                    App.core.userscriptManager.onUpdateBroadcast
                        .send(updateResult, updateNetworkError)
                }
            }
        }
    }

    private fun enableAll() {
        // This local list shadows the property. Only scripts not already enabled are marked for
        // animation and toggled.
        val items = items.filter { !it.userscript.enabled }
        items.forEach { it.withAnimation = true }
        items.map { it.userscript }.setEnabled(true)
        binding.listView.notifyDataSetChanged()
        refreshMenu()
    }

    private fun disableAll() {
        // This mirrors `enableAll`: only the currently enabled scripts are animated and switched
        // off.
        val items = items.filter { it.userscript.enabled }
        items.forEach { it.withAnimation = true }
        items.map { it.userscript }.setEnabled(false)
        binding.listView.notifyDataSetChanged()
        refreshMenu()
    }

    private fun removeAll() {
        // The emptiness is captured before clearing, so the snackbar appears only if something was
        // actually removed.
        val empty = items.isEmpty()
        items.forEach { App.core.userscriptManager.remove(it.userscript) }
        items.clear()
        // The keyword is cleared so that `search()` chooses the plain empty view rather than the
        // search one.
        searchMenuItem?.keyword = ""
        binding.listView.setItems(search())
        binding.listView.notifyDataSetChanged()
        // This rebuilds the menu through `onCreateOptionsMenu`, which ends by calling
        // `refreshMenu`.
        invalidateOptionsMenu()

        if (!empty) {
            SnackBar(this, Resources.string(R.string.userscript_toast_remove_all))
        }
    }

    private fun search(): ArrayList<DataItem> {
        val keyword = searchMenuItem?.keyword
        val list = arrayListOf<DataItem>()
        for (item in items) {
            if (item.match(keyword)) {
                // Matching items have their animation flag cleared, so an animation requested by
                // `enableAll` or `disableAll` lasts only until the next rebuild.
                item.withAnimation = false
                list.add(item)
            }
        }
        // The empty view is chosen by the keyword: a non-empty keyword with no matches shows the
        // search empty view, and otherwise the plain one is shown.
        if (list.isEmpty()) {
            if (!keyword.isNullOrEmpty()) {
                binding.listView.setEmptyView(searchEmptyView)
            } else {
                binding.listView.setEmptyView(emptyView)
            }
        }
        return list
    }

    private fun createItems(): ArrayList<UserscriptItem> {
        return App.core.userscriptManager.scripts
            .mapTo(ArrayList()) { newItem(it) }
    }

    private fun refreshMenu() {
        val items = items.map { it.userscript }
        // Visibility is computed from all scripts, not from the filtered list. Enable is hidden
        // when `getEnabled()` holds and disable when `getDisabled()` holds, while remove and more
        // are hidden when no scripts exist.
        menu?.findItem(R.id.enable)?.setVisible(!items.getEnabled())
        menu?.findItem(R.id.disable)?.setVisible(!items.getDisabled())
        menu?.findItem(R.id.remove)?.setVisible(items.isNotEmpty())
        menu?.findItem(R.id.more)?.setVisible(items.isNotEmpty())
    }

    /**
     * Each item receives the global flag as it stands at creation, plus three callbacks: one
     * rebuilds the visible list and notifies with the item's argument, one refreshes the menu, and
     * one opens the detail screen. The detail screen gets the script handle and the global flag,
     * and its result returns through `itemLauncher`.
     */
    private fun newItem(userscript: IUserscriptManager.IInfo): UserscriptItem {
        return UserscriptItem(
            this,
            faviconLoader,
            userscript,
            userscriptEnabled,
            { binding.listView.setItems(search()); binding.listView.notifyDataChanged(it) },
            { refreshMenu() },
            {
                val intent = Intent(this, UserscriptDetailActivity::class.java)
                intent.putExtra("userscript", userscript.handle)
                intent.putExtra("enabled", userscriptEnabled)
                itemLauncher.launch(intent)
            },
        )
    }

}
