/*
 * Contract for content-blocking settings, mostly flags plus one integer cache size. Both
 * whitelists are vals, yet ContentBlock returns a new note on each read, so callers must not
 * expect the same object twice.
 */
package com.miletia.android.unicornpro.core.config

import com.miletia.android.unicornpro.core.ICustomRuleNote

interface IContentBlock {
    var httpsFiltering: Boolean
    var assistantEnabled: Boolean
    var contentBlocking: Boolean
    var onlyBrowserEnabled: Boolean
    var cosmeticEnabled: Boolean
    var userscriptEnabled: Boolean
    var scriptInserting: Boolean
    var filteringLogEnabled: Boolean
    var officialFilterHiding: Boolean
    var matchCacheSize: Int
    var dynamicIframeScriptInjecting: Boolean
    var smartPopupBlocking: Boolean
    val sniWhitelist: ICustomRuleNote
    val parseWhitelist: ICustomRuleNote
}
