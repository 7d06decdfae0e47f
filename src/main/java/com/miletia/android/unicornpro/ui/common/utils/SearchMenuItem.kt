/*
 * Binds a menu item's SearchView to a callback, so every edit of the query text is stored in
 * keyword and forwarded to onSearch; closing the view drops focus and asks the activity to rebuild
 * its menu.
 */
package com.miletia.android.unicornpro.ui.common.utils

import android.app.Activity
import android.text.InputType
import android.view.MenuItem
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import com.miletia.android.unicornpro.R

class SearchMenuItem(
    activity: Activity,

    var item: MenuItem,

    var onSearch: (keyword: String) -> Unit,
) : SearchView.OnQueryTextListener {
    var keyword = ""

    init {
        // Throws ClassCastException if the item's action view is not a SearchView.
        val searchView = item.actionView as SearchView

        // fix the search view text color
        searchView.findViewById<EditText>(com.google.android.material.R.id.search_src_text)
            ?.setTextColor(ContextCompat.getColor(searchView.context, R.color.text))
        searchView.maxWidth = searchView.width
        searchView.setOnQueryTextListener(this)
        searchView.setOnCloseListener {
            searchView.clearFocus()

            activity.invalidateOptionsMenu()

            // Returning false lets SearchView run its own close handling as well.
            false
        }
        searchView.inputType = InputType.TYPE_CLASS_TEXT
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Returning false keeps SearchView's default submit handling; the search already ran on
        // each keystroke.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        keyword = newText
        onSearch(newText)

        return false
    }
}
