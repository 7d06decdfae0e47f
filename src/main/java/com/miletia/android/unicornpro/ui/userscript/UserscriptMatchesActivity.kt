/*
 * Lists a userscript's match, include and exclude patterns, with each non-empty group shown as a
 * section header followed by one row per pattern. createItems, which overrides the
 * UserscriptEnvActivity method, builds the rows. newItem gives each row a placeholder icon and
 * starts a favicon load for the pattern's domain. Each load runs in faviconScope and redraws its
 * own row when it finishes, so that scope is cancelled in onDestroy.
 */
package com.miletia.android.unicornpro.ui.userscript

import android.os.Bundle
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.userscript.IUserscriptManager
import com.miletia.android.unicornpro.ui.common.utils.dp
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.FaviconLoader
import com.miletia.android.unicornpro.utils.Resources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserscriptMatchesActivity : UserscriptEnvActivity() {

    private val faviconLoader = FaviconLoader(this)

    /**
     * Main-thread scope that owns every favicon load, so icons are assigned and the list is
     * notified on the main thread.
     */
    private val faviconScope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.userscript_matches_activity_title)
    }

    override fun onDestroy() {
        // Cancelling here stops pending loads from assigning icons or notifying the list after the
        // activity is destroyed.
        faviconScope.cancel()
        super.onDestroy()
    }

    override fun createItems(userscript: IUserscriptManager.IInfo): ArrayList<DataItem> {
        val items = arrayListOf<DataItem>()

        // match
        val matches = userscript.header.matches
        if (matches.isNotEmpty()) {
            SectionItem(
                title = Resources.string(R.string.userscript_match_section_title),
                description = Resources.string(R.string.userscript_match_section_description)
            ).also {
                // The match section is always the first in the list, so it gets no top padding.
                it.paddingTop = 0
                it.paddingBottom = dp(16)
                items.add(it)
            }

            for ((index, match) in matches.withIndex()) {
                val item = newItem(match)
                // Only the last row of a group gets 28dp below it, leaving a gap before the next
                // section; with three matches, index 2 is the last.
                if (index == matches.size - 1)
                    item.paddingBottom = dp(28)
                items.add(item)
            }
        }

        // include
        val includes = userscript.header.includes
        if (includes.isNotEmpty()) {
            SectionItem(
                title = Resources.string(R.string.userscript_include_section_title),
                description = Resources.string(R.string.userscript_include_section_description)
            ).also {
                // The divider and the 24dp top gap appear only when a match section was added
                // above this one.
                it.hasLine = matches.isNotEmpty()
                it.paddingTop = if (matches.isNotEmpty()) dp(24) else 0
                it.paddingBottom = dp(16)
                items.add(it)
            }

            for ((index, include) in includes.withIndex()) {
                val item = newItem(include)
                if (index == includes.size - 1)
                    item.paddingBottom = dp(28)
                items.add(item)
            }
        }

        // exclude
        val excludes = userscript.header.excludes
        if (excludes.isNotEmpty()) {
            SectionItem(
                title = Resources.string(R.string.userscript_exclude_section_title),
                description = Resources.string(R.string.userscript_exclude_section_description)
            ).also {
                // The exclude header gets the divider and gap when either earlier section was
                // added.
                it.hasLine = matches.isNotEmpty() || includes.isNotEmpty()
                it.paddingTop =
                    if (matches.isNotEmpty() || includes.isNotEmpty()) dp(24) else 0
                it.paddingBottom = dp(16)
                items.add(it)
            }
        }

        // With no excludes this loop runs zero times and adds nothing.
        for (exclude in excludes) {
            val item = newItem(exclude)
            items.add(item)
        }

        return items
    }

    fun newItem(match: String): Item = Item(title = match).also {
        // Placeholder icon until the favicon of the matched domain is loaded
        it.icon = Resources.drawable(R.drawable.ic_userscript_icon_transparent)
        // The domain is worked out on the calling thread, so only the load itself runs off the
        // main thread.
        val domain = App.core.userscriptManager.extractDomainFromMatch(match)
        faviconScope.launch {
            // The load runs on the IO dispatcher, and the result is assigned back on the main
            // scope.
            it.icon = withContext(Dispatchers.IO) {
                faviconLoader.load(domain)
            }
            // The icon is set before this call, which redraws only this row.
            binding.listView.notifyDataChanged(it)
        }
    }
}
