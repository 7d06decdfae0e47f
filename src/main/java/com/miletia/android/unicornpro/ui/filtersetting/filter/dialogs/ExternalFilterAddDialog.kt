/*
 * A dialog built on EditDialog, titled from a string resource, whose enableAdd copies its flag
 * into shouldHideIndicator and colors the positive button with the primary color when enabled or
 * the lighter text color when not.
 */
package com.miletia.android.unicornpro.ui.filtersetting.filter.dialogs

import android.content.Context
import androidx.core.content.ContextCompat
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.ui.common.dialogs.EditDialog

open class ExternalFilterAddDialog(context: Context) : EditDialog(context, context.getString(R.string.external_filter_list_setting_activity_add_dialog_title)) {
    fun enableAdd(enable: Boolean) {
        shouldHideIndicator = enable
        if (enable) {
            positiveButton.setTextColor(ContextCompat.getColor(context, R.color.primary))
        } else {
            positiveButton.setTextColor(ContextCompat.getColor(context, R.color.text_lighter))
        }
    }
}
