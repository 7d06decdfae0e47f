package com.miletia.android.unicornpro.ui.settings.dns

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.DnsCustomActivityBinding
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.ui.common.dialogs.AlertDialog
import com.miletia.android.unicornpro.ui.settings.dns.views.DnsItem
import org.json.JSONObject

/**
 * Adds or edits a user DNS entry: its name and its server addresses, IPv4 and IPv6 mixed, one a
 * line. Given the "dnsItem" extra (the item's JSON) it edits that item and returns its "id" too.
 * Store returns "title", "addresses" (IPv4) and "addresses6" (IPv6).
 */
class DnsCustomActivity : BackableDataActivity() {

    private lateinit var binding: DnsCustomActivityBinding
    private var dnsItem: DnsItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = bind(R.layout.dns_custom_activity)
        setTitle(R.string.dns_custom_activity_title)

        intent.getStringExtra("dnsItem")?.let {
            val item = DnsItem.create(null, JSONObject(it))
            dnsItem = item
            binding.titleEditText.setText(item.title)
            binding.addressesEditText.setText((item.addresses + item.addresses6).joinToString("\n"))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.dns_custom_activity_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.dns_custom_menu_store) {
            store()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A missing name, no address, or any entry that is not an IPv4 or IPv6 address keeps the
     * screen open with an alert.
     */
    private fun store() {
        val title = binding.titleEditText.text.toString().trim()
        val entries = binding.addressesEditText.text.toString()
            .split(SEPARATORS)
            .filter { it.isNotEmpty() }
        val addresses = ArrayList(entries.filter { isIpv4Address(it) })
        val addresses6 = ArrayList(entries.filter { isIpv6Address(it) })

        if (title.isEmpty() || entries.isEmpty() || addresses.size + addresses6.size != entries.size) {
            val dialog = AlertDialog(
                this,
                getString(R.string.dns_custom_invalid_alert_dialog_title),
                getString(R.string.dns_custom_invalid_alert_dialog_description)
            )
            dialog.setPositiveButton(getString(android.R.string.ok)) { dialog.dismiss() }
            dialog.show()
            return
        }

        val result = Intent()
        result.putExtra("title", title)
        result.putStringArrayListExtra("addresses", addresses)
        result.putStringArrayListExtra("addresses6", addresses6)
        dnsItem?.let { result.putExtra("id", it.id) }
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    companion object {
        private val SEPARATORS = Regex("[\\s,]+")

        /**
         * Four decimal parts of 0 to 255, without leading zeros.
         */
        fun isIpv4Address(text: String): Boolean {
            val parts = text.split('.')
            return parts.size == 4 && parts.all {
                it.length in 1..3 && it.all { c -> c in '0'..'9' } && (it == "0" || it[0] != '0') && it.toInt() <= 255
            }
        }

        /**
         * Eight groups of one to four hex digits, one run of them shortened to "::" at most, the
         * last two optionally written as an IPv4 address.
         */
        fun isIpv6Address(text: String): Boolean {
            if (':' !in text) {
                return false
            }
            var hex = text
            if ('.' in text) {
                val lastColon = text.lastIndexOf(':')
                if (!isIpv4Address(text.substring(lastColon + 1))) {
                    return false
                }
                hex = text.substring(0, lastColon + 1) + "0:0"
            }

            val halves = hex.split("::")
            if (halves.size > 2) {
                return false
            }
            val groups = halves.map { if (it.isEmpty()) emptyList() else it.split(':') }
            if (groups.flatten().any { it.length !in 1..4 || !it.all { c -> c in '0'..'9' || c.lowercaseChar() in 'a'..'f' } }) {
                return false
            }
            val count = groups.sumOf { it.size }
            return if (halves.size == 2) count <= 7 else count == 8
        }
    }
}
