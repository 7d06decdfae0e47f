/*
 * Screen that lists built-in public DNS servers and user-defined custom servers, lets the user
 * pick one for the VPN, and add, edit or remove custom entries. onCreate fills one shared list: a
 * section header, three built-in items, a second header, then custom items restored from session
 * JSON. A single SelectedDns instance is handed to every item, and its onChanged callback writes
 * the choice into App.core.config.vpn.dns and refreshes the VPN if it is running. Adding and
 * editing go through DnsCustomActivity via two result launchers, whose results update
 * customDnsItems and the list and are re-serialized to the session.
 */
package com.miletia.android.unicornpro.ui.settings.dns

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings

import androidx.activity.result.contract.ActivityResultContracts

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.compat.ConnectivityManagerCompat
import com.miletia.android.unicornpro.databinding.DnsSettingsActivityBinding
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.ui.common.dialogs.AlertDialog
import com.miletia.android.unicornpro.ui.common.utils.SnackBar
import com.miletia.android.unicornpro.ui.common.views.AlertBar
import com.miletia.android.unicornpro.ui.settings.common.views.SettingSectionItem
import com.miletia.android.unicornpro.ui.settings.dns.dialogs.DnsMenuDialog
import com.miletia.android.unicornpro.ui.settings.dns.views.DefaultDnsItem
import com.miletia.android.unicornpro.ui.settings.dns.views.DnsAddItem
import com.miletia.android.unicornpro.ui.settings.dns.views.DnsItem
import com.miletia.android.unicornpro.ui.settings.dns.views.SelectedDns
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Logger
import com.miletia.android.unicornpro.vpn.UnicornVpnService

import io.sentry.Sentry

import org.json.JSONArray
import org.json.JSONObject

class DnsSettingsActivity : BackableDataActivity() {

    private lateinit var binding: DnsSettingsActivityBinding

    private lateinit var selectedDns: SelectedDns
    /**
     * Built-in items only, in display order; kept apart from customDnsItems so persistence and id
     * lookups never touch them.
     */
    private var defaultDnsItems: ArrayList<DnsItem>? = null
    /**
     * Custom items only; this is the list written to the session and searched by id when edits or
     * the selection are restored.
     */
    private var customDnsItems: ArrayList<DnsItem>? = null
    /**
     * Highest id handed out so far; addCustomDnsItem increments it before use, so a new item
     * always gets an id above every existing one.
     */
    private var lastId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = bind(R.layout.dns_settings_activity)
        setTitle(R.string.dns_settings_activity_title)

        this.selectedDns = SelectedDns()

        setScrollView(binding.listView)

        // Both this and the later customDnses refer to the same items list, so the order of the
        // add calls is the on-screen order.
        val defaultDnses = binding.listView.items
        defaultDnses.add(SettingSectionItem(getString(R.string.dns_settings_section_public_dns)))
        this.defaultDnsItems = this.createDefaultDnsItems()
        // Set before custom items are loaded so createCustomDnsItems can only raise it; with three
        // built-ins it starts at 3, custom ids 4 and 7 raise it to 7, and the next added item gets
        // 8.
        this.lastId = this.defaultDnsItems?.size ?: 0
        defaultDnses.addAll(this.defaultDnsItems!!)

        val customDnses = binding.listView.items
        customDnses.add(SettingSectionItem(getString(R.string.dns_settings_section_custom_dns)))
        this.customDnsItems = this.createCustomDnsItems()
        customDnses.addAll(this.customDnsItems!!)

        // Runs after customDnsItems is assigned because loadSelectedDns matches stored custom ids
        // against that list; the callback is attached only afterwards.
        this.selectedDns.dnsItem = this.loadSelectedDns()

        // The choice is persisted on every change, including null, but the list redraw, snackbar
        // and VPN refresh happen only when an item was selected.
        this.selectedDns.onChanged = { selectedDnsItem ->
            this.storeSelectedDns()

            if (selectedDnsItem != null) {
                binding.listView.notifyDataSetChanged()
                SnackBar(this, getString(R.string.settings_toast_settings_modified))

                if (UnicornVpnService.isRunning()) {
                    Logger.logs("Dns settings changed")
                    Sentry.addBreadcrumb("DNS server changed")

                    UnicornVpnService.refreshVpn()
                }
            }
        }

        // The footer entry starts the add flow whose result arrives in addLauncher.
        binding.listView.footers.add(DnsAddItem { this.openDnsCustomActivity() })
    }

    override fun onResume() {
        super.onResume()

        // Checked on each resume so the alert reflects changes the user made in system settings
        // while away from this screen.
        val privateDns = ConnectivityManagerCompat(this).privateDns
        if (privateDns != null) {
            val message = getString(R.string.dns_settings_alert_private_dns, privateDns.name)
            // The bar's button opens the system wireless settings, where Private DNS is
            // configured.
            this.alertbar = AlertBar.ViewModel(message, "비활성화") {
                open(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            }
        } else {
            // Clearing the view model removes the alert once no Private DNS is reported.
            this.alertbar = null
        }
    }

    private fun addCustomDnsItem(title: String, ipv4Addresses: List<String>, ipv6Addresses: List<String>) {
        // The list is created lazily in case it was never assigned.
        if (this.customDnsItems == null) {
            this.customDnsItems = ArrayList()
        }

        this.customDnsItems?.also {
            ++this.lastId
            val dnsItem = this.createDnsItem(
                id = this.lastId,
                title = title,
                ipv4Addresses = ipv4Addresses,
                ipv6Addresses = ipv6Addresses
            )
            it.add(dnsItem)
            // The item goes into both the backing list, for persistence, and the view's list, for
            // display.
            binding.listView.items.add(dnsItem)
        }

        this.storeCustomDnsItems()
        binding.listView.notifyDataSetChanged()
        SnackBar(this, getString(R.string.dns_settings_toast_added))
    }

    /**
     * Removes the item from the view and the backing list, then persists what remains.
     */
    private fun removeCustomDnsItem(dnsItem: DnsItem) {
        binding.listView.items.remove(dnsItem)
        this.customDnsItems?.remove(dnsItem)

        // Items are compared by id; if the removed item was selected, the selection is cleared and
        // a running VPN is refreshed.
        if (this.selectedDns.dnsItem?.id == dnsItem.id) {
            this.selectedDns.dnsItem = null
            if (UnicornVpnService.isRunning()) {
                UnicornVpnService.refreshVpn()
            }
        }

        binding.listView.notifyDataSetChanged()

        this.storeCustomDnsItems()

        SnackBar(this, getString(R.string.dns_settings_toast_removed))
    }

    // Default DNS items
    private fun createDefaultDnsItems(): ArrayList<DnsItem> {
        val dnsItems = ArrayList<DnsItem>()

        // Ids are fixed inside each factory (system 0, Cloudflare 1, Google 2), not taken from
        // this order; loadSelectedDns relies on them being below 3.
        dnsItems.add(this.createSystemDnsItem())
        dnsItems.add(this.createCloudflareDnsItem())
        dnsItems.add(this.createGoogleDnsItem())

        return dnsItems
    }

    // Custom DNS items
    private fun createCustomDnsItems(): ArrayList<DnsItem> {
        val dnsItems = ArrayList<DnsItem>()
        // Each restored item is collected and lastId is raised to the largest stored id.
        this.loadCustomDnsItems { dnsItem ->
            dnsItems.add(dnsItem)
            if (dnsItem.id > this.lastId) {
                this.lastId = dnsItem.id
            }
        }
        return dnsItems
    }

    /**
     * Empty address lists distinguish the system entry from the public servers.
     */
    private fun createSystemDnsItem(): DnsItem {
        return this.createDnsItem(
            id = 0,
            title = App.context.getString(R.string.dns_settings_default_dns_item_title),
            ipv4Addresses = emptyList<String>(),
            ipv6Addresses = emptyList<String>(),
            description = App.context.getString(R.string.dns_settings_default_dns_item_description)
        )
    }

    private fun createCloudflareDnsItem(): DnsItem {
        return this.createDnsItem(
            id = 1,
            title = App.context.getString(R.string.dns_settings_cloudflare_dns_item_title),
            ipv4Addresses = listOf("1.1.1.1", "1.0.0.1"),
            ipv6Addresses = listOf("2606:4700:4700::1111", "2606:4700:4700::1001"),
            description = App.context.getString(R.string.dns_settings_cloudflare_dns_item_description)
        )
    }

    private fun createGoogleDnsItem(): DnsItem {
        return this.createDnsItem(
            id = 2,
            title = App.context.getString(R.string.dns_settings_google_dns_item_title),
            ipv4Addresses = listOf("8.8.8.8", "8.8.4.4"),
            ipv6Addresses = listOf("2001:4860:4860::8888", "2001:4860:4860::8844"),
            description = App.context.getString(R.string.dns_settings_google_dns_item_description)
        )
    }

    // Create DNS Items
    private fun createDnsItem(
        id: Int,
        title: String,
        ipv4Addresses: List<String>,
        ipv6Addresses: List<String>
    ): DnsItem {
        // Used for custom items; only these get an onClick that opens the modify/remove menu.
        val dnsItem = DnsItem(
            this.selectedDns,
            id,
            title,
            ipv4Addresses,
            ipv6Addresses
        )

        dnsItem.onClick = { targetDnsItem ->
            openDnsMenuDialog(targetDnsItem)
        }

        return dnsItem
    }

    /**
     * Used for built-in items; it returns a DefaultDnsItem with a description and sets no onClick,
     * so built-ins never open the menu dialog.
     */
    private fun createDnsItem(
        id: Int,
        title: String,
        ipv4Addresses: List<String>,
        ipv6Addresses: List<String>,
        description: String
    ): DefaultDnsItem {
        return DefaultDnsItem(
            this.selectedDns,
            id,
            title,
            ipv4Addresses,
            ipv6Addresses,
            description
        )
    }

    private fun createDnsItem(json: JSONObject): DnsItem {
        // Restores an item from its stored JSON and wires the same menu as a newly added custom
        // item.
        val dnsItem = DnsItem.create(this.selectedDns, json)
        dnsItem.onClick = { targetDnsItem ->
            openDnsMenuDialog(targetDnsItem)
        }
        return dnsItem
    }

    /**
     * Shows a menu where modify opens DnsCustomActivity prefilled with the item and remove asks
     * for confirmation first.
     */
    private fun openDnsMenuDialog(dnsItem: DnsItem) {
        val dialog = DnsMenuDialog(
            context = this,
            title = dnsItem.title,
            onModifyItemClickedListener = {
                openDnsCustomActivity(dnsItem)
            },
            onRemoveItemClickedListener = {
                openDnsRemoveDialog(dnsItem)
            }
        )
        dialog.show(supportFragmentManager, "dns_menu_dialog")
    }

    // Custom DNS
    private fun loadCustomDnsItems(onLoad: (DnsItem) -> Unit) {
        // A missing key yields null, so nothing is loaded; malformed JSON makes JSONArray throw,
        // and a non-object element fails the cast.
        this.session.get(CUSTOM_DNS_ITEMS_STORAGE, null)?.let {
            val jsonArray = JSONArray(it)
            val count = jsonArray.length()
            for (i in 0 until count) {
                val json = jsonArray.get(i) as JSONObject
                onLoad(this.createDnsItem(json))
            }
        }
    }

    /**
     * Rewrites the whole array each time from customDnsItems; a null list stores an empty array.
     */
    private fun storeCustomDnsItems() {
        this.session.set(
            CUSTOM_DNS_ITEMS_STORAGE,
            JSONArray().also {
                this.customDnsItems?.forEach { dnsItem ->
                    it.put(dnsItem.toJson())
                }
            }.toString()
        )
    }

    private fun storeSelectedDns() {
        // Stores the selected item itself in the config; null clears it.
        App.core.config.vpn.dns = this.selectedDns.dnsItem
    }

    fun loadSelectedDns(): DnsItem? {
        val selectedDns = App.core.config.vpn.dns ?: return null
        // Built-in items use ids 0 to 2
        if (selectedDns.id < 3) {
            return selectedDns
        }

        // Custom items are resolved to the live instance in customDnsItems, so later edits to that
        // instance are the ones selected; for example, a stored id 5 returns the list item with id
        // 5, and an id no longer present returns null.
        this.customDnsItems?.forEach {
            if (it.id == selectedDns.id) {
                return it
            }
        }

        return null
    }

    private fun openDnsCustomActivity() {
        this.addLauncher.launch(Intent(this, DnsCustomActivity::class.java))
    }

    private fun openDnsCustomActivity(dnsItem: DnsItem) {
        val intent = Intent(this, DnsCustomActivity::class.java)
        // The item is passed as its JSON string under the "dnsItem" extra.
        intent.putExtra("dnsItem", dnsItem.toJson().toString())
        this.modifyLauncher.launch(intent)
    }

    private fun openDnsRemoveDialog(dnsItem: DnsItem) {
        val dialog = AlertDialog(
            context = this,
            title = getString(R.string.dns_settings_remove_dialog_title),
            description = getString(R.string.dns_settings_remove_dialog_description)
        )
        dialog.setNegativeButton(getString(R.string.dns_settings_remove_dialog_negative_button)) {
            dialog.dismiss()
        }
        // Only confirming removes the item; the negative button just dismisses the dialog.
        dialog.setPositiveButton(getString(R.string.dns_settings_remove_dialog_position_button)) {
            this.removeCustomDnsItem(dnsItem)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * registration before the activity starts.
     */
    private val addLauncher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { intent ->
                val title = intent.getStringExtra("title")!!
                // The "title", "addresses" and "addresses6" extras must be present; a missing one
                // throws at the non-null assertion.
                val ipv4Addresses = intent.getStringArrayListExtra("addresses")!!
                val ipv6Addresses = intent.getStringArrayListExtra("addresses6")!!
                // A result with an empty title, or with no IPv4 and no IPv6 address, is dropped
                // without a message.
                if (title.isNotEmpty() && (ipv4Addresses.isNotEmpty() || ipv6Addresses.isNotEmpty())) {
                    this.addCustomDnsItem(title, ipv4Addresses, ipv6Addresses)
                }
            }
        }
    }

    private fun findDnsItemById(id: Int): DnsItem? {
        // Searches custom items only, so a built-in id returns null.
        return this.customDnsItems?.find { it.id == id }
    }

    private val modifyLauncher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { intent ->
                val id = intent.getIntExtra("id", -1)
                if (id != -1) {
                    val title = intent.getStringExtra("title")!!
                    val ipv4Addresses = intent.getStringArrayListExtra("addresses")!!
                    val ipv6Addresses = intent.getStringArrayListExtra("addresses6")!!
                    if (title.isNotEmpty() && (ipv4Addresses.isNotEmpty() || ipv6Addresses.isNotEmpty())) {
                        // The item is edited in place, so the view and customDnsItems both see the
                        // new values without being re-added.
                        this.findDnsItemById(id)?.also { dnsItem ->
                            dnsItem.title = title
                            dnsItem.addresses = ipv4Addresses
                            dnsItem.addresses6 = ipv6Addresses
                            // If the edited item is the current selection, the config is
                            // re-written with the new addresses and a running VPN is refreshed.
                            if (this.selectedDns.dnsItem?.id == dnsItem.id) {
                                this.storeSelectedDns()
                                if (UnicornVpnService.isRunning()) {
                                    UnicornVpnService.refreshVpn()
                                }
                            }
                        }

                        // The custom list is persisted and the view redrawn whenever the result
                        // passes validation, even if no item matched the id.
                        this.storeCustomDnsItems()
                        binding.listView.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Holds the Private DNS alert in the binding; it is null when no alert should show.
     */
    private var alertbar: AlertBar.ViewModel?
        get() {
            return binding.alertbar
        }
        set(value) {
            binding.alertbar = value
        }

    companion object {
        /**
         * Session key under which the custom items are stored as a JSON array string.
         */
        private const val CUSTOM_DNS_ITEMS_STORAGE= "dns.settings.activity.custom.dns.items"

        /**
         * Builds the system entry with no SelectedDns, so it can be created without an activity;
         * it uses the same id 0 and strings as the instance factory.
         */
        fun createSystemDnsItem(): DnsItem {
            return DefaultDnsItem(
                null,
                0,
                App.context.getString(R.string.dns_settings_default_dns_item_title),
                emptyList(),
                emptyList(),
                App.context.getString(R.string.dns_settings_default_dns_item_description)
            )
        }
    }
}
