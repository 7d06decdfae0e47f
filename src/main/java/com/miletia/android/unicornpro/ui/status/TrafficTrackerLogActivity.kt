/*
 * Shows a log text read by native code, one line per row. The list is rebuilt on every onResume,
 * so returning to the screen shows fresh content. Lines appear in reverse order, with the last
 * line of the log first.
 */
package com.miletia.android.unicornpro.ui.status

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.VpnLogActivityBinding
import com.miletia.android.unicornpro.databinding.VpnLogItemBinding
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import java.io.StringReader
import java.util.LinkedList

class TrafficTrackerLogActivity : BackableDataActivity() {
    companion object {
        private external fun native_ReadLog() : String
    }

    private lateinit var binding : VpnLogActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = bind(R.layout.vpn_log_activity)
    }

    override fun onResume() {
        super.onResume()

        LinkedList<DataItem>().apply {
            StringReader(native_ReadLog()).forEachLine {
                // Non-breaking hyphen and space keep each log line from wrapping
                val text = it.replace('-', '\u2011').replace(' ', '\u00A0').replace('/', '\\')
                // addFirst reverses the order: lines A, B, C display as C, B, A.
                addFirst(Item(text))
            }

            binding.listView.setItems(this)
            binding.listView.notifyDataSetChanged()
        }
    }

    /**
     * Reuses the VPN log item layout and sets only its text view.
     */
    class Item(val text: String) : DataItem() {
        override fun getLayoutId() = R.layout.vpn_log_item

        override fun setView(view: View?, binding: ViewDataBinding) {
            super.setView(view, binding)

            (binding as VpnLogItemBinding).apply {
                textView.text = text
            }
        }
    }
}
