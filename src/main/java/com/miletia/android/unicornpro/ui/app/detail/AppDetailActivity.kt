/*
 * Shows one app's detail screen: a traffic graph plus switches for network filtering, content
 * blocking, HTTPS filtering, DPI bypassing and the Wi-Fi and cellular firewall. onCreate reads the
 * intent extras, resolves the uid and normalized name, creates the per-app list objects and loads
 * the firewall rule. Each onResume rebuilds the network blacklist and then runs initViews and
 * setViews, and setViews redraws the switches through setSwitches. Switch listeners write to the
 * list objects through enable(package, flag), or to the firewall rule, and then refresh the VPN.
 * When a required global setting is off, a dialog offers the settings screen, and declining or
 * cancelling unchecks the switch.
 */
package com.miletia.android.unicornpro.ui.app.detail

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.widget.ScrollView
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.context.Firewall
import com.miletia.android.unicornpro.context.Firewall.Rule
import com.miletia.android.unicornpro.context.KeyStore
import com.miletia.android.unicornpro.context.httpsFilteringIncludedPackages
import com.miletia.android.unicornpro.core.NetworkBlacklist.Note
import com.miletia.android.unicornpro.databinding.AppDetailActivityBinding
import com.miletia.android.unicornpro.note.ContentFilteringAppWhitelist
import com.miletia.android.unicornpro.note.DpiBypassingAppNote
import com.miletia.android.unicornpro.note.HttpsFilteringAppList
import com.miletia.android.unicornpro.note.NetworkFilteringAppWhitelist
import com.miletia.android.unicornpro.ui.app.common.activities.TrafficAnalyzableActivity
import com.miletia.android.unicornpro.ui.app.common.views.TrafficGraphViewWrapper
import com.miletia.android.unicornpro.ui.app.detail.views.AppFilteringStateView
import com.miletia.android.unicornpro.ui.app.management.views.TotalTrafficView.Type
import com.miletia.android.unicornpro.ui.common.dialogs.AlertDialog
import com.miletia.android.unicornpro.ui.common.utils.Box
import com.miletia.android.unicornpro.ui.common.utils.SnackBar
import com.miletia.android.unicornpro.ui.settings.unicorn.UnicornSettingsActivity
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Logger
import com.miletia.android.unicornpro.utils.Utils
import com.miletia.android.unicornpro.vpn.UnicornVpnService
import io.sentry.Sentry
import io.sentry.android.core.SentryLogcatAdapter
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AppDetailActivity : TrafficAnalyzableActivity() {
  /**
   * Resolved from the package name in onCreate; it is bound to the layout, used to fetch the
   * firewall rule and shown in the info dialog.
   */
  private var uid = 0
  private var normalizedName: String? = null
  /**
   * Stays null when Firewall.getRule finds no rule; the Wi-Fi and cellular switches then show as
   * checked and their listeners change nothing.
   */
  private var firewallRule: Rule? = null
  /**
   * Set from the "fromFilteringLog" extra and cleared after the first scroll, so only the first
   * resume scrolls to the bottom.
   */
  private var scrollDown = false
  private lateinit var httpsFilteringAppList: HttpsFilteringAppList
  private lateinit var networkFilteringAppWhiteList: NetworkFilteringAppWhitelist
  private lateinit var contentBlockingAppWhiteList: ContentFilteringAppWhitelist
  /**
   * Created in onResume, not onCreate, so isEnabled may only touch it after the first onResume;
   * because of the short-circuit it is read only when normalizedName is non-null and external app
   * networking is on.
   */
  private lateinit var networkBlacklist: Note
  private lateinit var censorshipBypassingAppList: DpiBypassingAppNote
  /**
   * Holds "UNKNOWN" when the launching intent carries no "packageName" extra.
   */
  private lateinit var appPackageName: String
  // False only when external app networking is on and the app is on the network blacklist
  val isEnabled = Box({ normalizedName?.let { !(App.core.config.app.externalAppNetworking && networkBlacklist.contains(it)) } ?: true })
  private lateinit var binding: AppDetailActivityBinding
  private lateinit var trafficGraphViewWrapper: TrafficGraphViewWrapper
  /**
   * Defaults to TRAFFIC unless the intent supplies a "selectedType" extra.
   */
  private var selectedType: Type = Type.TRAFFIC

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = bind(R.layout.app_detail_activity)
    setScrollView(binding.scrollView)
    appPackageName = intent.getStringExtra("packageName") ?: "UNKNOWN"
    normalizedName = Utils.normalizePackageName(appPackageName)
    uid = Utils.getUid(appPackageName)
    title = Utils.getApplicationName(appPackageName)
    binding.packageName = appPackageName
    binding.uid = uid
    // Each of the three whitelist-manager broadcasts shows the same "modified" snackbar and
    // records a Sentry breadcrumb; the listeners are registered with this activity as owner.
    App.core.whitelistManager.onDumpContentFilteringAppWhitelistBroacast.listen(this) {
      showToast()
      Sentry.addBreadcrumb("app content block status changed")
    }
    App.core.whitelistManager.onDumpHttpsFilteringAppListBroadcast.listen(this) {
      showToast()
      Sentry.addBreadcrumb("app HTTPS filtering status changed")
    }
    App.core.whitelistManager.onDumpDpiBypassingAppListBroadcast.listen(this) {
      showToast()
      Sentry.addBreadcrumb("app DPI bypass status changed")
    }
    networkFilteringAppWhiteList = NetworkFilteringAppWhitelist()
    contentBlockingAppWhiteList = ContentFilteringAppWhitelist()
    httpsFilteringAppList = HttpsFilteringAppList()
    censorshipBypassingAppList = DpiBypassingAppNote()
    // The extra must hold a TotalTrafficView.Type, because the unchecked cast throws on any other
    // Serializable.
    intent.getSerializableExtra("selectedType")?.let { selectedType = it as Type }
    firewallRule = Firewall.getRule(uid)
    if (intent.getBooleanExtra("fromFilteringLog", false)) scrollDown = true
  }

  override fun onResume() {
    super.onResume()
    // Recreated on every resume before setViews, since setSwitchesEnabled reads isEnabled, which
    // depends on this list.
    networkBlacklist = Note()
    initViews()
    setViews()
    if (scrollDown) {
      // The coroutine is dispatched to the main thread later, so the scroll runs after onResume
      // has laid out the views instead of in the middle of it.
      MainScope().launch {
        binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
        scrollDown = false
      }
    }
  }

  /**
   * The spinner view and the graph wrapper, with its package name, are assigned before
   * super.initViews is called.
   */
  override fun initViews() {
    trafficScopeSpinnersView = binding.trafficScopeSpinnersView
    trafficGraphViewWrapper = binding.trafficGraphViewWrapper.apply { packageName = appPackageName }
    super.initViews()
  }

  /**
   * Called from onResume, onScopeChanged and resetTrafficImpl, so every one of these redraws the
   * graph for selectedType and re-reads all switch states.
   */
  fun setViews() {
    trafficGraphViewWrapper.setGraphView(selectedType)
    binding.appDetailView.packageName = appPackageName
    setSwitches()
  }

  /**
   * Ignores both scope values here and redraws everything.
   */
  override fun onScopeChanged(networkScope: Int, dateScope: Int) {
    setViews()
  }

  /**
   * Compares the package name of this activity's own context with the package being shown.
   */
  private val isSelf: Boolean
    get() = packageName == appPackageName

  private fun setSwitches() {
    if (isSelf) {
        binding.networkFilteringStateView.setEnabled(false)
        setSwitchesEnabled(false)
    }
    // Checked means the app is not on the network-filtering whitelist; the listeners below
    // therefore pass false to enable for on and true for off.
    binding.networkFilteringStateView.setChecked(if (!isSelf) !networkFilteringAppWhiteList.contains(appPackageName) else false)
    binding.networkFilteringStateView.setOnCheckChangedListener {
      if (it) onNetworkFiltering()
      else offNetworkFiltering()
      setSwitchesEnabled(it)
      Logger.logs("Network filtering state changed, app=$appPackageName")
      Sentry.addBreadcrumb("app network filtering status changed")
      UnicornVpnService.refreshVpn()
      SnackBar(self, getString(R.string.app_network_settings_toast_modified))
    }
    // Dependent switches follow the network switch: for example, an unchecked network switch
    // disables all five others, whatever their own checked state.
    setSwitchesEnabled(binding.networkFilteringStateView.getChecked())
    // In browser-only mode a non-browser app always shows unchecked; otherwise the switch is
    // checked unless the app is on the content-blocking whitelist.
    binding.contentBlockingStateView.setChecked(if (!isSelf) (Utils.isBrowser(appPackageName) || !App.core.config.contentBlock.onlyBrowserEnabled) && !contentBlockingAppWhiteList.contains(appPackageName) else false)
    binding.contentBlockingStateView.setOnCheckChangedListener {
      if (it) onContentBlocking()
      else offContentBlocking()
    }
    // Shows membership in the HTTPS list, but only while HTTPS filtering is on globally and
    // KeyStore.isInstalled is true; otherwise it shows unchecked.
    binding.httpsFilteringStateView.setChecked(if (!isSelf && (App.core.config.contentBlock.httpsFiltering && KeyStore.isInstalled)) httpsFilteringAppList.contains(appPackageName) else false)
    binding.httpsFilteringStateView.setOnCheckChangedListener {
      if (it) onHttpsFiltering()
      else offHttpsFiltering()
    }
    // Shows membership in the DPI-bypass list only while DPI bypassing is enabled globally.
    binding.censorshipBypassingStateView.setChecked(if (!isSelf && App.core.config.dpiBypass.enabled) censorshipBypassingAppList.contains(appPackageName) else false)
    binding.censorshipBypassingStateView.setOnCheckChangedListener {
      if (it) onCensorshipBypassing()
      else offCensorshipBypassing()
    }
    // Checked means Wi-Fi traffic is allowed, so the switch is the inverse of shouldBlockWifi;
    // with no rule it shows checked.
    binding.firewallWifiStateView.setChecked(if (!isSelf) firewallRule?.shouldBlockWifi?.not() ?: true else false)
    binding.firewallWifiStateView.setOnCheckChangedListener {
      // Unchecking sets shouldBlockWifi to true; the change is applied only when a rule exists.
      firewallRule?.let { rule ->
        rule.shouldBlockWifi = !it
        SnackBar(self, getString(R.string.app_network_settings_toast_modified))
        Sentry.addBreadcrumb("app wifi firewall state changed")
        UnicornVpnService.refreshVpn()
      }
    }
    binding.firewallCellStateView.setChecked(if (!isSelf) firewallRule?.shouldBlockCell?.not() ?: true else false)
    binding.firewallCellStateView.setOnCheckChangedListener {
      // Same inversion as the Wi-Fi switch, applied to shouldBlockCell.
      firewallRule?.let { rule ->
        rule.shouldBlockCell = !it
        SnackBar(self, getString(R.string.app_network_settings_toast_modified))
        Sentry.addBreadcrumb("app cell firewall state changed")
        UnicornVpnService.refreshVpn()
      }
    }
  }

  private fun onNetworkFiltering() {
    networkFilteringAppWhiteList.enable(appPackageName, false)
  }

  private fun offNetworkFiltering() {
    networkFilteringAppWhiteList.enable(appPackageName, true)
  }

  /**
   * Decline and cancel uncheck the given switch; the positive button opens UnicornSettingsActivity
   * and leaves the switch checked, without writing anything to the lists.
   */
  private fun openSettingsDialog(title: String, description: String, positiveButton: String, negativeButton: String, view: AppFilteringStateView) {
    val dialog = AlertDialog(this, title, description)
    dialog.setNegativeButton(
      negativeButton) {
      view.setChecked(false)
      dialog.dismiss()
    }
    dialog.setPositiveButton(positiveButton) {
      open(UnicornSettingsActivity::class.java)
      dialog.dismiss()
    }
    dialog.setOnCancel {
      view.setChecked(false)
      dialog.dismiss()
    }
    dialog.show()
  }


  /**
   * In browser-only mode a non-browser app is not written to the whitelist; the user is sent to
   * settings instead.
   */
  private fun onContentBlocking() {
    if (App.core.config.contentBlock.onlyBrowserEnabled && !Utils.isBrowser(appPackageName)) {
        val title = getString(R.string.app_detail_activity_content_blocking_alert_dialog_title)
        val description = getString(R.string.app_detail_activity_content_blocking_alert_dialog_description)
        val positiveButton = getString(R.string.app_detail_activity_content_blocking_alert_dialog_positive_button)
        val negativeButton = getString(R.string.app_detail_activity_content_blocking_alert_dialog_negative_button)
        openSettingsDialog(title, description, positiveButton, negativeButton, binding.contentBlockingStateView)
    } else contentBlockingAppWhiteList.enable(appPackageName, false)
  }

  private fun offContentBlocking() {
    contentBlockingAppWhiteList.enable(appPackageName, true)
  }

  /**
   * Confirming adds the app to the HTTPS list; declining or cancelling unchecks the HTTPS switch,
   * so nothing is written.
   */
  private fun openNoneBrowserHttpsFilteringDialog() {
    val dialog = AlertDialog(self, getString(R.string.app_detail_activity_https_filtering_none_browser_alert_dialog_title), getString(R.string.app_detail_activity_https_filtering_none_browser_alert_dialog_description))
    dialog.setPositiveButton(getString(R.string.app_detail_activity_https_filtering_none_browser_alert_dialog_positive_button)) {
      httpsFilteringAppList.enable(appPackageName, true)
      dialog.dismiss()
    }
    dialog.setNegativeButton(getString(R.string.app_detail_activity_https_filtering_none_browser_alert_dialog_negative_button)) {
      binding.httpsFilteringStateView.setChecked(false)
      dialog.dismiss()
    }
    dialog.setOnCancel {
      binding.httpsFilteringStateView.setChecked(false)
    }
    dialog.show()
  }

  /**
   * Two gates: first the global HTTPS setting and the installed key store, then, for packages
   * outside httpsFilteringIncludedPackages, an extra confirmation before the app is added.
   */
  private fun onHttpsFiltering() {
    if (!(KeyStore.isInstalled && App.core.config.contentBlock.httpsFiltering)) {
        val title = getString(R.string.app_detail_activity_https_filtering_browser_alert_dialog_title)
        val description = getString(R.string.app_detail_activity_https_filtering_browser_alert_dialog_description)
        val positiveButton = getString(R.string.app_detail_activity_https_filtering_browser_alert_dialog_positive_button)
        val negativeButton = getString(R.string.app_detail_activity_https_filtering_browser_alert_dialog_negative_button)
        openSettingsDialog(title, description, positiveButton, negativeButton, binding.httpsFilteringStateView)
    } else {
      if (!httpsFilteringIncludedPackages.contains(appPackageName)) openNoneBrowserHttpsFilteringDialog()
      else httpsFilteringAppList.enable(appPackageName, true)
    }
  }

  private fun offHttpsFiltering() {
    httpsFilteringAppList.enable(appPackageName, false)
  }

  /**
   * When DPI bypassing is off globally, nothing is written and the settings dialog is shown
   * instead.
   */
  private fun onCensorshipBypassing() {
    if (!App.core.config.dpiBypass.enabled) {
        val title = getString(R.string.app_detail_activity_bypassing_alert_dialog_title)
        val description = getString(R.string.app_detail_activity_bypassing_alert_dialog_description)
        val positiveButton = getString(R.string.app_detail_activity_bypassing_alert_dialog_positive_button)
        val negativeButton = getString(R.string.app_detail_activity_bypassing_alert_dialog_negative_button)
        openSettingsDialog(title, description, positiveButton, negativeButton, binding.censorshipBypassingStateView)
    } else {
      censorshipBypassingAppList.enable(appPackageName, true)
    }
  }

  private fun offCensorshipBypassing() {
    censorshipBypassingAppList.enable(appPackageName, false)
  }

  /**
   * Clears the stored traffic for this package only.
   */
  override fun deleteAllTraffic() {
    trafficSelector.reset(appPackageName)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.app_detail_menu, menu)
    return true
  }

  /**
   * Always returns the superclass result, after the matching action has been started.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.app_info_item -> openAppDetailDialog()
      R.id.app_settings_item -> openAppSettings()
      R.id.delete_app_stats_item -> resetTraffic()
    }
    return super.onOptionsItemSelected(item)
  }

  private fun openAppSettings() {
    // The "UNKNOWN" fallback passes this check, so the system screen is still launched for that
    // name.
    if (appPackageName.isNotEmpty()) {
      val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
      intent.data = Uri.parse("package:$appPackageName")
      startActivity(intent)
    }
  }

  /**
   * Only the positive button clears traffic; the title and description are formatted with the
   * app's display name.
   */
  private fun resetTraffic() {
    val dialog = AlertDialog(
      this, getString(R.string.app_detail_activity_reset_traffic_alert_dialog_title, Utils.getApplicationName(appPackageName)),
      getString(R.string.app_detail_activity_reset_traffic_alert_dialog_description, Utils.getApplicationName(appPackageName)))
    dialog.setNegativeButton(getString(R.string.app_detail_activity_reset_traffic_alert_dialog_negative_button)) { dialog.dismiss() }
    dialog.setPositiveButton(getString(R.string.app_detail_activity_reset_traffic_alert_dialog_positive_button)) {
      resetTrafficImpl()
      dialog.dismiss()
    }
    dialog.show()

  }

  /**
   * Redraws after deleting, so the graph and switches reflect the cleared data.
   */
  fun resetTrafficImpl() {
    deleteAllTraffic()
    setViews()
  }

  /**
   * Order matters because "/system/priv-app" also starts with "/system":
   * "/system/priv-app/X/X.apk" gives "system privileged", "/system/app/Y.apk" gives "system", and
   * "/data/app/..." or a null path gives "user".
   */
  fun findAppType(packageInfo: PackageInfo): String {
    val publicSourceDir = packageInfo.applicationInfo?.publicSourceDir
    return when {
      publicSourceDir?.startsWith("/system/priv-app") == true -> "system privileged"
      publicSourceDir?.startsWith("/system") == true -> "system"
      else -> "user"
    }
  }

  fun openAppDetailDialog() {
    try {
      // Throws when the package is not installed, for example for "UNKNOWN"; the catch below then
      // logs the error and shows no dialog.
      val packageInfo = packageManager.getPackageInfo(appPackageName, 0)
      val firstInstalled = Date(packageInfo.firstInstallTime)
      // Formats with the device's default locale and time zone, for example "2020-01-31 14:05".
      val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm")
      val lastUpdated = Date(packageInfo.lastUpdateTime)
      val versionName = packageInfo.versionName
      val sdkVersion = packageInfo.applicationInfo?.targetSdkVersion

      // The labels are hard-coded Korean and English text rather than string resources, with a
      // blank line between entries.
      var dialogText = "패키지 이름: $appPackageName\n"
      dialogText += "\nUid: $uid\n"
      dialogText += "\nVersion: $versionName\n"
      dialogText += "\nSdk: $sdkVersion\n"
      dialogText += "\nType: ${findAppType(packageInfo)}\n"
      // trimIndent drops the blank first and last lines and the leading spaces, leaving a single
      // label line.
      dialogText += """
            설치한 날짜: ${formatter.format(firstInstalled)}
            """.trimIndent() + "\n"
      dialogText += """
            마지막 업데이트 날짜: ${formatter.format(lastUpdated)}
            """.trimIndent()

      val dialog = AlertDialog(this, getString(R.string.app_detail_activity_menu_app_info), dialogText)
      dialog.setPositiveButton(getString(R.string.app_detail_info_dialog_positive_button)) { dialog.dismiss() }
      dialog.show()
    } catch (error: Exception) {
      SentryLogcatAdapter.e("APP_INFO_DIALOG", error.message, error)
    }
  }

  /**
   * Each dependent switch needs both a checked network switch and isEnabled; the network switch
   * itself ignores the argument and depends only on isEnabled and not being this app.
   */
  private fun setSwitchesEnabled(isNetworkFilteringEnabled: Boolean) {
    binding.contentBlockingStateView.setEnabled(isNetworkFilteringEnabled && isEnabled.value)
    binding.httpsFilteringStateView.setEnabled(isNetworkFilteringEnabled && isEnabled.value)
    binding.censorshipBypassingStateView.setEnabled(isNetworkFilteringEnabled && isEnabled.value)
    binding.firewallCellStateView.setEnabled(isNetworkFilteringEnabled && isEnabled.value)
    binding.firewallWifiStateView.setEnabled(isNetworkFilteringEnabled && isEnabled.value)
    binding.networkFilteringStateView.setEnabled(isEnabled.value && !isSelf)
  }

  private fun showToast() {
    // Launched on MainScope so the snackbar is posted on the main thread, whichever thread calls
    // this.
    MainScope().launch {
      SnackBar(baseContext, getString(R.string.app_network_settings_toast_modified))
    }
  }
}
