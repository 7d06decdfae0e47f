/*
 * Lists the URLs a userscript pulls in through its require and resource headers, each group under
 * its own section header. Each row shows its URL together with either the stored size or, if the
 * load failed, the failure message and a warning flag. Both the sizes and the failures are read
 * from the userscript info. The resource section gets a divider and a top gap only when the
 * require section sits above it.
 */
package com.miletia.android.unicornpro.ui.userscript

import android.os.Bundle
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.userscript.IUserscriptManager
import com.miletia.android.unicornpro.ui.common.utils.dp
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.ui.update.toast
import com.miletia.android.unicornpro.utils.Resources
import com.miletia.android.unicornpro.utils.Utils

class UserscriptResourcesActivity : UserscriptEnvActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.userscript_resources_activity_title)
    }

    override fun createItems(userscript: IUserscriptManager.IInfo): ArrayList<DataItem> {
        val items = arrayListOf<DataItem>()

        // The size info gives each URL's size through resource(url), and the failures are a map
        // keyed by URL.
        val size = userscript.size
        val resourceFailedExceptions = userscript.resourceFailedExceptions

        // toSet drops duplicate URLs and keeps first-seen order, so each require URL appears once.
        val requires = userscript.header.requires.toSet()
        if (requires.isNotEmpty()) {
            SectionItem(
                title = Resources.string(R.string.userscript_require_section_title),
                description = Resources.string(R.string.userscript_require_section_description)
            ).also {
                it.paddingTop = 0
                it.paddingBottom = dp(16)
                items.add(it)
            }

            for (url in requires) {
                // Null means no failure was recorded for this URL, so the row shows the formatted
                // size instead.
                val failed = resourceFailedExceptions[url]
                val item = Item(
                    title = url,
                    description =
                    if (failed != null) Resources.string(
                        R.string.userscript_resource_exception,
                        failed.exception.toast()
                    )
                    else Utils.sizeToFormedSize(size.resource(url))
                )
                if (failed != null) item.warning = true
                // indexOf scans the set in iteration order; with three URLs only the third matches
                // size - 1, so only it gets 28dp below it.
                if (requires.indexOf(url) == requires.size - 1)
                    item.paddingBottom = dp(28)
                items.add(item)
            }
        }

        // Only the map's values, the URLs, are listed, so two names that point at the same URL
        // give a single row.
        val resources = userscript.header.resources.values.toSet()
        if (resources.isNotEmpty()) {
            SectionItem(
                title = Resources.string(R.string.userscript_resource_section_title),
                description = Resources.string(R.string.userscript_resource_section_description)
            ).also {
                // The divider and the 24dp gap appear only when the require section sits above
                // this one.
                it.hasLine = requires.isNotEmpty()
                it.paddingTop = if (requires.isNotEmpty()) dp(24) else 0
                it.paddingBottom = dp(16)
                items.add(it)
            }

            for (url in resources) {
                val failed = resourceFailedExceptions[url]
                val item = Item(
                    title = url,
                    description =
                    if (failed != null) Resources.string(
                        R.string.userscript_resource_exception,
                        failed.exception.toast()
                    )
                    else Utils.sizeToFormedSize(size.resource(url))
                )
                // The warning flag marks rows whose resource failed to load.
                if (failed != null) item.warning = true
                items.add(item)
            }
        }

        return items
    }
}
