package com.miletia.android.unicornpro.ui.custom.whitelist

import android.os.Bundle

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.Assistant
import com.miletia.android.unicornpro.note.Whitelist
import com.miletia.android.unicornpro.ui.custom.common.ResourceCustomActivity
import com.miletia.android.unicornpro.ui.custom.common.utils.ResourceItemFactory
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Resources

import java.util.regex.Pattern

class UserWhiteListCustomActivity : ResourceCustomActivity(Whitelist(), ResourceItemFactory(),
        App.appContext.getString(R.string.whitelist),
        Resources.string(R.string.custom_empty_view_none_item_title, "화이트리스트가"),
        Resources.string(R.string.custom_empty_view_none_item_description, "화이트리스트가"),
        Resources.string(R.string.custom_dialog_remove_description, "화이트리스트를"),
        Resources.string(R.string.custom_dialog_remove_all_description, "화이트리스트를"),
        false
) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each broadcast builds a fresh Whitelist and hands that same instance to both fragments,
        // keeping the list and the editor in step.
        Assistant.onWhitelistUpdateBroadcast.listen(this) {
            val note = Whitelist()
            listFragment.refresh(note)
            editFragment.refresh(note)
        }
    }

    override fun validateThenReturnAlert(text: String): String {
        return if (isInvalidDomain(text)) {
            getString(R.string.custom_whitelist_alert_not_acceptable)
        } else ""
    }

    override fun modifier(text: String): String {
        return if (text.startsWith("http://")) {
            "" + text.removePrefix("http://")
        } else if (text.startsWith("https://")) {
            "" + text.removePrefix("https://")
        } else {
            super.modifier(text)
        }
    }

    // Returns true when the text does NOT look like a domain
    private fun isInvalidDomain(text: String): Boolean {
        return try {
            // matches() requires the whole text to fit, so "ads.example.com" passes, while
            // "Example.com" (uppercase) and "site.museum" (six-letter ending) count as invalid.
            !Pattern.compile("((http|https):\\/\\/)?[a-z0-9]+([\\-\\.]{1}[a-z0-9]+)*\\.[a-z]{2,5}$").matcher(text).matches()
        } catch (e: RuntimeException) {
            // Any RuntimeException counts as a valid domain, so no alert is returned.
            false
        }
    }
}
