/*
 * Shows a text log file as a newest-first list, keeps it live while the screen is open, and
 * filters it by a search query. onCreate reads the whole file. A FileObserver on the parent
 * directory then calls updateLog on the main thread whenever the file is modified, and updateLog
 * adds only the lines past the count already held. items keeps every line, while the list view
 * shows only those matching queryText, and both hold the same Item objects. Subclasses only supply
 * filepath.
 */
package com.miletia.android.unicornpro.ui.status

import android.os.Bundle
import android.os.FileObserver
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.VpnLogActivityBinding
import com.miletia.android.unicornpro.databinding.VpnLogItemBinding
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.ui.common.utils.ext.init
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import java.io.File
import java.util.LinkedList
import kotlin.io.forEachLine
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

abstract class LogActivity : BackableDataActivity() {
    private lateinit var binding: VpnLogActivityBinding
    private val items: LinkedList<DataItem> = LinkedList()
    private lateinit var file: File
    private lateinit var tailer: FileObserver
    private var queryText = ""

    /**
     * Watches the whole directory and drops events for other files by name. onEvent runs off the
     * main thread, so the update is launched on MainScope before it touches views.
     */
    fun createTailer(): FileObserver {
        return object : FileObserver(file.parent, FileObserver.MODIFY) {
            override fun onEvent(event: Int, path: String?) {
                if (path != file.name) {
                    return
                }

                when (event) {
                    MODIFY -> {
                        MainScope().launch {
                            updateLog()
                        }
                    }
                }
            }
        }
    }

    val onQueryListener: SearchView.OnQueryTextListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            return true
        }

        // Rebuilds the filtered list only when the text has actually changed; null leaves
        // everything as it is.
        override fun onQueryTextChange(newText: String?): Boolean {
            if (newText != null) {
                if (newText != queryText) {
                    queryText = newText
                    onSearch()
                }
            }
            return true
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = bind<VpnLogActivityBinding>(R.layout.vpn_log_activity)
        val list = LinkedList<DataItem>()
        file = File(filepath)
        // Lines are added at the front, so a file with lines A, B, C shows C, B, A.
        if (file.exists()) {
            file.bufferedReader().forEachLine {
                list.addFirst(Item(normalize(it)))
            }
        }

        tailer = createTailer()

        items.addAll(list)
        binding.listView.setItems(list)

        tailer.startWatching()
    }

    override fun onDestroy() {
        super.onDestroy()
        tailer.stopWatching()
    }

    fun updateLog() {
        val prevLines = items.size
        var lines = 0
        file.bufferedReader().forEachLine {
            ++lines
            if (lines > prevLines) {
                val item = Item(normalize(it))
                items.addFirst(item)
                if (item.isMatch(normalize(queryText))) {
                    (binding.listView.items as LinkedList<DataItem>).addFirst(item)
                    binding.listView.notifyItemInserted()
                }
            }
        }
    }

    /**
     * Escapes text for Html.fromHtml. & goes first so the entities added after it are not escaped
     * again. Hyphens and spaces become non-breaking, so "a-b c" stays on one line.
     */
    fun normalize(line: String): String {
        return line
            .replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace('-', '\u2011')
            .replace('\u0020', '\u00A0')
            .replace("\\", "<br />")
            .replace("/", "&sol;")
    }

    private fun onSearch(keyword: String) {
        val list = LinkedList<DataItem>()
        search(keyword, items) {
            list.add(it)
        }
        binding.listView.setItems(list)
        binding.listView.notifyDataSetChanged()
    }

    private fun onSearch() {
        onSearch(normalize(queryText))
    }

    /**
     * Keeps the order of items, so results stay newest first.
     */
    private fun search(keyword: String, items: LinkedList<DataItem>, onSearched: (item: DataItem) -> Unit) {
        items.forEach {
            if ((it as Item).isMatch(keyword)) {
                onSearched(it)
            }
        }
    }

    abstract val filepath: String

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.vpn_log_menu, menu)

        menu.findItem(R.id.menu_search).let {
            val searchView = it.actionView as SearchView

            searchView.let { sv ->
                sv.init()
                // The query listener is attached only once the search field is opened.
                searchView.setOnSearchClickListener { v: View? ->
                    sv.setOnQueryTextListener(onQueryListener)
                }
                searchView.setOnCloseListener { ->
                    sv.clearFocus()
                    false
                }
            }
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Empties the file and both lists. Because items is now empty, the next updateLog
            // treats every line as new.
            R.id.vpn_log_menu_remove -> {
                file.delete()
                file.createNewFile()
                createTailer()

                items.clear()
                binding.listView.items.clear()
                binding.listView.notifyDataSetChanged()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    class Item(val text: String) : DataItem() {
        override fun getLayoutId() = R.layout.vpn_log_item
        /**
         * Lowercased once, so each search only lowercases the keyword, which makes matching
         * case-insensitive.
         */
        private val lowerText: String = text.lowercase()

        override fun setView(view: View?, binding: ViewDataBinding) {
            super.setView(view, binding)

            @Suppress("CAST_NEVER_SUCCEEDS")
            val dataBinding: VpnLogItemBinding = binding as VpnLogItemBinding
            dataBinding.let {
                it.textView.text = Html.fromHtml(text)
            }
        }

        override fun isMatch(keyword: String): Boolean {
            return lowerText.contains(keyword.lowercase())
        }
    }

}
