/*
 * Builds a diagnostic screen in onResume. The header comes from the service's running flag and
 * from the last state the VPN manager stored. The descriptor count comes from listing
 * /proc/self/fd. Each check becomes an Item row, whose error flag reaches the row layout through
 * its binding. onCreate only binds the layout and ties the toolbar to the list, so all data is
 * read on resume; the rows are built fresh each time and replace the list's items.
 */
package com.miletia.android.unicornpro.ui.status

import android.net.VpnService
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.context.KeyStore
import com.miletia.android.unicornpro.databinding.VpnStatusActivityBinding
import com.miletia.android.unicornpro.databinding.VpnStatusItemBinding
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.vpn.UnicornVpnService
import com.miletia.android.unicornpro.vpn.VpnManager
import java.io.File
import java.util.LinkedList

/**
 * The VPN's state for admins: whether it runs and should run, its profile, DNS, logging, HTTPS
 * filtering and the process's open file descriptors. Rows that show a fault are marked as errors.
 */
class VpnStatusActivity : BackableDataActivity() {
    private lateinit var binding: VpnStatusActivityBinding

    /**
     * A row carries its text and whether it shows a fault; error defaults to false, so plain facts
     * render normally.
     */
    class Item(val text: String, val error: Boolean = false) : DataItem() {
        override fun getLayoutId() = R.layout.vpn_status_item

        override fun setView(view: View?, binding: ViewDataBinding) {
            super.setView(view, binding)

            (binding as VpnStatusItemBinding).let {
                it.text = text
                it.error = error
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = bind(R.layout.vpn_status_activity)
        setTitle("status")
        setScrollView(binding.listView)
    }

    /**
     * Read again on every resume, so coming back shows the current state.
     */
    override fun onResume() {
        super.onResume()

        val isRunning = UnicornVpnService.isRunning
        val lastState = VpnManager.getLastState()
        binding.status = if (isRunning) "running" else "stopped"
        // A running VPN takes precedence over the stored state. A stopped VPN whose last state is
        // on gets its own message, which tells the two stopped cases apart.
        binding.description = when {
            isRunning -> "VPN이 실행 중입니다."
            lastState -> "VPN이 꺼져 있지만 마지막 상태는 켜짐입니다."
            else -> "VPN이 꺼져 있습니다."
        }
        // Counts the entries of the process's fd directory. When list returns null because the
        // directory cannot be read, the unknown text shows in place of a number.
        binding.fdStatus = "열린 fd: ${File("/proc/self/fd").list()?.size ?: "알 수 없음"}"

        val items = LinkedList<DataItem>()
        // Flagged only when the VPN is stopped but its last stored state is on. For example,
        // running false with lastState true gives an error row, while stopped with lastState false
        // is not a fault.
        items.add(Item("running: $isRunning", !isRunning && lastState))
        items.add(Item("last state: $lastState"))
        // VpnService.prepare returns null once this app holds VPN consent, so prepared is then
        // true; a returned Intent marks the row as an error.
        val prepared = VpnService.prepare(this) == null
        items.add(Item("vpn profile: ${if (prepared) "installed" else "not installed"}", !prepared))
        // A stored exceptedLine other than 1 marks a VpnService.prepare call that never returned.
        val exceptedLine = UnicornVpnService.exceptedLine
        items.add(Item("prepare: line $exceptedLine ${UnicornVpnService.exceptedFunction}", exceptedLine != 1))
        items.add(Item("license: ${if (App.core.licenseManager.license != null) "present" else "none"}", App.core.licenseManager.license == null))
        val dns = App.core.config.vpn.dns
        // With no DNS chosen the row says system. Otherwise it shows the title, then the IPv4 and
        // then the IPv6 addresses, separated by commas.
        items.add(Item("dns: ${dns?.let { "${it.title} ${(it.addresses + it.addresses6).joinToString(", ")}" } ?: "system"}"))
        items.add(Item("network logging: ${App.core.config.vpn.networkLogging}"))
        val httpsFiltering = App.core.config.contentBlock.httpsFiltering
        val certificate = KeyStore.isInstalled()
        // An error only when HTTPS filtering is on while the certificate is missing; with
        // filtering off, the certificate state is not a fault.
        items.add(Item("https filtering: $httpsFiltering, certificate: $certificate", httpsFiltering && !certificate))

        // The rows built on this resume replace the old ones, and the notify call that follows
        // makes the list redraw them.
        binding.listView.setItems(items)
        binding.listView.notifyDataSetChanged()
    }
}
