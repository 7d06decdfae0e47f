/*
 * Keeps the content filtering app whitelist in a CustomRuleNote under the network whitelist raw
 * directory. Its callback joins every rule's text with newlines and dumps it into the whitelist
 * manager's matching list.
 */
package com.miletia.android.unicornpro.note

import com.miletia.android.unicornpro.core.CustomRuleNote
import com.miletia.android.unicornpro.core.config.File
import com.miletia.android.unicornpro.utils.App as UtilsApp

class ContentFilteringAppWhitelist : App(
    CustomRuleNote(
        File.resourceDirectory + "/" + File.networkDirectory + "/" + File.whitelistDirectory + "/" +
            File.rawDirectory + "/" + File.contentFilteringAppWhitelist + File.resourceFileFormat,
        false, false, false,
    ) { note ->
        UtilsApp.core.whitelistManager.contentFilteringAppWhitelist.dump(note.read().map { it.text }
            .joinToString("\n"))
    }
) {
}
