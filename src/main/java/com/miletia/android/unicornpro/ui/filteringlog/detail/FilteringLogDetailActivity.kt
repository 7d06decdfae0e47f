/*
 * Shows one filtering-log entry, received as a parcelable intent extra, as two views: a detail
 * list of labelled items and a path view of nodes. onCreate reads the log and calls setDetails,
 * which copies the log's type bits into `type` and picks one builder (tag, HTTP, SNI, TCP or
 * popup). Each builder appends items and nodes in call order, so call order is display order.
 * onCreateOptionsMenu reads the same `log` and `type` to label and hide menu items. onResume
 * rebuilds the whitelist and refreshes the alert bar, so changes made on other screens show on
 * return.
 */
package com.miletia.android.unicornpro.ui.filteringlog.detail

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.context.ContentType
import com.miletia.android.unicornpro.databinding.FilteringLogDetailActivityBinding
import com.miletia.android.unicornpro.note.ContentFilteringAppWhitelist
import com.miletia.android.unicornpro.ui.app.detail.AppDetailActivity
import com.miletia.android.unicornpro.ui.app.management.views.TotalTrafficView
import com.miletia.android.unicornpro.ui.common.views.AlertBar
import com.miletia.android.unicornpro.ui.filteringlog.Log
import com.miletia.android.unicornpro.ui.filteringlog.common.FilteringLogBaseActivity
import com.miletia.android.unicornpro.ui.filteringlog.common.utils.FilteringLogType
import com.miletia.android.unicornpro.ui.filteringlog.common.utils.HttpStatus
import com.miletia.android.unicornpro.ui.filteringlog.detail.views.FilteringNodeView
import com.miletia.android.unicornpro.ui.settings.unicorn.UnicornSettingsActivity
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Utils
import com.miletia.android.unicornpro.utils.format
import com.miletia.android.unicornpro.utils.forEach
import java.util.Calendar
import org.json.JSONArray

class FilteringLogDetailActivity : FilteringLogBaseActivity() {
    private lateinit var binding: FilteringLogDetailActivityBinding
    /**
     * Assigned in onCreate only when the intent carries a log; every later method reads it.
     */
    private lateinit var log: Log
    private lateinit var contentBlockingAppWhiteList: ContentFilteringAppWhitelist
    /**
     * Copy of log.type, set by setDetails; stays 0 until then, and both setRequestType and the
     * menu read it.
     */
    private var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bind(R.layout.filtering_log_detail_activity)
        setScrollView(binding.scrollView)
        // On API 33 and up the typed overload is used; older releases fall back to the deprecated
        // untyped call.
        val log =
            if (Utils.requireApi(33)) intent.getParcelableExtra("log", Log::class.java)
            else @Suppress("DEPRECATION") intent.getParcelableExtra<Log>("log")
        if (log == null) { return }
        this.log = log
        // The screen title is the app name resolved from the log's package, not a URL or host.
        title = Utils.getApplicationName(log.packageName)
        setDetails()
    }

    override fun onResume() {
        super.onResume()
        // Recreated on every resume rather than once, so an app whitelisted or removed on the app
        // detail screen changes the alert bar when the user comes back.
        contentBlockingAppWhiteList = ContentFilteringAppWhitelist()
        setAlertBar()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.filtering_log_detail_activity_menu, menu)
        // The rule action offers the opposite of the current outcome: an excepted entry offers
        // block, a blocked one offers except, and any other entry offers block.
        menu.findItem(R.id.write_rule).run {
            title = when {
                log.isExcepted -> getString(R.string.filtering_log_detail_activity_menu_item_url_block)
                log.isBlocked -> getString(R.string.filtering_log_detail_activity_menu_item_url_except)
                else -> getString(R.string.filtering_log_detail_activity_menu_item_url_block)
            }
            // A type of exactly 2 (no other bit set) hides the rule action; a value such as 0x0A
            // still shows it.
            if (type == 2) {
                isVisible = false
            }
        }
        // only tag and HTTP logs carry an openable URL
        if ((type and 0x30) == 0) {
            menu.findItem(R.id.open_url).isVisible = false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.open_url -> openUrl()
            R.id.open_app_detail -> openAppDetail()
            R.id.write_rule -> writeRule(log)
            else -> {}
        }
        // super is called for every item, including the three handled here, so its return value
        // decides the result.
        return super.onOptionsItemSelected(item)
    }

    fun openUrl() {
        // Nothing happens when the log has no URL.
        log.url?.let { open(it) }
    }

    fun openAppDetail() {
        try {
            // The uid result is discarded; the call only checks that the package still resolves,
            // and anything it throws lands in the catch below and shows a toast instead of opening
            // the screen.
            Utils.getUid(log.packageName)
            open(AppDetailActivity::class.java) {
                it.putExtra("selectedType", TotalTrafficView.Type.REQUEST)
                it.putExtra("packageName", log.packageName)
            }
        } catch (ex: Exception) {
            Toast.makeText(
                this,
                getString(R.string.log_detail_activity_toast_cannot_found_app),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun setAlertBar() {
        // Checked in priority order: a whitelisted app wins over the browser-only notice, and with
        // neither case the bar is cleared.
        if (contentBlockingAppWhiteList.contains(log.packageName)) {
            binding.alertbar = AlertBar.ViewModel(
                getString(R.string.log_detail_activity_alert_bar_content_filtering_turned_off_title),
                getString(R.string.log_detail_activity_alert_bar_content_filtering_turned_off_button)
            ) {
                open(AppDetailActivity::class.java) {
                    it.putExtra("selectedType", TotalTrafficView.Type.REQUEST)
                    it.putExtra("packageName", log.packageName)
                    // Same extras as openAppDetail plus a flag telling the detail screen it was
                    // opened from this log.
                    it.putExtra("fromFilteringLog", true)
                }
            }
        } else if (App.core.config.contentBlock.onlyBrowserEnabled && !Utils.isBrowser(log.packageName)) {
            binding.alertbar = AlertBar.ViewModel(
                getString(R.string.log_detail_activity_alert_bar_browser_only_turned_on_title),
                getString(R.string.log_detail_activity_alert_bar_browser_only_turned_on_button)
            ) {
                open(UnicornSettingsActivity::class.java)
            }
        } else {
            binding.alertbar = null
        }
    }

    /**
     * Any exception from the builders, for example a matchResults entry that is not a JSONArray or
     * an address whose port is not a number, is caught here and its message shown as a toast;
     * items added before the failure stay on screen.
     */
    fun setDetails() {
        try {
            // Must run before the when below and before the menu is built, because both read
            // `type`.
            type = log.type
            binding.filteringLogDetailView.setState(log.state)
            setUid()
            setRequestType()
            // the type bits select which kind of log is shown
            when {
                // The first matching bit wins, so 0x18 builds an HTTP log, not an SNI log, and
                // 0x0A builds an SNI log; a type with none of these bits adds only state, package
                // and request type.
                type and 0x20 > 0 -> createBlockedTagLog()
                type and 0x10 > 0 -> createHttpLog()
                type and 8 > 0 -> createSniLog()
                type and 2 > 0 -> createTcpLog()
                type and 0x80 > 0 -> createPopupLog()
            }
        } catch (ex: Exception) {
            Toast.makeText(this, ex.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun setUid() {
        binding.filteringLogDetailView.setPackageName(log.packageName)
        log.ipAddress?.takeIf {
            binding.filteringLogDetailView.name.isEmpty() && (it.endsWith(":853") || it.endsWith(":53"))
        }?.let {
            binding.filteringLogDetailView.name = "DNS"
        }
    }

    private fun setRequestType() {
        // Branch order matches setDetails for tag and HTTP, but popup is tested ahead of HTTP
        // here, whereas setDetails checks it last.
        val requestType = when {
            type and 0x20 > 0 -> "" + getString(R.string.log_detail_protocol_tag)
            type and 0x80 > 0 -> "" + getString(R.string.log_detail_protocol_popup)
            type and 0x10 > 0 -> run {
                if (log.isWebsocket) {
                    if (type and 8 > 0) "WebSocket(SSL)" else "WebSocket"
                } else {
                    // Bit 8 picks the secure scheme and bit 0x40 adds the version: type 0x58 with
                    // method GET gives "HTTPS 2.0 (GET)", and 0x10 gives "HTTP (GET)".
                    val scheme = if (type and 8 > 0) "HTTPS" else "HTTP"
                    val protoVersion = if (type and 0x40 > 0) " 2.0" else ""
                    scheme + protoVersion + " (${log.httpMethod})"
                }
            }
            // For a plain SSL entry the label turns on the port: an address ending in :443 reads
            // HTTPS, any other port reads SSL.
            type and 8 > 0 -> if (isHttps(log.ipAddress)) "HTTPS" else "SSL"
            type and 2 > 0 -> protocol
            else -> ""
        }
        binding.filteringLogDetailView.setRequestType(requestType)
    }
    
    private fun createDomainItem(domain: String) {
        binding.filteringLogDetailView.addItem(
            getString(R.string.log_detail_item_name_domain),
            domain
        )
    }

    
    private fun createModifiedLog() {
        // Causes are listed only when the MODIFY bit is set, even if modifiedCauses is non-empty.
        if ((log.state and FilteringLogType.MODIFY) > 0) {
            createModifiedCausesItem()
        }
    }

    private fun createMatchedLog() {
        createMatchedFilterItems()
    }

    private fun createWhitelistedLog() {
        // This is an exact comparison, not a bit test: a state with any other bit set alongside
        // WHITELIST shows no whitelist item.
        if (log.state == FilteringLogType.WHITELIST) {
            with(binding.filteringLogDetailView) {
                addLine()
                createWhiteListItem()
            }
        }
    }

    /**
     * TCP entries get an address node plus timing and traffic items, with no filter or whitelist
     * sections.
     */
    private fun createTcpLog() {
        with(binding) {
            filteringLogDetailView.run {
                createTcpItems()
                createNetworkItems()
            }
        }
    }

    /**
     * Order matters for layout: domain, SNI nodes and address first, then timing, then matched
     * filters, then the whitelist item.
     */
    private fun createSniLog() {
        with(binding) {
            filteringLogDetailView.run {
                createSniItem()
                createNetworkItems()
                createMatchedLog()
                createWhitelistedLog()
            }
        }
    }

    /**
     * The same as the SNI flow with HTTP items first and a modified-causes section inserted before
     * matched filters.
     */
    private fun createHttpLog() {
        with(binding) {
            filteringLogDetailView.run {
                createHttpItems()
                createNetworkItems()
                createModifiedLog()
                createMatchedLog()
                createWhitelistedLog()
            }
        }
    }
    
    /**
     * Tag entries skip timing and traffic items and end with the removed tag after the matched
     * filters.
     */
    private fun createBlockedTagLog() {
        with(binding.filteringLogDetailView) {
            createRequestHostnameItem()
            createRefererItem()
            createRequestUrlItem()
            createContentTypeItems()
            createMatchedLog()
            createTagItem()
        }
    }

    
    /**
     * Unlike the tag flow, the referer node comes before the URL nodes and the request time is
     * shown, without duration or traffic.
     */
    private fun createPopupLog() {
        with(binding.filteringLogDetailView) {
            createRefererItem()
            createRequestUrlItem()
            createRequestHostnameItem()
            createContentTypeItems()
            addLine()
            createRequestDateItem()
            createMatchedLog()
        }
    }

    /**
     * Returns SSL when bit 8 is set in `type`, otherwise TCP.
     */
    private val protocol get() =
        if ((type and 8) > 0) "SSL"
        else "TCP"

    /**
     * Maps the two reserved list keys to localized names; any other key is shown as given.
     */
    private fun String.toTitle(): String {
        return when(this) {
            "custom" -> getString(R.string.custom_filter)
            "whitelist" -> getString(R.string.whitelist)
            else -> this
        }
    }

    
    private fun createMatchedFilterItems() {
        // No section, not even the separator line, when the log has no match results.
        val matchedObject = log.matchResults ?: return
        with(binding.filteringLogDetailView) {
            addLine()
            // Each key is a filter-list name followed by its filters; filters are numbered only
            // when a list has more than one, giving "Filter 1", "Filter 2", while a single one is
            // just "Filter".
            matchedObject.keys().forEach {
                createMatchedFilterListNameItem(it.toTitle())
                // The cast throws for a value that is not a JSONArray, which setDetails catches.
                val filters = matchedObject.get(it) as JSONArray
                val size = filters.length()
                var index = 1
                forEach(filters) { filter: String ->
                    val title = getString(R.string.log_detail_item_name_filter)
                    createMatchedFilterItem(
                        if (size > 1) "$title ${index++}" else title,
                        filter
                    )
                }
            }
        }
    }

    private fun createHttpItems() {
        with(binding) {
            filteringLogDetailView.run {
                createRequestHostnameItem()
                createHeadItems()
                createContentTypeItems()
                createRefererItem()
            }
            log.url?.also {
                if (log.isWebsocket) {
                    filteringPathView.addNode(
                        getString(R.string.log_detail_node_title_url),
                        it.replaceFirst("http", "ws"),
                        FilteringNodeView.Type.PASSED
                    )
                }
            }
            createRequestUrlItem()
            log.redirectLocation?.also {
                filteringPathView.addNode(
                    getString(R.string.log_detail_node_title_redirect_url),
                    it,
                    FilteringNodeView.Type.REDRIECTED
                )
            }
            // The response node is added only with a status code; the title includes the response
            // content type when one is present, otherwise the status alone.
            log.statusCode?.also {
                val contentType = log.responseContentType ?: ""
                val key =
                    if (contentType.isEmpty()) {
                        getString(R.string.log_detail_node_title_response, it)
                    } else {
                        getString(R.string.log_detail_node_title_response_with_content_type, it, contentType)
                    }
                val value = HttpStatus.toString(it)
                filteringPathView.addNode(
                    key,
                    value,
                    FilteringNodeView.Type.PASSED,
                    false
                )
            }
            filteringLogDetailView.addLine()
        }
    }
    
    private fun createNetworkItems() {
        with(binding.filteringLogDetailView) {
            createRequestDateItem()
            createDurationItem()
            // Traffic is shown only when none of the 0x142 bits are set in the state; missing
            // upload or download counts are shown as 0.
            if ((log.state and 0x142) == 0) {
                createDataUsageItem()
            }
        }
    }

    private fun createHeadItems() {
        with(binding.filteringLogDetailView) {
            createAddressItem()
        }
    }

    
    private fun createTagItem() {
        log.tag?.also {
            with(binding.filteringLogDetailView) {
                addLine()
                addItem(
                    getString(R.string.log_detail_item_name_remove_tag),
                    it
                )
            }
        }
    }

    private fun createSniItem() {
        log.sni?.also {
            with(binding.filteringLogDetailView) {
                createDomainItem(it)
                createSniNode(it)
                createAddressItem()
                addLine()
            }
        }
    }

    private fun createRefererItem() {
        log.referer?.also {
            binding.filteringPathView.addNode(
                getString(R.string.log_detail_node_title_referer_url),
                it
            )
        }
    }

    private fun createContentTypeItems() {
        val contentTypes = log.contentTypes
        if (contentTypes.isEmpty()) {
            return
        }
        // Types are joined with ", " and only the first gets the redirect badge: [a, b] with a
        // redirect location reads "A/redirected, B".
        var text = ""
        contentTypes.forEachIndexed { index, contentType ->
            if (index != 0) {
                text += ", "
            }
            text += ContentType.toString(contentType)
            // the first content type carries the redirect badge
            if (index == 0 && log.redirectLocation != null) {
                text += "/" + getString(R.string.log_detail_badge_redirected)
            }
        }
        createContentTypesItem(text)
    }

    private fun createContentTypesItem(contentType: String) {
        binding.filteringLogDetailView.addItem(
            getString(R.string.log_detail_item_name_content_type),
            contentType
        )
    }
    
    /**
     * Each state bit is tested on its own, so one URL can get several nodes, such as a bypassed
     * node and a blocked node, in the order of these checks.
     */
    private fun createRequestNode(requestUrl: String) {
        with(binding.filteringPathView) {
            if ((log.state and FilteringLogType.BYPASS) > 0) {
                addNode(
                    getString(R.string.log_detail_node_title_bypassed_url),
                    requestUrl,
                    FilteringNodeView.Type.BYPASSED
                )
            }
            if ((log.state and FilteringLogType.BLOCK_POPUP) > 0) {
                addNode(
                    getString(
                        R.string.log_detail_node_title_blocked_url,
                        getString(R.string.content_type_popup)
                    ),
                    requestUrl,
                    FilteringNodeView.Type.BLOCKED
                )
            }
            if ((log.state and FilteringLogType.EXCEPT_POPUP) > 0) {
                addNode(
                    getString(
                        R.string.log_detail_node_title_excepted_url,
                        getString(R.string.content_type_popup)
                    ),
                    requestUrl,
                    FilteringNodeView.Type.EXCEPTED
                )
            }
            if ((log.state and FilteringLogType.BLOCK_DOCUMENT) > 0) {
                addNode(
                    getString(
                        R.string.log_detail_node_title_blocked_url,
                        getString(R.string.content_type_document)
                    ),
                    requestUrl,
                    FilteringNodeView.Type.BLOCKED
                )
            }
            if ((log.state and FilteringLogType.EXCEPT_DOCUMENT) > 0) {
                addNode(
                    getString(
                        R.string.log_detail_node_title_excepted_url,
                        getString(R.string.content_type_document)
                    ),
                    requestUrl,
                    FilteringNodeView.Type.EXCEPTED
                )
            }
            if ((log.state and FilteringLogType.BLOCK) > 0) {
                addNode(
                    getString(
                        R.string.log_detail_node_title_blocked_url,
                        getContentType()
                    ),
                    requestUrl,
                    FilteringNodeView.Type.BLOCKED
                )
            }
            // Any bit of 0x14 yields an excepted node labelled with the first content type, or
            // OTHER when there is none.
            if ((log.state and 0x14) > 0) {
                addNode(
                    getString(
                        R.string.log_detail_node_title_excepted_url,
                        getContentType()
                    ),
                    requestUrl,
                    FilteringNodeView.Type.EXCEPTED
                )
            }

            if ((log.state and FilteringLogType.MODIFY) > 0) {
                addNode(
                    getString(R.string.log_detail_node_title_modified_url),
                    requestUrl,
                    FilteringNodeView.Type.MODIFIED
                )
            }
            // a request that only finished, with no other state bit set
            if ((log.state and 0x3ff) == 1) {
                addNode(
                    getString(R.string.log_detail_node_title_url),
                    requestUrl,
                    FilteringNodeView.Type.PASSED
                )
            }
        }
    }

    private fun createRequestUrlItem() {
        log.url?.also {
            createRequestNode(it)
        }
    }

    private fun createRequestHostnameItem() {
        log.hostname?.also {
            createDomainItem(it)
        }
    }

    private fun createLocalPortItem() {
        log.localPort?.also {
            binding.filteringLogDetailView.addItem("local port", "$it")
        }
    }

    private fun createFdItem() {
        log.fd?.also {
            binding.filteringLogDetailView.addItem("fd", "$it")
        }
    }

    private fun createDataUsageItem() {
        // A null count is shown as zero.
        val uploadData = log.uploadData ?: 0L
        val downloadData = log.downloadData ?: 0L
        binding.filteringLogDetailView.addTrafficItem(uploadData, downloadData)
    }

    private fun createDurationItem() {
        // A plain difference in milliseconds; the value is shown as computed, with no clamping.
        val duration = log.endTime - log.startTime
        binding.filteringLogDetailView.addItem(
            getString(R.string.log_detail_item_name_duration),
            "${duration} ms"
        )
    }

    private fun createAddressItem() {
        log.ipAddress?.also {
            binding.filteringLogDetailView.addItem(
                getString(R.string.log_deatil_item_name_ip_address),
                it
            )
        }
    }

    private fun createRequestDateItem() {
        val date =
            Calendar.getInstance().also { it.timeInMillis = log.startTime }.let {
                format(it, R.string.filtering_log_date_format)
            } + if (log.isCached) " (cached)" else ""
        binding.filteringLogDetailView.addItem(getString(R.string.log_detail_item_name_request_time), date)
    }

    private fun createMatchedFilterListNameItem(filterListName: String) {
        binding.filteringLogDetailView.addItem(
            getString(R.string.log_detail_item_name_filter_list),
            filterListName
        )
    }

    private fun createMatchedFilterItem(prevKey: String, filter: String) {
        binding.filteringLogDetailView.addCopyableItem(prevKey, filter)
    }

    private fun createModifiedCausesItem() {
        val causes = log.modifiedCauses
        
        if (causes.isEmpty()) {
            return
        }
        
        var text = ""
        // Each known cause appends its label and ", "; unknown codes add nothing, so [0, 2] gives
        // "inserted, replaced" after the trailing separator is cut, and codes like [7] leave the
        // text empty and add no section.
        causes.forEach {
            when (it) {
                0 ->
                    text += "${getString(R.string.log_detail_item_value_modified_causes_cosmetic_inserted)}, "
                1 ->
                    text += "${getString(R.string.log_detail_item_value_modified_causes_tag_removed)}, "
                2 ->
                    text += "${getString(R.string.log_detail_item_value_modified_causes_replaced)}, "
                3 ->
                    text += "${getString(R.string.log_detail_item_value_modified_causes_scriptlet)}, "
            }
        }
        
        if (text.isNotEmpty()) {
            with(binding.filteringLogDetailView) {
                addLine()
                addItem(
                    getString(R.string.log_detail_item_name_modified_causes),
                    text.substring(0, text.length - 2)
                )
            }
        }
    }

    private fun createWhiteListItem() {
        binding.filteringLogDetailView.addItem(
            getString(R.string.log_detail_item_name_filter_list),
            getString(R.string.navigation_item_user_white_list_custom)
        )
    }

    private fun createTcpItems() {
        log.ipAddress?.also {
            createAddressNode(it)
        }
    }

    private fun createAddressNode(address: String) {
        binding.filteringPathView.addNode(
            getString(R.string.log_detail_node_title_ip),
            address,
            FilteringNodeView.Type.PASSED
        )
    }

    private fun createSniNode(sni: String) {
        with(binding.filteringPathView) {
            // The bypass node is independent of the others and can appear alongside them.
            if ((log.state and FilteringLogType.BYPASS) > 0) {
                addNode(
                    getString(R.string.log_detail_node_title_bypassed_sni),
                    sni,
                    FilteringNodeView.Type.BYPASSED
                )
            }

            when {
                (log.state and FilteringLogType.BLOCK) > 0 -> {
                    addNode(
                        getString(R.string.log_detail_node_title_blocked_sni),
                        sni,
                        FilteringNodeView.Type.BLOCKED
                    )
                }
                (log.state and 0x14) > 0 -> {
                    addNode(
                        getString(R.string.log_detail_node_title_excepted_sni),
                        sni,
                        FilteringNodeView.Type.EXCEPTED
                    )
                }
            }
            // A passed SNI node requires the low nine bits to equal exactly 1, so a higher bit
            // such as 0x200 does not stop it, whereas createRequestNode also masks bit 0x200.
            if ((log.state and 0x1ff) == 1) {
                addNode(
                    getString(R.string.log_detail_node_title_sni),
                    sni,
                    FilteringNodeView.Type.PASSED
                )
            }

            // A recorded SSL alert adds a final error node titled with its code and showing its
            // name.
            log.sslAlert?.also {
                addNode(
                    getString(R.string.log_detail_node_title_alert_sni, it.code),
                    it.name,
                    FilteringNodeView.Type.ERROR,
                    false
                )
            }
        }
    }
    
    private fun isHttps(address: String?): Boolean {
        return address?.run {
            substring(this.lastIndexOf(':') + 1).toInt() == 443
        } ?: false
    }

    private fun getContentType(): String {
        // Falls back to OTHER when no content type was recorded; otherwise only the first one is
        // used.
        log.contentTypes.let {
            return if (it.isEmpty()) {
                ContentType.toString(ContentType.OTHER)
            } else {
                ContentType.toString(it[0])
            }
        }
    }
}
