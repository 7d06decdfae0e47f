/*
 * Shows a menu of diagnostic screens that only admins see; for anyone else, including when auth is
 * null, the list stays empty. Each row is an Item whose click callback opens a log or status
 * screen. The last row builds an archive in native code and shares it.
 */
package com.miletia.android.unicornpro.ui.status

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.StatusActivityBinding
import com.miletia.android.unicornpro.databinding.StatusItemBinding
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.ui.settings.common.views.SettingSectionItem
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Utils
import java.io.File
import java.util.LinkedList

class StatusActivity : BackableDataActivity() {
    companion object {
        private external fun native_Export(dst: String)
    }

    private lateinit var binding : StatusActivityBinding

    /**
     * Every row built here ignores the Int passed to its click callback.
     */
    class Item(val text: String, onClick: (Int) -> Unit) : DataItem(onClick) {
        override fun getLayoutId() = R.layout.status_item

        override fun setView(view: View?, binding: ViewDataBinding) {
            super.setView(view, binding)

            (binding as StatusItemBinding).apply {
                text = this@Item.text
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = bind(R.layout.status_activity)

        val items = LinkedList<DataItem>()

        // Comparing to true treats a null auth or a null isAdmin as not admin.
        if (App.core.licenseManager.auth?.isAdmin == true) {
            items.apply {
                add(SettingSectionItem("admin"))

                add(Item("status") { open(VpnStatusActivity::class.java) })
                add(Item("Crash log") { open(CrashLogActivity::class.java) })
                add(Item("System log") { open(SystemLogActivity::class.java) })
                add(Item("Api log") { open(ApiLogActivity::class.java) })
                add(Item("Vpn log") { open(VpnLogActivity::class.java) })
                add(Item("Test log") { open(TestLogActivity::class.java) })
                add(Item("Network log") { open(NetworkLogListActivity::class.java) })
                add(Item("Traffic log") { open(TrafficTrackerLogActivity::class.java) })
                add(Item("내보내기") { export() })
            }
        }

        binding.listView.setItems(items)
    }

    private fun export() {
        // getUriForFile below throws IllegalArgumentException unless this path lies under a root
        // configured for the provider.
        val dirpath = "${Utils.externalCacheDirectory.absolutePath}/dump.tar.gz"
        native_Export(dirpath)
        // The File is only wrapped, not checked for existence, before it is offered to the share
        // sheet.
        val file = File(dirpath)

        Intent(Intent.ACTION_SEND).apply {
            type = "application/x-gtar"
            putExtra(
                Intent.EXTRA_STREAM,
                (applicationContext.packageName + ".fileprovider").let { packageName ->
                    FileProvider.getUriForFile(this@StatusActivity,
                        packageName, file)
                }
            )
            // Wrapping in a chooser lets the user pick the receiving app each time instead of a
            // default.
            startActivity(Intent.createChooser(this, "Share"))
        }
    }
}
