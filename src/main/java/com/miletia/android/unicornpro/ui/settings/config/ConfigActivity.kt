/*
 * Builds an advanced-settings screen as a list of rows, each tied to one field of App.core.config,
 * and writes user changes straight back to that shared config object. createItems reads the
 * current config values and decides which rows appear from the admin flag on the license manager's
 * auth. Tapping a ValueItem opens an EditDialog or another activity. SwitchItem rows report taps
 * through a callback. Each change is applied the moment a dialog is confirmed or a switch is
 * tapped, with no separate save step, and the menu's reset action restores the config and rebuilds
 * every row from it.
 */
package com.miletia.android.unicornpro.ui.settings.config

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.ActivityConfigBinding
import com.miletia.android.unicornpro.databinding.ItemConfigSwitchBinding
import com.miletia.android.unicornpro.databinding.ItemConfigValueBinding
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.ui.common.dialogs.EditDialog
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView
import com.miletia.android.unicornpro.ui.custom.whitelist.DpiBypassWhitelistCustomActivity
import com.miletia.android.unicornpro.ui.custom.whitelist.ParseWhitelistCustomActivity
import com.miletia.android.unicornpro.ui.custom.whitelist.SniWhitelistCustomActivity
import com.miletia.android.unicornpro.ui.settings.common.views.SettingDividerItem
import com.miletia.android.unicornpro.ui.settings.common.views.SettingSectionItem
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.vpn.UnicornVpnService
import java.util.LinkedList

class ConfigActivity : BackableDataActivity() {
    /**
     * Assigned in onCreate; the listView getter and every item callback go through it, so touching
     * it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityConfigBinding

    /**
     * A getter rather than a stored field, so it always returns the list inside the current
     * binding.
     */
    private val listView: RecyclerListView
        get() = binding.listView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setScrollView and the listView getter below, both of which read binding.
        binding = bind(R.layout.activity_config)
        setTitle("고급 설정")

        setScrollView(binding.listView)

        // The rows copy config values as they are now; within this class the list is rebuilt only
        // here and in reset, so config changes made elsewhere while the screen is open do not
        // appear until then.
        listView.setItems(createItems())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true lets the inflated menu, including the reset entry, be shown.
        menuInflater.inflate(R.menu.config_activity_menu, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.config_activity_menu_reset) {
            onResetClick()
        }
        // Reset is handled first, but the item still goes to super and super's result is returned
        // for every item.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds a single-line editable row whose dialog is titled with the key and prefilled with the
     * row's current text. The config setter runs before anything else, and only if it returns
     * normally is the row's text updated and redrawn. Most callers parse with toInt, so a bad
     * number stops the flow before the row changes.
     */
    private fun createValueItem(key: String, description: String, value: String, onValueChanged: (String) -> Unit): ValueItem {
        return ValueItem(key, description, value) { item ->
            EditDialog(this, key).apply {
                setText(item.value)
                setPositiveButton("완료") {
                    val text = text
                    // Example: entering "12a", "" or "3000000000" for mss makes toInt throw
                    // NumberFormatException, so the config field keeps its old value, item.value
                    // is untouched and the dialog stays up. Exceptions of other types are not
                    // caught here.
                    try {
                        onValueChanged(text)
                    } catch (e: NumberFormatException) {
                        // Keep the dialog open so the text can be corrected.
                        return@setPositiveButton
                    }
                    // Updated only after the setter succeeds, so the row and the next dialog's
                    // prefill match what was stored.
                    item.value = text
                    listView.notifyDataChanged(item)
                    dismiss()
                }
                setNegativeButton("취소") {
                    // Cancel closes without calling onValueChanged, leaving both the config and
                    // the row as they were.
                    dismiss()
                }
                show()
            }
        }
    }

    /**
     * Same flow as createValueItem but with multi-line input and no NumberFormatException catch;
     * its one caller, exclude_routes, stores the text as it is, so no parsing step can fail.
     */
    private fun createMultiLineValueItem(key: String, description: String, value: String, onValueChanged: (String) -> Unit): ValueItem {
        return ValueItem(key, description, value) { item ->
            EditDialog(this, key).apply {
                setText(item.value)
                setPositiveButton("완료") {
                    val text = text
                    onValueChanged(text)
                    item.value = text
                    listView.notifyDataChanged(item)
                    dismiss()
                }
                setNegativeButton("취소") {
                    dismiss()
                }
                setMutliLine(true)
                show()
            }
        }
    }

    /**
     * Builds a fresh list on each call, reading every value from App.core.config at that moment.
     * Non-admins get only the vpn header with mss and network_logging, then a divider and the
     * content_block header with three switches. Every other header, divider and row is added only
     * when isAdmin is true, and the add order is the display order.
     */
    private fun createItems(): LinkedList<DataItem> {
        // A null auth counts as non-admin, which hides every admin-only row.
        val isAdmin = App.core.licenseManager.auth?.isAdmin ?: false
        val dataItemList = LinkedList<DataItem>()
        
        if (isAdmin) {
            dataItemList.add(SettingSectionItem("vpn_client"))
            // The flag is written before refreshVpn, so the refresh runs after the new value is
            // stored.
            dataItemList.add(SwitchItem("ping_ipv6_enabled", "vpn client 생성시 ipv6 지원 체크 여부", App.core.config.vpnClient.pingIpv6Enabled) { state ->
                App.core.config.vpnClient.pingIpv6Enabled = state
                UnicornVpnService.refreshVpn()
            })
        }
        
        dataItemList.add(SettingSectionItem("vpn"))
        // Shown to all users; the value is displayed via toString and parsed back with toInt, so
        // only whole numbers are accepted.
        dataItemList.add(createValueItem("mss", "vpn client에 송수신하는 패킷의 크기(Byte)", App.core.config.vpn.mss.toString()) { value ->
            App.core.config.vpn.mss = value.toInt()
        })
        // The logger is started or stopped before the flag is saved; reset reads this same flag to
        // decide whether to stop logging.
        dataItemList.add(SwitchItem("network_logging", "vpn client 송수신 패킷 로그 여부", App.core.config.vpn.networkLogging) { state ->
            if (state) {
                UnicornVpnService.enableLog()
            } else {
                UnicornVpnService.disableLog()
            }
            App.core.config.vpn.networkLogging = state
        })

        if (isAdmin) {
            dataItemList.add(createValueItem("tcb_cache_size", "vpn server에서 유지할 수 있는 최대 tcp 연결의 개수", App.core.config.vpn.tcbCacheSize.toString()) { value ->
                App.core.config.vpn.tcbCacheSize = value.toInt()
            })
        }

        if (isAdmin) {
            dataItemList.add(createValueItem("ucb_cache_size", "vpn server에서 유지할 수 있는 최대 udp 연결의 개수", App.core.config.vpn.ucbCacheSize.toString()) { value ->
                App.core.config.vpn.ucbCacheSize = value.toInt()
            })
        }


        if (isAdmin) {
            dataItemList.add(createValueItem("upload_buffer_page", "업로드시 데이터를 버퍼링할 때 사용되는 ring buffer의 최대 페이지 수", App.core.config.vpn.uploadBufferPage.toString()) { value ->
                App.core.config.vpn.uploadBufferPage = value.toInt()
            })
        }

        if (isAdmin) {
            dataItemList.add(createValueItem("upload_buffer_page_size", "업로드시 데이터를 버퍼링할 때 사용되는 ring buffer 페이지 하나의 크기(Byte)", App.core.config.vpn.uploadBufferPageSize.toString()) { value ->
                App.core.config.vpn.uploadBufferPageSize = value.toInt()
            })
        }

        if (isAdmin) {
            dataItemList.add(createValueItem("download_buffer_size", "다운로드시 데이터를 버퍼링할 때 사용되는 buffer의 크기(Byte)", App.core.config.vpn.downloadBufferSize.toString()) { value ->
                App.core.config.vpn.downloadBufferSize = value.toInt()
            })
        }

        if (isAdmin) {
            dataItemList.add(createValueItem("network_usage_check_count", "vpn의 network usage 상태를 측정하는 횟수", App.core.config.vpn.networkUsageCheckCount.toString()) { value ->
                App.core.config.vpn.networkUsageCheckCount = value.toInt()
            })
        }

        if (isAdmin) {
            dataItemList.add(createValueItem("network_usage_check_period", "vpn의 network usage를 측정하는 주기(ms)", App.core.config.vpn.networkUsageCheckPeriod.toString()) { value ->
                App.core.config.vpn.networkUsageCheckPeriod = value.toInt()
            })
        }

        if (isAdmin) {
            dataItemList.add(createValueItem("retransmission_max_duration", "TCP 패킷 재전송 최대 대기 시간(ms)", App.core.config.vpn.retransmissionMaxDuration.toString()) { value ->
                App.core.config.vpn.retransmissionMaxDuration = value.toInt()
            })
        }

        if (isAdmin) {
            dataItemList.add(createValueItem("retransmission_min_duration", "TCP 패킷 재전송 최소 대기 시간(ms)", App.core.config.vpn.retransmissionMinDuration.toString()) { value ->
                App.core.config.vpn.retransmissionMinDuration = value.toInt()
            })
        }

        if (isAdmin) {
            dataItemList.add(createValueItem("retransmission_max_count", "TCP 패킷 재전송 최대 횟수", App.core.config.vpn.retransmissionMaxCount.toString()) { value ->
                App.core.config.vpn.retransmissionMaxCount = value.toInt()
            })
        }

        if (isAdmin) {
            dataItemList.add(createMultiLineValueItem("exclude_routes", "필터링 제외 IP 리스트", App.core.config.vpn.excludeRoutes) { value ->
                App.core.config.vpn.excludeRoutes = value
            }.apply {
                // The list hides the value, but the dialog is still prefilled from item.value, so
                // the whole route list can be seen and edited there.
                shouldHideValue = true
            })
        }

        if (isAdmin) {
            dataItemList.add(SettingDividerItem())
            // Each admin-only section gets its divider and header from the same check as its rows,
            // so non-admins see no empty headers.
            dataItemList.add(SettingSectionItem("bypass"))
        }

        if (isAdmin) {
            dataItemList.add(createValueItem("retry_duration", "우회 실패시 재시도 대기 시간(ms)", App.core.config.dpiBypass.retryDuration.toString()) { value ->
                App.core.config.dpiBypass.retryDuration = value.toInt()
            })
        }

        if (isAdmin) {
            // Navigation-only row: its value is empty and hidden, and a tap opens the whitelist
            // editor instead of a dialog, ignoring the item passed to onClick.
            dataItemList.add(ValueItem("whitelist", "DPI 우회를 막는 규칙 목록", "") {
                open(DpiBypassWhitelistCustomActivity::class.java)
            }.apply {
                shouldHideValue = true
            })
        }

        if (isAdmin) {
            dataItemList.add(createValueItem("flickering_delay", "flickering 우회중 각 데이터 전송시 딜레이", App.core.config.dpiBypass.flickeringDelay.toString()) { value ->
                App.core.config.dpiBypass.flickeringDelay = value.toInt()
            })
        }

        if (isAdmin) {
            dataItemList.add(createValueItem("flickering_size", "flickering 우회시 데이터 조각 크기", App.core.config.dpiBypass.flickeringSize.toString()) { value ->
                App.core.config.dpiBypass.flickeringSize = value.toInt()
            })
        }

        if (isAdmin) {
            dataItemList.add(SwitchItem("flickering_enabled", "flickering 우회 적용 여부", App.core.config.dpiBypass.flickeringEnabled) { state ->
                App.core.config.dpiBypass.flickeringEnabled = state
            })
        }

        if (isAdmin) {
            dataItemList.add(SwitchItem("fragment_enabled", "fragment 우회 적용 여부", App.core.config.dpiBypass.fragmentEnabled) { state ->
                App.core.config.dpiBypass.fragmentEnabled = state
            })
        }

        if (isAdmin) {
            dataItemList.add(SwitchItem("reverse_framgent_enabled", "reverse fragment 우회 적용 여부", App.core.config.dpiBypass.reverseFragmentEnabled) { state ->
                App.core.config.dpiBypass.reverseFragmentEnabled = state
            })
        }

        // Added for every user, unlike the admin-only dividers and headers around the other
        // sections.
        dataItemList.add(SettingDividerItem())
        dataItemList.add(SettingSectionItem("content_block"))
        dataItemList.add(SwitchItem("cosmetic_enabled", "코스매틱 필터 사용여부", App.core.config.contentBlock.cosmeticEnabled) { state ->
            App.core.config.contentBlock.cosmeticEnabled = state
        })
        dataItemList.add(SwitchItem("script_inserting", "로컬 스크립트 삽입 여부", App.core.config.contentBlock.scriptInserting) { state ->
            App.core.config.contentBlock.scriptInserting = state
        })
        dataItemList.add(SwitchItem("smart_popup_blocking", "스마트 팝업 차단(Smart Popup Blocker) 사용 여부", App.core.config.contentBlock.smartPopupBlocking) { state ->
            App.core.config.contentBlock.smartPopupBlocking = state
        })

        if (isAdmin) {
            dataItemList.add(createValueItem("match_cache_size", "캐시에 유지되는 필터 매치 결과의 최대 개수", App.core.config.contentBlock.matchCacheSize.toString()) { value ->
                App.core.config.contentBlock.matchCacheSize = value.toInt()
            })
        }

        if (isAdmin) {
            dataItemList.add(SwitchItem("official_filter_hiding", "필터링 로그에서 공식 필터 숨김 여부", App.core.config.contentBlock.officialFilterHiding) { state ->
                App.core.config.contentBlock.officialFilterHiding = state
            })
        }

        if (isAdmin) {
            // Same navigation pattern as the whitelist row, opening the SNI list editor.
            dataItemList.add(ValueItem("sni_whitelist", "암복호화를 강제로 미적용 시켜야 할 sni 목록", "") {
                open(SniWhitelistCustomActivity::class.java)
            }.apply {
                shouldHideValue = true
            })
        }

        if (isAdmin) {
            // Same navigation pattern again, opening the parse whitelist editor.
            dataItemList.add(ValueItem("parse_whitelist", "리소스 수정을 막는 규칙 목록", "") {
                open(ParseWhitelistCustomActivity::class.java)
            }.apply {
                shouldHideValue = true
            })
        }

        if (isAdmin) {
            dataItemList.add(SwitchItem("dynamic_iframe_script_injecting", "DynamicIframeScriptInjector 사용여부", App.core.config.contentBlock.dynamicIframeScriptInjecting) { state ->
                App.core.config.contentBlock.dynamicIframeScriptInjecting = state
            })
        }

        if (isAdmin) {
            dataItemList.add(SettingDividerItem())
            dataItemList.add(SettingSectionItem("local_server"))
        }

        if (isAdmin) {
            dataItemList.add(SwitchItem("script_obfuscating", "스크립트 난독화 사용 여부", App.core.config.localServer.scriptObfuscating) { state ->
                App.core.config.localServer.scriptObfuscating = state
            })
        }

        if (isAdmin) {
            dataItemList.add(SwitchItem("script_logging", "스크립트에서 로그 작성 여부", App.core.config.localServer.scriptLogging) { state ->
                App.core.config.localServer.scriptLogging = state
            })
        }

        if (isAdmin) {
            dataItemList.add(SwitchItem("remote_script_enabled", "외부 스크립트 사용 여부", App.core.config.localServer.remoteScriptEnabled) { state ->
                App.core.config.localServer.remoteScriptEnabled = state
            })
        }

        if (isAdmin) {
            // Stored as text without parsing, so the NumberFormatException catch in
            // createValueItem never triggers for this row; its value is hidden in the list.
            dataItemList.add(createValueItem("remote_script_url", "외부 스크립트 주소", App.core.config.localServer.remoteScriptUrl) { value ->
                App.core.config.localServer.remoteScriptUrl = value
            }.apply {
                shouldHideValue = true
            })
        }

        if (isAdmin) {
            // Parsed with toInt only; this class checks nothing else, so values such as negative
            // numbers or numbers above 65535 reach the setter.
            dataItemList.add(createValueItem("https_port", "https 서버 포트", App.core.config.localServer.httpsPort.toString()) { value ->
                App.core.config.localServer.httpsPort = value.toInt()
            })
        }

        if (isAdmin) {
            dataItemList.add(createValueItem("http_port", "http 서버 포트", App.core.config.localServer.httpPort.toString()) { value ->
                App.core.config.localServer.httpPort = value.toInt()
            })
        }


        if (isAdmin) {
            dataItemList.add(SettingDividerItem())
            dataItemList.add(SettingSectionItem("network_traffic"))
        }

        if (isAdmin) {
            dataItemList.add(SwitchItem("logging", "트래픽 트래킹 관련 로그 여부", App.core.config.networkTraffic.logging) { state ->
                App.core.config.networkTraffic.logging = state
            })
        }

        if (isAdmin) {
            dataItemList.add(createValueItem("cache_size", "캐시에 유지되는 트래픽 트래킹 결과의 최대 개수", App.core.config.networkTraffic.cacheSize.toString()) { value ->
                App.core.config.networkTraffic.cacheSize = value.toInt()
            })
        }

        if (isAdmin) {
            dataItemList.add(createValueItem("cache_hit_expire_duration", "트래픽 트래킹 성공시 캐시에 머무는 시간(ms)", App.core.config.networkTraffic.cacheHitExpireDuration.toString()) { value ->
                App.core.config.networkTraffic.cacheHitExpireDuration = value.toInt()
            })
        }

        if (isAdmin) {
            dataItemList.add(createValueItem("cache_miss_expire_duration", "트래픽 트래킹 실패시 캐시에 머무는 시간(ms)", App.core.config.networkTraffic.cacheMissExpireDuration.toString()) { value ->
                App.core.config.networkTraffic.cacheMissExpireDuration = value.toInt()
            })
        }

        if (isAdmin) {
            dataItemList.add(createValueItem("max_redirect_count", "트래픽 트래킹시 최대 리다이렉트 횟수", App.core.config.networkTraffic.maxRedirectCount.toString()) { value ->
                App.core.config.networkTraffic.maxRedirectCount = value.toInt()
            })
        }


        if (isAdmin) {
            dataItemList.add(SettingDividerItem())
            dataItemList.add(SettingSectionItem("license"))
        }

        if (isAdmin) {
            dataItemList.add(createValueItem("wake_period", "라이센스 트래커가 깨어나는 주기(s)", App.core.config.license.wakePeriod.toString()) { value ->
                App.core.config.license.wakePeriod = value.toInt()
            })
        }

        if (isAdmin) {
            dataItemList.add(createValueItem("check_frequency", "라이센스 트래커가 라이센스 체크를 실행하는 주기", App.core.config.license.licenseCheckFrequency.toString()) { value ->
                App.core.config.license.licenseCheckFrequency = value.toInt()
            })
        }

        if (isAdmin) {
            dataItemList.add(createValueItem("max_fail_count", "vpn을 비활성화하는 라이센스 체크 실패 횟수", App.core.config.license.maxFailCount.toString()) { value ->
                App.core.config.license.maxFailCount = value.toInt()
            })
        }

        if (isAdmin) {
            dataItemList.add(SettingDividerItem())
            dataItemList.add(SettingSectionItem("api"))
        }

        if (isAdmin) {
            dataItemList.add(SwitchItem("app_update_testing", "앱 배포전 업데이트 테스트 여부", App.core.config.api.appUpdateTesting) { state ->
                App.core.config.api.appUpdateTesting = state
            })
        }

        if (isAdmin) {
            dataItemList.add(SettingDividerItem())
            dataItemList.add(SettingSectionItem("ssl"))
        }

        if (isAdmin) {
            dataItemList.add(createValueItem("certificate_cache_size", "캐시에 저장되는 최대 인증서 개수", App.core.config.ssl.certificateCacheSize.toString()) { value ->
                App.core.config.ssl.certificateCacheSize = value.toInt()
            })
        }

        return dataItemList
    }

    private fun onResetClick() {
        reset()
    }

    private fun reset() {
        // Read before App.core.config.reset(true) runs, while the flag still tells whether logging
        // was turned on.
        if (App.core.config.vpn.networkLogging) {
            UnicornVpnService.disableLog()
        }

        // Runs before the list is rebuilt, so createItems below reads the reset values.
        App.core.config.reset(true)

        // New item objects replace the old ones, and notifyDataSetChanged then redraws every row
        // so values and switches match the reset config.
        listView.setItems(createItems())
        listView.notifyDataSetChanged()
    }

    /**
     * Row with a title, description and editable text. The click action is supplied by whoever
     * creates it, so the same class serves dialog rows and navigation rows.
     */
    class ValueItem(val title: String, val description: String, var value: String, val onClick: (ValueItem) -> Unit) : DataItem() {
        /**
         * Set through apply right after construction and read only in setView, so it must be set
         * before the row is first bound.
         */
        var shouldHideValue = false

        init {
            // Registered once at construction; passing the item itself lets the callback read and
            // update value.
            addOnClickListener {
                onClick(this)
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.item_config_value
        }

        override fun setView(itemView: View?, dataBinding: ViewDataBinding) {
            super.setView(itemView, dataBinding)

            (dataBinding as ItemConfigValueBinding).also { binding ->
                binding.title = title
                binding.description = description
                binding.shouldHideValue = shouldHideValue
                // Hidden rows never have value written to the binding.
                if (!shouldHideValue) {
                    binding.value = value
                }
            }
        }
    }

    /**
     * Row with a switch. isEnable holds the state shown on the next bind and is updated only by
     * user taps.
     */
    class SwitchItem(val title: String, val description: String, var isEnable: Boolean, val onCheckedChanged: (Boolean) -> Unit) : DataItem() {
        override fun getLayoutId(): Int {
            return R.layout.item_config_switch
        }

        override fun setView(itemView: View?, dataBinding: ViewDataBinding) {
            super.setView(itemView, dataBinding)

            (dataBinding as ItemConfigSwitchBinding).also { binding ->
                binding.title = title
                binding.description = description
                // A new listener is set on every bind, so a recycled switch view reports to the
                // item bound now rather than the one it showed before.
                binding.switchView.setOnCheckedChangeListener { compoundButton, isChecked ->
                    // Only react to user taps, not to the programmatic setChecked below
                    if (compoundButton.isPressed) {
                        // Stored before the callback runs, so a later rebind shows the state the
                        // user tapped.
                        isEnable = isChecked
                        onCheckedChanged(isChecked)
                    }
                }
                // Also needed because a recycled switch view may still show the state of the row
                // it held before; this assignment runs after the listener is in place.
                binding.switchView.isChecked = isEnable
            }
        }
    }
}
