/*
 * Sets up the shared rule-customization screen for user filter rules. It passes
 * ResourceCustomActivity a CustomFilter, a factory that makes UserFilterListItem rows, and strings
 * for the title, the empty view and the remove dialogs. In onCreate, after the base setup, it
 * listens for the filter-update broadcast and refreshes both the list and edit fragments.
 */
package com.miletia.android.unicornpro.ui.custom.filter

import android.os.Bundle

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.Assistant
import com.miletia.android.unicornpro.note.CustomFilter
import com.miletia.android.unicornpro.ui.custom.common.ResourceCustomActivity
import com.miletia.android.unicornpro.ui.custom.filter.utils.UserFilterListItemFactory
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Resources

class UserFilterListCustomActivity : ResourceCustomActivity(
        CustomFilter(),
        UserFilterListItemFactory(),
        App.context.getString(R.string.custom_filter),
        Resources.string(R.string.custom_empty_view_none_item_title, "사용자 규칙이"),
        Resources.string(R.string.custom_empty_view_none_item_description, "사용자 규칙이"),
        Resources.string(R.string.custom_dialog_remove_description, "사용자 규칙을"),
        Resources.string(R.string.custom_dialog_remove_all_description, "사용자 규칙을"),
        true
) {
    /**
     * Returns the same empty string for every input, so this screen adds no text check of its own.
     */
    override fun validateThenReturnAlert(text: String): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Captured so the lambda below names the activity explicitly.
        val activity = this
        Assistant.onCustomFilterUpdateBroadcast.listen(this) {
            activity.listFragment.refresh()
            activity.editFragment.refresh()
        }
    }
}
