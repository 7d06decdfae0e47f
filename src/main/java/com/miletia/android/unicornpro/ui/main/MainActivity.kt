/*
 * Runs the main screen: a VPN power button, a traffic card, an alert bar and a navigation drawer,
 * all reached through MainActivityBinding. Broadcasts in the companion let other code switch every
 * listening instance's button and card on or off. A companion queue holds messages until they are
 * shown as snackbars, either in onCreate or after a network filter dump. onCreate wires the drawer
 * headers, the button, the listeners and a pre-draw resize hook. onResume rebuilds the drawer
 * menu, recounts pending updates and recomputes the alert bar, and starting the VPN may first pass
 * through a consent screen whose result returns in onActivityResult.
 */
package com.miletia.android.unicornpro.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnPreDrawListener
import android.widget.FrameLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.context.KeyStore
import com.miletia.android.unicornpro.context.ResourceManager
import com.miletia.android.unicornpro.core.IAppManager
import com.miletia.android.unicornpro.core.filter.IFilterManagerImpl.IInternal.IFilter
import com.miletia.android.unicornpro.core.filter.IFilterManagerImpl.IInternal.ITable.IGroupedFilters
import com.miletia.android.unicornpro.databinding.MainActivityBinding
import com.miletia.android.unicornpro.ui.about.AboutActivity
import com.miletia.android.unicornpro.ui.app.management.AppManagementActivity
import com.miletia.android.unicornpro.ui.common.activities.databinding.BaseDataActivity
import com.miletia.android.unicornpro.ui.common.dialogs.AlertDialog
import com.miletia.android.unicornpro.ui.common.utils.SnackBar
import com.miletia.android.unicornpro.ui.common.utils.UiUtils
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.ui.common.views.AlertBar
import com.miletia.android.unicornpro.ui.contact.ContactActivity
import com.miletia.android.unicornpro.ui.custom.filter.UserFilterListCustomActivity
import com.miletia.android.unicornpro.ui.custom.whitelist.UserWhiteListCustomActivity
import com.miletia.android.unicornpro.ui.filteringlog.list.FilteringLogListActivity
import com.miletia.android.unicornpro.ui.filtersetting.filter.FilterSettingActivity
import com.miletia.android.unicornpro.ui.filtersetting.group.FilterGroupSettingActivity
import com.miletia.android.unicornpro.ui.license.LicenseActivity
import com.miletia.android.unicornpro.ui.login.LogInActivity
import com.miletia.android.unicornpro.ui.main.views.CategoryItem
import com.miletia.android.unicornpro.ui.main.views.DividerItem
import com.miletia.android.unicornpro.ui.main.views.LicenseInfoItem
import com.miletia.android.unicornpro.ui.main.views.LogoItem
import com.miletia.android.unicornpro.ui.main.views.MenuBadgeItem
import com.miletia.android.unicornpro.ui.main.views.MenuItem
import com.miletia.android.unicornpro.ui.settings.SettingsActivity
import com.miletia.android.unicornpro.ui.settings.unicorn.UnicornSettingsActivity
import com.miletia.android.unicornpro.ui.status.StatusActivity
import com.miletia.android.unicornpro.ui.update.UpdateListActivity
import com.miletia.android.unicornpro.ui.update.app.AppUpdatePopupActivity
import com.miletia.android.unicornpro.ui.update.toast
import com.miletia.android.unicornpro.ui.userscript.UserscriptListActivity
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Broadcast
import com.miletia.android.unicornpro.utils.Logger
import com.miletia.android.unicornpro.utils.Resources
import com.miletia.android.unicornpro.utils.Utils
import com.miletia.android.unicornpro.utils.Vibrator
import com.miletia.android.unicornpro.vpn.UnicornVpnService

import io.sentry.Sentry

import java.util.LinkedList

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Registers itself as a process lifecycle observer in onCreate and removes itself in onDestroy, so
 * registration lasts exactly as long as the instance.
 */
class MainActivity : BaseDataActivity(), LifecycleObserver {
    companion object {
        /**
         * Each created instance listens here with setUIOn, and the off broadcast below with
         * setUIOff, so one send updates every live instance at once.
         */
        val onOnUiBroadcast = Broadcast()
        val onOffUiBroadcast = Broadcast()
        /**
         * Lives in the companion, so it is shared by all instances and survives an activity being
         * destroyed and recreated within the same process.
         */
        private val toastQueue = LinkedList<String>()

        fun turnOffUi() = onOffUiBroadcast.send()

        fun turnOnUi() = onOnUiBroadcast.send()

        /**
         * Picks which broadcast to send from UnicornVpnService.isRunning, so every listening
         * instance's button mirrors the service. Calls inside the class resolve to the private
         * instance toggleUi, which updates only that activity.
         */
        fun toggleUi() {
            if (UnicornVpnService.isRunning) {
                turnOnUi()
            } else {
                turnOffUi()
            }
        }

        /**
         * Messages wait here until consumeToastQueue runs, either in onCreate or on the network
         * dump broadcast. Duplicates are kept and shown once per copy.
         */
        fun reserveToast(msg: String) {
            toastQueue.add(msg)
        }

        /**
         * Shows each non-empty message as a SnackBar in insertion order, then clears the whole
         * queue. Example: ["A", "", "B"] gives snackbars A then B, and the queue ends empty.
         */
        private fun consumeToastQueue(context: Context) {
            toastQueue.forEach {
                if (it.isNotEmpty()) SnackBar(context, it)
            }
            toastQueue.clear()
        }

        /**
         * Used both by the profile dialog's positive button and by the isTile path in onResume;
         * onActivityResult matches it and starts the service only on RESULT_OK.
         */
        const val REQUEST_CODE_INSTALL_VPN_PROFILE = 1
    }

    /**
     * Assigned in onCreate, and every other method reads it, so any access before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MainActivityBinding

    private var isActiveResult: Boolean = false
    /**
     * Drawer header created in onCreate; its data-change callback redraws the whole menu list.
     */
    private var licenseInfoItem: LicenseInfoItem? = null
    /**
     * Last container height handled by measureUi. It starts at 0, so the first pass with a
     * laid-out container always measures.
     */
    private var oldVpnPowerButtonLayoutHeight = 0
    /**
     * Kept in a field so onDestroy can remove the same listener instance it added.
     */
    private lateinit var onPreDrawListener: OnPreDrawListener
    /**
     * Points at the update entry from the latest createMenuItems call, so updateBadgeCount can
     * change its count without rebuilding the menu. It stays null until the first onResume.
     */
    private var updateMenuItem: MenuBadgeItem? = null

    /**
     * Registered in a field initializer because activity-result registration has to happen before
     * the activity is started. The grant result is ignored.
     */
    val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { _: Boolean ->
        }

    /**
     * Has no backing field: reads and writes go straight to binding.alertbar, so assigning it
     * updates the bound layout immediately.
     */
    private var alertbar: AlertBar.ViewModel?
        set(value) {
            binding.alertbar = value
        }
        get() {
            return binding.alertbar
        }

    /**
     * Adds up the internal network filters, external filters and userscripts whose hasUpdate is
     * true, plus 1 for the app itself. Example: 2 internal, 0 external, 1 script and status
     * DEPRECATED gives 4.
     */
    private fun getUpdateNeedCount(): Int {
        val internalFiltersCount =
            App.core.filterManager.network.internal.table.filters.filterValues { it.hasUpdate }.size
        val externalFiltersCount =
            App.core.filterManager.network.external.filters.filterValues { it.hasUpdate }.size
        val userscriptsCount =
            App.core.userscriptManager.scripts.filter { it.hasUpdate }.size

        // A null status maps to null and then to 0. UP_TO_DATE and SKIP map to false and also to
        // 0. Any other status counts as 1.
        return internalFiltersCount +
                externalFiltersCount +
                userscriptsCount +
                App.core.appManager.updateStatus?.let { it != IAppManager.UpdateStatus.UP_TO_DATE && it != IAppManager.UpdateStatus.SKIP }
                    .let { if (true == it) 1 else 0 }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ResourceManager.refreshWhiteList()

        Logger.log("MainActivity created")

        // Inside apply, this is the binding, so the activity has to be named as this@MainActivity
        // for the observer and for the count.
        binding =
            this.bind<MainActivityBinding>(R.layout.main_activity).apply {
                ProcessLifecycleOwner.get().lifecycle.addObserver(this@MainActivity)
                // Gives the layout a starting badge value before any check or update broadcast
                // arrives.
                updateNeedCount = this@MainActivity.getUpdateNeedCount()
            }

        setNavigationDrawerAnchor()

        // The logo is added before the license item, which sets their order at the top of the
        // drawer.
        binding.menuListView.let { view ->
            view.addHeader(LogoItem())
            this.licenseInfoItem = LicenseInfoItem(self)
            // MainScope dispatches on the main thread, so the list redraw runs on the UI thread
            // whichever thread fires the callback.
            licenseInfoItem!!.onDataSetChangedListener = {
                MainScope().launch {
                    binding.menuListView.notifyDataSetChanged()
                }
            }
            view.addHeader(licenseInfoItem!!)
        }

        binding.vpnPowerButton.onClickListener = {
            toggleVpn()
        }

        // Sets the initial button and card state directly from service state for this instance
        // only, with no broadcast.
        toggleUi()

        listenBroadcast()

        binding.detailGuideTextView.setOnClickListener {
            open(AppManagementActivity::class.java)
        }

        // Runs before every frame of the screen layout. Returning true lets the draw go ahead,
        // while measureUi itself returns early unless the container height changed.
        this.onPreDrawListener = OnPreDrawListener {
            measureUi()
            true
        }
        binding.screenLayout.viewTreeObserver.addOnPreDrawListener(onPreDrawListener)

        // Flushes messages reserved before this instance existed.
        consumeToastQueue(this)
        requestNotificationPermission()
    }

    /**
     * Asks only on API 33 and above, where POST_NOTIFICATIONS is a runtime permission. The request
     * is skipped when the system says a rationale should be shown.
     */
    private fun requestNotificationPermission() {
        if(Utils.requireApi(Build.VERSION_CODES.TIRAMISU)){
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.POST_NOTIFICATIONS)) {
                // 권한 요청
                requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Undoes both registrations made in onCreate before handing off to super.
     */
    override fun onDestroy() {
        Logger.log("MainActivity destroyed")

        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        binding.screenLayout.viewTreeObserver.removeOnPreDrawListener(onPreDrawListener)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Replaces the stored intent so the isTile check in onResume sees the newest launch, not
        // the one that first created the activity.
        setIntent(intent)
    }

    /**
     * Each listener is registered with this activity as its owner. Most of them end by refreshing
     * the update badge, so counts follow every check and update.
     */
    private fun listenBroadcast() {
        App.core.licenseManager.onUpdateBroadcast.listen(this) {
            setAlertBar()
        }

        onOnUiBroadcast.listen(this) { setUIOn() }
        onOffUiBroadcast.listen(this) { setUIOff() }
        // After a network filter dump the badge is recounted and the queue is flushed, so messages
        // reserved while this screen was already open appear here.
        App.core.filterManager.network.onDumpBroadcast.listen(this) {
            updateBadgeCount()

            consumeToastQueue(this)
        }
        // The first value of the triple is ignored. A non-null internal means the internal check
        // failed and gets one snackbar. Each external pair of filter and error gets its own
        // snackbar naming the filter.
        App.core.filterManager.onCheckBroadcast.listen(this) { (ignore, internal, external) ->
            if (null != internal) {
                SnackBar(
                    this,
                    Resources.string(
                        R.string.main_activity_toast_filter_check_update_internal_failed,
                        internal.exception.toast()
                    )
                )
            }

            external.forEach {
                SnackBar(
                    this,
                    Resources.string(
                        R.string.main_activity_toast_filter_check_update_external_failed,
                        it.first.name,
                        it.second.exception.toast()
                    )
                )
            }

            updateBadgeCount()
        }
        // One success shows its name, several show only the count, and none shows nothing. Each
        // failure adds its own snackbar. Example: 3 successes and 1 failure give a count snackbar
        // with 3 plus one failure snackbar.
        App.core.filterManager.onUpdateBroadcast.listen(this) { (succeeds, failures) ->
            if (succeeds.size == 1) {
                SnackBar(
                    this,
                    Resources.string(
                        R.string.main_activity_toast_filter_update_succeed,
                        succeeds[0].name
                    )
                )
            } else if (succeeds.size > 1) {
                SnackBar(
                    this,
                    Resources.string(
                        R.string.main_activity_toast_filter_update_succeeds,
                        succeeds.size
                    )
                )
            }

            failures.forEach {
                SnackBar(
                    this,
                    Resources.string(
                        R.string.main_activity_toast_filter_update_failed,
                        it.first.name, it.second.exception.toast()
                    )
                )
            }

            updateBadgeCount()
        }
        App.onUpdateCheckBroadcast.listen(this) { status -> onAppUpdateChecked(status) }
        // Only failures are reported for checks, because successes are not shown. A null failures
        // list shows nothing.
        App.core.userscriptManager.onCheckUpdateBroadcast.listen(this) { succeeds, failures ->
            failures?.forEach { (userscript, exception) ->
                SnackBar(
                    this,
                    Resources.string(
                        R.string.main_activity_toast_userscript_check_update_failed,
                        userscript.header.name.toString(), exception.toast()
                    )
                )
            }

            updateBadgeCount()
        }
        // Follows the filter update pattern, but both lists may be null, and null shows nothing.
        App.core.userscriptManager.onUpdateBroadcast.listen(this) { succeeds, failures ->
            succeeds?.let {
                if (it.size == 1) SnackBar(
                    this,
                    Resources.string(
                        R.string.main_activity_toast_userscript_update_succeed,
                        it[0].header.name.toString()
                    )
                )
                if (it.size > 1) SnackBar(
                    this,
                    Resources.string(R.string.main_activity_toast_userscript_update_succeeds, it.size)
                )
            }

            failures?.forEach { (userscript, exception) ->
                SnackBar(
                    this,
                    Resources.string(
                        R.string.main_activity_toast_userscript_update_failed,
                        userscript.header.name.toString(), exception.toast()
                    )
                )
            }

            updateBadgeCount()
        }
    }

    /**
     * Vibrates only on API 26 and above, then branches on the live service state: start when it is
     * not running, stop when it is.
     */
    private fun toggleVpn() {
        // Add vibration effect if SDK version is 26 or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Vibrator.vibrate(100, 20)
        }

        // Toggle vpn state
        if (!UnicornVpnService.isRunning) {
            Sentry.addBreadcrumb("start VPN button pressed")

            Logger.logs("start vpn by user")

            startVpn()
        } else {
            Sentry.addBreadcrumb("stop VPN button pressed")

            Logger.logs("stop vpn by user")
            stopVpn()
        }
    }

    /**
     * A non-null intent from prepareEx means consent is needed. A dialog explains this first:
     * positive launches the consent screen under REQUEST_CODE_INSTALL_VPN_PROFILE, whose result
     * starts the service in onActivityResult, and negative just dismisses. A null intent starts
     * the service at once.
     */
    private fun startVpn() {
        val intent = UnicornVpnService.prepareEx(this, "MainActivity.startVpn")
        // Should ask user about Vpn profile installation
        if (null != intent) {
            AlertDialog(
                this,
                resources.getString(R.string.vpn_profile_dialog_title),
                resources.getString(R.string.vpn_profile_dialog_description)
            ).apply {
                setNegativeButton(resources.getString(R.string.vpn_profile_dialog_negative_button)) { dismiss() }
                setPositiveButton(resources.getString(R.string.vpn_profile_dialog_positive_button)) {
                    startActivityForResult(
                        intent,
                        MainActivity.REQUEST_CODE_INSTALL_VPN_PROFILE
                    )
                    dismiss()
                }
            }.show()
        } else {
            Logger.logs("start vpn by click vpn power button")
            UnicornVpnService.start()
        }
    }

    private fun stopVpn() {
        // Guards the stop so it is called only while the service is running.
        if (UnicornVpnService.isRunning) {
            UnicornVpnService.stop()
        }
    }

    override fun onResume() {
        super.onResume()

        Logger.log("MainActivity resumed")

        // The full menu is rebuilt on every resume, so the admin category and the update badge
        // item follow the current auth. This also replaces updateMenuItem with the new entry.
        binding.menuListView.run {
            setItems(createMenuItems())
            notifyDataSetChanged()
        }

        updateBadgeCount()

        // When launched with isTile, the consent screen is requested here if prepareEx returns an
        // intent, and its result is handled in onActivityResult.
        if (intent.getBooleanExtra("isTile", false)) {
            val intent = UnicornVpnService.prepareEx(this, "MainActivity.onResume")
            if (intent != null) {
                startActivityForResult(intent, MainActivity.REQUEST_CODE_INSTALL_VPN_PROFILE)
            }
        }

        binding.trafficCardContainerView.refresh()

        // Removes the extra after handling it, so later resumes, such as returning from another
        // screen, do not repeat the consent request.
        intent.removeExtra("isTile")

        // Launcher badge broadcast that resets the count to 0 for this package and its launcher
        // class name.
        val intent =
            Intent("android.intent.action.BADGE_COUNT_UPDATE").putExtra("badge_count", 0)
                .putExtra("badge_count_package_name", packageName)
                .putExtra("badge_count_class_name", Utils.launcherClassName)
        sendBroadcast(intent)

        // The alert is recomputed on every resume, so changes made on other screens appear here.
        setAlertBar()
    }

    /**
     * Runs a priority chain, and only the first match is shown: no license opens log-in, an
     * expired license opens the license screen, a missing certificate installs it, disabled HTTPS
     * filtering turns it back on, and otherwise the disabled default ad filters alert applies.
     * Every branch assigns, so an earlier alert never lingers. Only when the last branch yields
     * null are enabled internal filters counted.
     */
    private fun setAlertBar() {
        if (App.core.licenseManager.license == null) {
            alertbar = AlertBar.ViewModel(
                getString(R.string.main_activity_alert_bar_no_license_text),
                getString(R.string.main_activity_alert_bar_no_license_button)
            ) {
                open(LogInActivity::class.java)
            }
        } else if (App.core.licenseManager.license?.isExpired == true) {
            alertbar = AlertBar.ViewModel(
                getString(R.string.main_activity_alert_bar_expired_license_text),
                getString(R.string.main_activity_alert_bar_expired_license_button)
            ) {
                open(LicenseActivity::class.java)
            }
        } else if (false == KeyStore.isInstalled()) {
            alertbar = AlertBar.ViewModel(
                getString(R.string.main_activity_alert_bar_offed_https_filtering_text),
                getString(R.string.main_activity_alert_bar_offed_https_filtering_button)
            ) {
                // onActivityResult handles KeyStore.REQUEST_CODE_CERTIFICATE_INSTALL by setting
                // HTTPS filtering from the result code and recomputing this bar.
                KeyStore.install(this)
            }
        } else if (!App.core.config.contentBlock.httpsFiltering) {
            alertbar = AlertBar.ViewModel(
                getString(R.string.main_activity_alert_bar_offed_https_filtering_text),
                getString(R.string.main_activity_alert_bar_offed_https_filtering_button)
            ) {
                // Turns filtering on, confirms with a snackbar, then recomputes so the bar moves
                // on to the next applicable alert or clears.
                App.core.config.contentBlock.httpsFiltering = true
                SnackBar(this, getString(R.string.main_activity_toast_settings_modified))
                setAlertBar()
            }
        } else {
            alertbar = createDisabledDefaultFiltersAlert()
        }

        if (null == alertbar) {
            val enabledFilters = App.core.filterManager.network.internal.table.filters
                .filter { it.value.enabled }

            // With no enabled internal filter at all, the bar points to the filter group screen.
            if (enabledFilters.isEmpty()) {
                alertbar = AlertBar.ViewModel(
                    getString(R.string.main_activity_alert_bar_no_filter_text),
                    getString(R.string.main_activity_alert_bar_no_filter_button)
                ) {
                    open(FilterGroupSettingActivity::class.java)
                }
            }
        }
    }

    /**
     * Walks the joined internal table. Disabled groups are kept whole, and each disabled filter
     * whose type is "ads" and that is default is kept, with its group added as well. Maps keyed by
     * id collapse duplicates.
     */
    private fun createDisabledDefaultFiltersAlert(): AlertBar.ViewModel? {
        val groups = HashMap<Int, IGroupedFilters>()
        val filters = HashMap<Int, IFilter>()

        for ((groupId, group) in App.core.filterManager.network.internal.table.joined) {
            if (!group.enabled)
                groups[groupId] = group

            for ((filterId, filter) in group.filters) {
                if (!filter.enabled && filter.type == "ads" && filter.isDefault) {
                    filters[filterId] = filter
                    groups[group.id] = group
                }
            }
        }

        return createDisabledDefaultFiltersAlert(groups, filters)
    }

    /**
     * With more than one filter or any group, the list form is used; with exactly one filter, the
     * single-filter alert is used; with nothing, the result is null.
     */
    private fun createDisabledDefaultFiltersAlert(
        groups: HashMap<Int, IGroupedFilters>,
        filters: HashMap<Int, IFilter>
    ): AlertBar.ViewModel? {
        return if (1 < filters.size || groups.isNotEmpty()) {
            createDisabledDefaultFiltersAlert(
                groups.values.toList(),
                filters.values.toList()
            )
        } else if (1 == filters.size) {
            createDisabledDefaultFilterAlert(
                filters.map { it.value }.first()
            )
        } else {
            null
        }
    }

    /**
     * Single-filter alert whose button opens that filter's settings screen with its id and group
     * id in extras.
     */
    private fun createDisabledDefaultFilterAlert(filter: IFilter): AlertBar.ViewModel {
        return AlertBar.ViewModel(
            getString(R.string.main_activity_alert_bar_default_ad_filter_disabled_text, filter.name),
            getString(R.string.main_activity_alert_bar_default_ad_filter_disabled_button)
        ) {
            openFilterSettingsActivity(filter)
        }
    }

    /**
     * Merges the given filters' names with the default "ads" filters of each disabled group. Names
     * go into a set, so equal names count once. Example: filter A in group 1 plus disabled group 2
     * holding B and C gives {A, B, C}, group ids {1, 2}, and the plural text with 3. Both forms
     * open a confirming dialog first.
     */
    private fun createDisabledDefaultFiltersAlert(
        groups: List<IGroupedFilters>,
        filters: List<IFilter>
    ): AlertBar.ViewModel? {
        val filterNames = filters.map { it.name }.toMutableSet()
        val groupIds = filters.map { it.groupId }.toMutableSet()

        for (group in groups.filter { !it.enabled }) {
            for (filter in group.filters.filter { it.value.isDefault && it.value.type == "ads" }) {
                filterNames.add(filter.value.name)
                groupIds.add(filter.value.groupId)
            }
        }

        if (filterNames.isEmpty()) {
            return null
        }

        return if (1 == filterNames.size) {
            AlertBar.ViewModel(
                getString(R.string.main_activity_alert_bar_default_ad_filter_disabled_text, filterNames.first()),
                getString(R.string.main_activity_alert_bar_default_ad_filter_disabled_button)
            ) {
                openDisabledDefaultAdFiltersDialog(filterNames) {
                    // alertFilters carries only the ids of the filters passed in, while
                    // alertGroups also covers groups added from disabled groups.
                    openFilterGroupSettingsActivity(groupIds.toList(), filters)
                }
            }
        } else {
            AlertBar.ViewModel(
                getString(R.string.main_activity_alert_bar_default_ad_filters_disabled_text, filterNames.size),
                getString(R.string.main_activity_alert_bar_default_ad_filters_disabled_button)
            ) {
                openDisabledDefaultAdFiltersDialog(filterNames) {
                    openFilterGroupSettingsActivity(groupIds.toList(), filters)
                }
            }
        }
    }

    /**
     * Puts the single id in an int array under alertFilters, and its group id under group.
     */
    private fun openFilterSettingsActivity(filter: IFilter) {
        open(FilterSettingActivity::class.java) {
            it.putExtra("alertFilters", intArrayOf(filter.id))
            it.putExtra("group", filter.groupId)
        }
    }

    private fun openFilterGroupSettingsActivity(groups: List<Int>, filters: List<IFilter>) {
        open(FilterGroupSettingActivity::class.java) {
            it.putExtra("alertFilters", filters.map { it.id }.toIntArray())
            it.putExtra("alertGroups", groups.toIntArray())
        }
    }

    /**
     * The description receives the count and a bullet list: each name is prefixed with "- ", and
     * every name after the first starts on a new line. Example: {"A", "B"} gives "- A\n- B". A
     * null name renders as "null" through the string template.
     */
    private fun openDisabledDefaultAdFiltersDialog(
        filterNames: Set<String?>,
        onClickPositive: () -> Unit
    ) {
        AlertDialog(
            this,
            resources.getString(R.string.main_activity_dialog_default_ad_filters_disabled_title),
            resources.getString(
                R.string.main_activity_dialog_default_ad_filters_disabled_description,
                filterNames.size,
                filterNames.foldIndexed("") { index, acc, string ->
                    acc + if (0 == index) {
                        ""
                    } else {
                        "\n"
                    } + "- $string"
                }
            )
        ).apply {
            setNegativeButton(resources.getString(R.string.main_activity_dialog_default_ad_filters_disabled_negative_button)) { dismiss() }
            setPositiveButton(resources.getString(R.string.main_activity_dialog_default_ad_filters_disabled_positive_button)) {
                onClickPositive()
                dismiss()
            }
        }.show()
    }

    /**
     * Switches the card and the button together so they never show different states.
     */
    private fun setUIOn() {
        binding.trafficCardContainerView.setState(true)
        binding.vpnPowerButton.state = true
    }

    private fun setUIOff() {
        binding.trafficCardContainerView.setState(false)
        binding.vpnPowerButton.state = false
    }

    /**
     * Instance version: updates only this activity directly, while the companion one broadcasts to
     * all instances.
     */
    private fun toggleUi() {
        if (UnicornVpnService.isRunning) {
            setUIOn()
        } else {
            setUIOff()
        }
    }

    /**
     * Consent granted starts the service, and a cancel changes nothing. For the certificate,
     * filtering turns on only with RESULT_OK and off otherwise, then the bar is recomputed. super
     * runs last for every request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (REQUEST_CODE_INSTALL_VPN_PROFILE == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                UnicornVpnService.start()
                isActiveResult = true
            }
        } else if (KeyStore.REQUEST_CODE_CERTIFICATE_INSTALL == requestCode) {
            App.core.config.contentBlock.httpsFiltering = RESULT_OK == resultCode
            setAlertBar()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The action-bar menu button opens the drawer from the start edge when the drawer layout is
     * shown, and otherwise closes all drawers.
     */
    protected fun setNavigationDrawerAnchor() {
        binding.actionBar.onMenuClickListener = {
            val thisLayout: DrawerLayout = binding.thisLayout
            if (thisLayout.isShown) {
                thisLayout.openDrawer(Gravity.START)
            } else {
                thisLayout.closeDrawers()
            }
        }
    }

    /**
     * Builds a flat list in which each category is a header, its entries and a divider. The order
     * is General, Filter management, Extensions, Licenses, Customer support and Others. An extra
     * category is added last only when auth is non-null and isAdmin is true.
     */
    private fun createMenuItems(): LinkedList<DataItem> {
        return LinkedList<DataItem>().apply {
            // category: 'General'
            setCategoryDividerMenus(
                this,
                getString(R.string.navigation_section_general),
                arrayListOf<DataItem>(
                    MenuItem(
                        getString(R.string.navigation_item_app_management),
                        R.drawable.ic_navigation_app_management
                    ) {
                        open(AppManagementActivity::class.java)
                    },
                    MenuItem(
                        getString(R.string.navigation_item_filtering_log),
                        R.drawable.ic_navigation_filtering_log
                    ) {
                        open(FilteringLogListActivity::class.java)
                    },
                    MenuItem(
                        getString(R.string.navigation_item_unicorn_settings),
                        R.drawable.ic_navigation_unicorn_setting
                    ) {
                        open(UnicornSettingsActivity::class.java)
                    }
                )
            )

            // category: 'Filter management'
            setCategoryDividerMenus(
                this,
                getString(R.string.navigation_section_filter_management),
                arrayListOf<DataItem>(
                    MenuItem(
                        getString(R.string.navigation_section_filter_management),
                        R.drawable.ic_navigation_filter_management
                    ) {
                        open(FilterGroupSettingActivity::class.java)
                    },
                    MenuItem(
                        getString(R.string.navigation_item_user_filter_list_custom),
                        R.drawable.ic_navigation_user_filter
                    ) {
                        open(UserFilterListCustomActivity::class.java)
                    },
                    MenuItem(
                        getString(R.string.navigation_item_user_white_list_custom),
                        R.drawable.ic_navigation_whitelist
                    ) {
                        open(UserWhiteListCustomActivity::class.java)
                    }
                )
            )

            // category: 'Extensions'
            setCategoryDividerMenus(
                this,
                getString(R.string.navigation_section_web_extensions),
                arrayListOf<DataItem>(
                    MenuItem(
                        getString(R.string.navigation_item_userscript),
                        R.drawable.ic_navigation_userscript
                    ) {
                        open(UserscriptListActivity::class.java)
                    }
                )
            )

            // category: 'Licenses'
            setCategoryDividerMenu(
                this,
                getString(R.string.navigation_section_license),
                MenuItem(
                    getString(R.string.navigation_item_manage_license),
                    R.drawable.ic_navigation_manage_license
                ) {
                    open(LicenseActivity::class.java)
                }
            )

            // category: 'Customer support'
            setCategoryDividerMenus(
                this,
                getString(R.string.navigation_section_customer_support),
                arrayListOf<DataItem>(
                    MenuItem(
                        getString(R.string.navigation_item_support_customer),
                        R.drawable.ic_navigation_support_customer
                    ) {
                        open(ContactActivity::class.java)
                    }
                )
            )

            // category: 'Others'
            setCategoryDividerMenus(
                this,
                getString(R.string.navigation_section_others),
                arrayListOf<DataItem>(
                    MenuItem(
                        getString(R.string.navigation_item_settings),
                        R.drawable.ic_navigation_settings
                    ) {
                        open(SettingsActivity::class.java)
                    },
                    MenuBadgeItem(
                        getString(R.string.navigation_item_update),
                        R.drawable.ic_navigation_refresh, getUpdateNeedCount()
                    ) {
                        open(UpdateListActivity::class.java)
                    }.also {
                        updateMenuItem = it
                    },
                    MenuItem(
                        getString(R.string.navigation_item_info),
                        R.drawable.ic_navigation_info
                    ) {
                        open(AboutActivity::class.java)
                    }
                )
            )
            if (App.core.licenseManager.auth?.isAdmin == true) {
                setCategoryDividerMenus(
                    this,
                    "테스트",
                    arrayListOf<DataItem>(
                        MenuItem(
                            "VPN Status",
                            R.drawable.ic_navigation_settings
                        ) {
                            open(StatusActivity::class.java)
                        }
                    )
                )
            }
        }
    }

    /**
     * Same header, entry and divider layout as setCategoryDividerMenus, for a single entry.
     */
    private fun setCategoryDividerMenu(
        menu: LinkedList<DataItem>,
        categoryName: String,
        menuItem: DataItem
    ) {
        menu.add(CategoryItem(categoryName))
        menu.add(menuItem)
        menu.add(DividerItem())
    }

    private fun setCategoryDividerMenus(
        menu: LinkedList<DataItem>,
        categoryName: String,
        menuItems: ArrayList<DataItem>
    ) {
        menu.add(CategoryItem(categoryName))
        menu.addAll(menuItems)
        menu.add(DividerItem())
    }

    /**
     * Only acts when the container height differs from the last handled one. The goal is 258dp
     * plus twice the guide text height: a shorter container gets a button of container minus twice
     * the text, otherwise the button is 258dp. Example: 258dp is 516px, text is 40px and the goal
     * is 596. A 560px container gives 480, and 700 gives 516.
     */
    private fun measureUi() {
        if (oldVpnPowerButtonLayoutHeight != binding.vpnPowerButtonLayout.height) {
            val currentParentHeight =
                binding.vpnPowerButtonLayout.height

            val textViewHeight =
                binding.detailGuideTextView.height

            val goal =
                UiUtils.dpToPx(258) + textViewHeight * 2
            val isRequiredToChange =
                currentParentHeight < goal

            val expectedHeight = if (isRequiredToChange) {
                currentParentHeight - textViewHeight * 2
            } else {
                UiUtils.dpToPx(258)
            }

            // New params are set only when the height differs, so an unchanged size triggers no
            // extra layout pass.
            if (expectedHeight != binding.vpnPowerButton.height) {
                binding.vpnPowerButton.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    expectedHeight,
                    Gravity.CENTER
                )
            }

            // Records the height just handled, so later frames skip the work until the container
            // resizes again.
            oldVpnPowerButtonLayoutHeight =
                binding.vpnPowerButtonLayout.height
        }
    }

    /**
     * Counts once, then pushes the value to both the binding and the drawer entry. The entry is
     * skipped while still null, and the list is redrawn on the main thread.
     */
    private fun updateBadgeCount() {
        val updateNeedCount = getUpdateNeedCount()
        binding.updateNeedCount = updateNeedCount
        updateMenuItem?.badgeCount = updateNeedCount

        MainScope().launch {
            binding.menuListView.notifyDataSetChanged()
        }
    }

    /**
     * The badge is refreshed first. DEPRECATED opens the update popup. OBSOLETE stops a running
     * VPN before opening the popup with true. Any other status, including null, does nothing more.
     */
    private fun onAppUpdateChecked(status: IAppManager.UpdateStatus?) {
        updateBadgeCount()

        when (status) {
            IAppManager.UpdateStatus.DEPRECATED -> AppUpdatePopupActivity.open(
                this
            )
            IAppManager.UpdateStatus.OBSOLETE -> {
                // 작동이 되면 안된다
                if(UnicornVpnService.isRunning){
                    UnicornVpnService.stop()
                }
                AppUpdatePopupActivity.open(
                    this,
                    true
                )
            }
            else -> {

            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
    }
}
