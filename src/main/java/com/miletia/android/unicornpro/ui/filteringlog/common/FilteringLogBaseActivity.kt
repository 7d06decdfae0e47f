/*
 * Turns a filtering-log entry into a draft filter rule and opens FilteringLogFilterCustomActivity
 * with it. writeRule picks the URL or SNI and gathers options from the content types and the
 * referer host. It then chooses by state: an excepted entry gets a blocking rule marked important,
 * a blocked one gets an "@@" exception, and anything else gets a plain block.
 */
package com.miletia.android.unicornpro.ui.filteringlog.common

import com.miletia.android.unicornpro.context.ContentType
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.ui.filteringlog.Log
import com.miletia.android.unicornpro.ui.filteringlog.detail.FilteringLogFilterCustomActivity

import java.util.LinkedList

open class FilteringLogBaseActivity : BackableDataActivity() {
    fun writeRule(log: Log) {
        val url: String
        // The URL wins over the SNI; with neither there is nothing to match, so no screen opens.
        if (log.url != null) {
            url = log.url!!
        } else if (log.sni == null) {
            return
        } else {
            url = log.sni!!
        }
        val options = LinkedList<String>()

        for (type in log.contentTypes) {
            val opt = ContentType.toOption(type)
            if (opt != null) {
                options.add(opt)
            }
        }

        if (log.referer != null) {
            var referer = log.referer!!
            referer = referer.substring(referer.indexOf("://") + 3)
            referer = referer.substringBefore("/")
            options.add("domain=$referer")
        }
        if (log.isExcepted) {
            options.add("important")
            blockImportantUrl(url, options)
        } else if (log.isBlocked) {
            exceptUrl(url, options)
        } else {
            blockUrl(url, options)
        }
    }

    fun openCustom(filter: String, isExcept: Boolean) {
        open(FilteringLogFilterCustomActivity::class.java) {
            // Passes the rule text as the "filter" extra and the exception flag as "isExcept".
            it.putExtra("filter", filter)
            it.putExtra("isExcept", isExcept)
        }
    }

    fun blockUrl(url: String, options: LinkedList<String>) {
        openCustom(createFilter(url, options), false)
    }

    fun blockImportantUrl(url: String, options: LinkedList<String>) {
        openCustom(createFilter(url, options), false)
    }

    fun exceptUrl(url: String, options: LinkedList<String>) {
        openCustom("@@" + createFilter(url, options), true)
    }

    fun createFilter(url: String, options: LinkedList<String>): String {
        // A bare host, with an optional scheme and one trailing slash, gets a ^ separator:
        // "example.com" with options [script] becomes "example.com^$script", while
        // "example.com/ads.js" gets no ^.
        var filter = if (Regex("^(https://|http://|)[^/]+/?$").matchEntire(url) != null) "$url^" else "$url"
        filter += "$"
        for (opt in options) {
            filter += "$opt,"
        }
        // Remove the trailing comma, or the bare '$' when there are no options
        return filter.dropLast(1)
    }
}
