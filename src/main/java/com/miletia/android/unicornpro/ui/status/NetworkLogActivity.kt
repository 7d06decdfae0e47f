/*
 * Shows a log file passed in the intent under "file" as a static list in file order, with no live
 * updates or search. Each line is escaped for HTML the same way as in LogActivity before it is
 * wrapped in an Item.
 */
package com.miletia.android.unicornpro.ui.status

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.NetworkLogActivityBinding
import com.miletia.android.unicornpro.databinding.VpnLogItemBinding
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import java.io.File
import java.util.LinkedList

class NetworkLogActivity : BackableDataActivity() {
    private lateinit var binding: NetworkLogActivityBinding
    private var file: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = bind<NetworkLogActivityBinding>(R.layout.network_log_activity)
        file = intent.getSerializableExtra("file") as File

        val list = LinkedList<DataItem>()
        // Nothing is listed unless the path is an existing regular file; otherwise the list is
        // left empty.
        file?.takeIf { it.isFile }?.let { f ->
            f.readLines().forEach {
                // & is replaced first so the entities added after it are not escaped again.
                // Hyphens and spaces become non-breaking, so lines do not break at them.
                val text = it
                    .replace("&", "&amp;")
                    .replace("<", "&lt;")
                    .replace(">", "&gt;")
                    .replace('-', '\u2011')
                    .replace('\u0020', '\u00A0')
                    .replace("\\", "<br />")
                    .replace("/", "&sol;")

                list.add(Item(text))
            }
        }

        binding.listView.setItems(list)
    }

    class Item(val text: String) : DataItem() {
        override fun getLayoutId() = R.layout.vpn_log_item

        override fun setView(view: View?, binding: ViewDataBinding) {
            super.setView(view, binding)

            @Suppress("CAST_NEVER_SUCCEEDS")
            val dataBinding: VpnLogItemBinding = binding as VpnLogItemBinding
            dataBinding.let {
                // Html.fromHtml turns the escaped entities back into the characters they stand
                // for.
                it.textView.text = Html.fromHtml(text)
            }
        }
    }
}
