/*
 * Keeps the network filtering app list in a CustomRuleNote under the network whitelist raw
 * directory; unlike the sibling notes, its callback is empty and dumps nothing.
 */
package com.miletia.android.unicornpro.note

import com.miletia.android.unicornpro.core.CustomRuleNote
import com.miletia.android.unicornpro.core.config.File

class NetworkFilteringAppWhitelist : App(
    CustomRuleNote(
        File.resourceDirectory + "/" + File.networkDirectory + "/" + File.whitelistDirectory + "/" +
            File.rawDirectory + "/" + File.networkFilteringAppList + File.resourceFileFormat,
        false, false, false,
    ) {

    }
) {
}
