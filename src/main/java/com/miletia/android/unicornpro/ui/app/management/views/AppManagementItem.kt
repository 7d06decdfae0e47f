/*
 * A row in the app management list showing one app's upload, download and blocked traffic, plus
 * whether network filtering and content blocking apply to it. Binding fills the views and starts a
 * one-time background icon load, then asks the list to refresh once the icon arrives. Ordering
 * between rows follows SortFactor, read on every comparison. Search keywords match the package
 * name, the app name or the uid.
 */
package com.miletia.android.unicornpro.ui.app.management.views

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.note.ContentFilteringAppWhitelist
import com.miletia.android.unicornpro.note.NetworkFilteringAppWhitelist
import com.miletia.android.unicornpro.ui.app.management.utils.SortFactor
import com.miletia.android.unicornpro.ui.common.utils.item.Item
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Utils

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppManagementItem(
    private val uploadTraffic: Long,
    private val downloadTraffic: Long,
    private val blockedTraffic: Long,
    private val totalRequest: Long,
    private val blockedRequest: Long,
    uid: Int,
    private val packageName: String,
    private val networkFilteringAppWhiteList: NetworkFilteringAppWhitelist,
    private val contentBlockingAppWhiteList: ContentFilteringAppWhitelist,
    private val onFindDrawableListener: () -> Unit,
    onClickListener: (uid: Int) -> Unit
) : Item(onClickListener) {
    /**
     * Stops a second icon load from starting when the row is bound again before the first load
     * finishes.
     */
    var isFindingAppIcon = false
    var appIcon: Drawable? = null
    /**
     * May be null; the name comparison and isMatch both handle that case.
     */
    var appName = Utils.getApplicationName(packageName)
    /**
     * The uid as text, so a search keyword can match its digits.
     */
    val suid = uid.toString()

    /**
     * True for this app's own package, which is always shown as unfiltered.
     */
    private val isSelf: Boolean
        get() = packageName == App.context.packageName

    override fun initLayoutId() = R.layout.app_management_item
    override fun setItemView(view: View) {
        val appIconImageView = view.findViewById<ImageView>(R.id.app_icon_image_view)!!
        val appNameTextView = view.findViewById<TextView>(R.id.app_name_text_view)!!
        val uploadTextView = view.findViewById<TextView>(R.id.upload_text_view)!!
        val downloadTextView = view.findViewById<TextView>(R.id.download_text_view)!!
        val blockedTextView = view.findViewById<TextView>(R.id.blocked_text_view)!!

        val networkFilteringStateView = view.findViewById<FilteringStateView>(R.id.network_filtering_state_view)!!
        val contentBlockingStateView = view.findViewById<FilteringStateView>(R.id.content_blocking_state_view)!!

        if (appIcon != null) {
            appIconImageView.setImageDrawable(appIcon)
        }
        else if (!isFindingAppIcon) {
            // Load the icon off the main thread, then ask the list to refresh
            isFindingAppIcon = true
            // The coroutine runs on the main thread and fetches the icon on the IO dispatcher. It
            // then calls the listener on the main thread, and the next bind takes the appIcon
            // branch.
            MainScope().launch {
                appIcon = withContext(Dispatchers.IO) {
                    Utils.getApplicationIcon(packageName)
                }
                onFindDrawableListener()
            }
        }

        appNameTextView.text = appName
        uploadTextView.text = Utils.sizeToFormedSize(uploadTraffic.toDouble())
        downloadTextView.text = Utils.sizeToFormedSize(downloadTraffic.toDouble())
        blockedTextView.text = Utils.sizeToFormedSize(blockedTraffic.toDouble())

        // Both indicators are off for this app itself or for a network-whitelisted app. Otherwise
        // network filtering is on, and content blocking is on unless the app is
        // content-whitelisted, so content blocking never shows as on while network filtering is
        // off.
        if (!isSelf && !networkFilteringAppWhiteList.contains(packageName)) {
            networkFilteringStateView.setState(true)
            if (!contentBlockingAppWhiteList.contains(packageName)) {
                contentBlockingStateView.setState(true)
            }
            else {
                contentBlockingStateView.setState(false)
            }
        }
        else {
            networkFilteringStateView.setState(false)
            contentBlockingStateView.setState(false)
        }
    }

    /**
     * The result is multiplied by the order. For example, with descending (1) and totals 500 and
     * 200, compareByTotalTraffic returns 200.compareTo(500) = -1, so the 500 row comes first;
     * ascending (-1) turns this into 1. A row of any other type compares as equal.
     */
    override operator fun compareTo(other: Item): Int {
        if (other is AppManagementItem) {
            val compare = when (SortFactor.factor) {
                SortFactor.APP_NAME -> compareByAppName(other)
                SortFactor.BLOCKED_REQUEST -> compareByBlockedRequest(other)
                SortFactor.TOTAL_REQUEST -> compareByTotalRequest(other)
                else -> compareByTotalTraffic(other)
            }
            return compare * SortFactor.order
        }
        else {
            return 0
        }
    }

    /**
     * Rows with no name sort first, and names are compared case-insensitively in the default
     * locale.
     */
    private fun compareByAppName(item: AppManagementItem) = when {
        appName == null && item.appName == null -> 0
        appName == null -> -1
        item.appName == null -> 1
        else -> appName!!.lowercase().compareTo(item.appName!!.lowercase())
    }

    /**
     * Because the order multiplies the whole result, ties are broken by name A to Z when
     * descending and Z to A when ascending.
     */
    private fun compareByTotalTraffic(item: AppManagementItem): Int {
        // Blocked traffic is left out of the total.
        val total = uploadTraffic + downloadTraffic
        val otherTotal = item.uploadTraffic + item.downloadTraffic
        return if (total == otherTotal) compareByAppName(item) else otherTotal.compareTo(total)
    }

    private fun compareByBlockedRequest(item: AppManagementItem): Int {
        val blockedRequest = blockedRequest
        val otherBlockedRequest = item.blockedRequest
        return if (blockedRequest == otherBlockedRequest)
            compareByAppName(item)
        else
            otherBlockedRequest.compareTo(blockedRequest)
    }

    private fun compareByTotalRequest(item: AppManagementItem): Int {
        val totalRequest = totalRequest
        val otherTotalRequest = item.totalRequest
        return if (totalRequest == otherTotalRequest)
            compareByAppName(item)
        else
            otherTotalRequest.compareTo(totalRequest)
    }

    /**
     * Matching is a case-insensitive substring test using Locale.ROOT, so an empty keyword matches
     * every row.
     */
    fun isMatch(keyword: String): Boolean {
        val lowerKeyword = keyword.lowercase(Locale.ROOT)
        return packageName.lowercase(Locale.ROOT).contains(lowerKeyword)
                || appName?.lowercase(Locale.ROOT)?.contains(lowerKeyword) ?: false
                || suid.contains(lowerKeyword)
    }
}
