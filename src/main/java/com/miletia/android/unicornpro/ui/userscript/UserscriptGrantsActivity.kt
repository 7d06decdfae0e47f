/*
 * Lists the grants declared in a userscript's header, one row per API name, under a section
 * heading. createItems passes each declared grant through normalize so that "GM.xxx" spellings
 * share a key with the "GM_xxx" names in getDescriptions. It then removes duplicates and sorts the
 * names before turning each one into an Item. getDescriptions rebuilds its map from string
 * resources on every call, and a name missing from the map still gets a row, with an empty
 * description.
 */
package com.miletia.android.unicornpro.ui.userscript

import android.os.Bundle
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.userscript.IUserscriptManager
import com.miletia.android.unicornpro.ui.common.utils.dp
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.utils.Resources

class UserscriptGrantsActivity : UserscriptEnvActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.userscript_grants_activity_title)
    }

    companion object {
        /**
         * The keys are underscore-style grant names plus unsafeWindow and the two window entries,
         * so lookups from createItems must use a normalized name to hit a key.
         */
        fun getDescriptions() = hashMapOf(
            "unsafeWindow" to Resources.string(R.string.userscript_grant_description_unsafeWindow),
            "GM_addElement" to Resources.string(R.string.userscript_grant_description_GM_addElement),
            "GM_addStyle" to Resources.string(R.string.userscript_grant_description_GM_addStyle),
            "GM_download" to Resources.string(R.string.userscript_grant_description_GM_download),
            "GM_getResourceText" to Resources.string(R.string.userscript_grant_description_GM_getResourceText),
            "GM_getResourceURL" to Resources.string(R.string.userscript_grant_description_GM_getResourceURL),
            "GM_info" to Resources.string(R.string.userscript_grant_description_GM_info),
            "GM_log" to Resources.string(R.string.userscript_grant_description_GM_log),
            "GM_notification" to Resources.string(R.string.userscript_grant_description_GM_notification),
            "GM_openInTab" to Resources.string(R.string.userscript_grant_description_GM_openInTab),
            "GM_registerMenuCommand" to Resources.string(R.string.userscript_grant_description_GM_registerMenuCommand),
            "GM_unregisterMenuCommand" to Resources.string(R.string.userscript_grant_description_GM_unregisterMenuCommand),
            "GM_setClipboard" to Resources.string(R.string.userscript_grant_description_GM_setClipboard),
            "GM_getTab" to Resources.string(R.string.userscript_grant_description_GM_getTab),
            "GM_saveTab" to Resources.string(R.string.userscript_grant_description_GM_saveTab),
            "GM_getTabs" to Resources.string(R.string.userscript_grant_description_GM_getTabs),
            "GM_setValue" to Resources.string(R.string.userscript_grant_description_GM_setValue),
            "GM_getValue" to Resources.string(R.string.userscript_grant_description_GM_getValue),
            "GM_deleteValue" to Resources.string(R.string.userscript_grant_description_GM_deleteValue),
            "GM_listValues" to Resources.string(R.string.userscript_grant_description_GM_listValues),
            "GM_addValueChangeListener" to Resources.string(R.string.userscript_grant_description_GM_addValueChangeListener),
            "GM_removeValueChangeListener" to Resources.string(R.string.userscript_grant_description_GM_removeValueChangeListener),
            "GM_xmlhttpRequest" to Resources.string(R.string.userscript_grant_description_GM_xmlhttpRequest),
            "GM_webRequest" to Resources.string(R.string.userscript_grant_description_GM_webRequest),
            "GM_cookie" to Resources.string(R.string.userscript_grant_description_GM_cookie),
            "window.onurlchange" to Resources.string(R.string.userscript_grant_description_window_onurlchange),
            "window.close" to Resources.string(R.string.userscript_grant_description_window_close),
        )

        // Maps "GM.xxx" API names to their "GM_xxx" grant equivalents
        private fun normalize(grant: String): String {
            val cs = grant.toCharArray()
            // These two names differ from their grant key in letter case as well as in the
            // separator, so the plain dot swap would miss the map: "GM.getResourceUrl" would
            // become "GM_getResourceUrl", not "GM_getResourceURL".
            return when (grant) {
                "GM.xmlHttpRequest" -> "GM_xmlhttpRequest"
                "GM.getResourceUrl" -> "GM_getResourceURL"
                else -> {
                    if (grant.startsWith("GM.")) {
                        // Index 2 is the dot after "GM", so "GM.setValue" becomes "GM_setValue";
                        // the startsWith check guarantees the array reaches that index.
                        cs[2] = '_'
                        String(cs)
                    } else {
                        // Names such as "GM_log", "unsafeWindow" or "window.close" pass through
                        // unchanged.
                        grant
                    }
                }
            }
        }
    }

    override fun createItems(userscript: IUserscriptManager.IInfo): ArrayList<DataItem> {
        val items = arrayListOf<DataItem>()

        items.add(
            SectionItem(
                Resources.string(R.string.userscript_grant_section_title),
                Resources.string(R.string.userscript_grant_section_description)
            ).apply {
                // The section row sits flush with the top of the list and leaves 16dp below it,
                // instead of the default 12dp, before the first grant.
                paddingTop = 0
                paddingBottom = dp(16)
            }
        )

        val descriptions = getDescriptions()
        val normalizedGrants = userscript.header.grants.map { normalize(it) }
        // The sorted set drops duplicates created by normalizing, so a header with both
        // "GM.setValue" and "GM_setValue" shows one row. It also orders names by String
        // comparison, where uppercase comes before lowercase, so "GM_addStyle" precedes
        // "unsafeWindow" and "window.close".
        for (grant in normalizedGrants.toSortedSet()) {
            items.add(
                Item(
                    title = grant,
                    description = descriptions[grant] ?: "",
                )
            )
        }

        return items
    }
}
