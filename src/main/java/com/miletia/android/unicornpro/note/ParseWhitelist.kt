/*
 * Exposes the content block parse whitelist from the core config as a RuleCustomizable; onModify
 * is not overridden, so edits here send neither broadcast.
 */
package com.miletia.android.unicornpro.note

import com.miletia.android.unicornpro.utils.Broadcast
import com.miletia.android.unicornpro.utils.App as UtilsApp

class ParseWhitelist : RuleCustomizable(UtilsApp.core.config.contentBlock.parseWhitelist) {
    companion object {
        val onUpdateBroadcast = Broadcast()
        val onUpdatedBroadcast = Broadcast()
    }
}
