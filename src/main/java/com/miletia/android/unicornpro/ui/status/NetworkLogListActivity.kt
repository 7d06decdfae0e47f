/*
 * Lists one entry per subdirectory of a natively supplied network log directory, sorted by
 * directory name. Each entry points at the udp.log and tcp.log files inside its directory. Tapping
 * either file opens NetworkLogActivity on it, the send button hands both files to
 * NetworkLogSendActivity, and the remove button deletes the whole directory. onCreate binds the
 * layout before the first refresh. Every refresh rebuilds the list from disk, so a deletion shows
 * up at once.
 */
package com.miletia.android.unicornpro.ui.status

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.NetworkLogItemBinding
import com.miletia.android.unicornpro.databinding.NetworkLogListActivityBinding
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.utils.Utils
import java.io.File
import java.util.LinkedList
import org.apache.commons.io.FileUtils

class NetworkLogListActivity: BackableDataActivity() {

    private lateinit var binding : NetworkLogListActivityBinding

    /**
     * Inner so its click handlers can reach the activity's open and refresh. Both file paths are
     * built even when the files don't exist.
     */
    inner class Item(private val context: Context, val dir: File) : DataItem() {
        val udpFile: File = File("${dir.absolutePath}/udp.log")
        val tcpFile: File = File("${dir.absolutePath}/tcp.log")

        override fun getLayoutId() = R.layout.network_log_item

        override fun setView(view: View?, binding: ViewDataBinding) {
            super.setView(view, binding)

            (binding as NetworkLogItemBinding).apply {
                title = dir.name

                udpTextView.setOnClickListener {
                    Utils.open(context, NetworkLogActivity::class.java) {
                        it.putExtra("file", udpFile)
                    }
                }

                tcpTextView.setOnClickListener {
                    Utils.open(context, NetworkLogActivity::class.java) {
                        it.putExtra("file", tcpFile)
                    }
                }

                sendButton.setOnClickListener {
                    open(NetworkLogSendActivity::class.java) {
                        it.putExtra("tcpFile", tcpFile)
                        it.putExtra("udpFile", udpFile)
                    }
                }

                removeButton.setOnClickListener {
                    // Deletes the directory recursively, then rebuilds the list from disk so the
                    // entry disappears.
                    FileUtils.deleteDirectory(dir)
                    refresh()
                }
            }
        }
    }

    companion object {
        private external fun native_GetNetworkLogDirectory() : String
    }

    fun getNetworkLogDirectory() : String {
        return native_GetNetworkLogDirectory()
    }

    fun getNetworkLogs() : LinkedList<DataItem> {
        return LinkedList<DataItem>().apply {
            // listFiles returns null when the path is missing or is not a directory, which gives
            // an empty list. Plain files in the directory also become Items.
            File(getNetworkLogDirectory()).listFiles()?.apply {
                forEach { dir ->
                    add(Item(self, dir))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = bind(R.layout.network_log_list_activity)

        refresh()
    }

    fun refresh() {
        // The cast to Item holds because getNetworkLogs adds nothing but Item instances.
        binding.listView.setItems(
            getNetworkLogs()
                .sortedBy {(it as Item).dir.name}
                .toMutableList()
        )
        binding.listView.notifyDataSetChanged()
    }
}
