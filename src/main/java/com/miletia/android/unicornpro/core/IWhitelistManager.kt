/*
 * Exposes six named lists, each of which can only dump its contents as text, and three broadcasts
 * tied to dumps of the first three lists.
 */
package com.miletia.android.unicornpro.core

import com.miletia.android.unicornpro.utils.Broadcast

interface IWhitelistManager {
    interface IWhitelist {
        fun dump(text: String)
    }

    val contentFilteringAppWhitelist: IWhitelist
    val dpiBypassingAppList: IWhitelist
    val httpsFilteringAppList: IWhitelist
    val browserList: IWhitelist
    val customWhitelist: IWhitelist
    val networkBlacklist: IWhitelist

    val onDumpContentFilteringAppWhitelistBroacast: Broadcast
    val onDumpDpiBypassingAppListBroadcast: Broadcast
    val onDumpHttpsFilteringAppListBroadcast: Broadcast
}
