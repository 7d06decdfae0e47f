/*
 * Sets up a rule-list editing screen for any RuleCustomizable note. It passes the base
 * ResourceCustomActivity an item factory, a Korean list label, and formatted empty-view and
 * removal-dialog strings, and subclasses only choose which note to edit.
 */
package com.miletia.android.unicornpro.ui.custom.whitelist

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.note.RuleCustomizable
import com.miletia.android.unicornpro.ui.custom.common.ResourceCustomActivity
import com.miletia.android.unicornpro.ui.custom.common.utils.ResourceItemFactory
import com.miletia.android.unicornpro.utils.Resources

/**
 * Open so each concrete whitelist screen can supply its own note while sharing these labels and
 * this validation.
 */
open class ConfigWhitelistCustomActivity(note: RuleCustomizable) : ResourceCustomActivity(
        note, ResourceItemFactory(),
        "목록", Resources.string(R.string.custom_empty_view_none_item_title, "목록이"),
        Resources.string(R.string.custom_empty_view_none_item_description, "목록이"),
        Resources.string(R.string.custom_dialog_remove_description, "목록을"),
        Resources.string(R.string.custom_dialog_remove_all_description, "목록을"),
        false
) {
    override fun validateThenReturnAlert(text: String): String {
        isValidDomain(text)
        return ""
    }
    private fun isValidDomain(text: String): Boolean{
        return true
    }
}
