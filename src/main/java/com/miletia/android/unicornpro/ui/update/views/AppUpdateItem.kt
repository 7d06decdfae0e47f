/*
 * Renders the app's own update row by picking exactly one icon state and one description from the
 * table's state. The checks run in a fixed order: a missing state first, then the error kinds,
 * then the status, then updateState. The result is written to the binding at the end. The row is
 * made clickable only in the updateState 0 and 2 branches.
 */
package com.miletia.android.unicornpro.ui.update.views

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.IAppManager
import com.miletia.android.unicornpro.core.httpclient.NetworkConnectException
import com.miletia.android.unicornpro.core.httpclient.ServerConnectException
import com.miletia.android.unicornpro.databinding.UpdateItemBinding
import com.miletia.android.unicornpro.ui.common.utils.addRipple
import com.miletia.android.unicornpro.ui.update.AppUpdateTable
import com.miletia.android.unicornpro.ui.update.toast
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Resources

class AppUpdateItem(
    val table: AppUpdateTable?,
    val onClick: () -> Unit
): UpdateItem(Resources.string(R.string.app_update_item_title, App.versionName)) {
    override fun setView(binding: UpdateItemBinding) {
        // Cleared on every bind so that only the updateState 0 and 2 branches below leave the row
        // clickable.
        binding.root.setOnClickListener(null)

        // These defaults stand when no branch matches, for example an updateState other than 0, 1
        // or 2 while status is not UP_TO_DATE: the icon shows UP_TO_DATE and the description stays
        // empty.
        var state = UpdateIcon.State.UP_TO_DATE
        var description: String = ""
        // A null table and a null state both land here, so the row shows checking until a state
        // exists.
        if (table?.state == null) {
            description = Resources.string(R.string.app_update_item_description_checking)
            state = UpdateIcon.State.CHECKING
        } else if (table.state?.updateCheckException is ServerConnectException) {
            description = Resources.string(R.string.filter_update_item_description_server_error)
            state = UpdateIcon.State.ERROR
        } else if (table.state?.updateCheckException is NetworkConnectException) {
            description = Resources.string(R.string.filter_update_item_description_network_error)
            state = UpdateIcon.State.ERROR
        } else if (table.state?.updateCheckException != null) {
            val exception = table.state?.updateCheckException
            if (table.state != null && exception != null) {
                description += if (description.isEmpty()) "" else "\n\n"
                // The text becomes the internal-failure label, a newline, then the exception's
                // toast text.
                description += Resources.string(R.string.filter_update_item_detail_check_internal_failed)
                description += "\n" + exception.toast()
            }
            state = UpdateIcon.State.ERROR
        } else if (table.state?.status == IAppManager.UpdateStatus.UP_TO_DATE) {
            description = Resources.string(R.string.app_update_item_description_up_to_date)
        } else if (table.state?.updateState == 0) {
            // A missing lastVersion or name formats as an empty string.
            description = Resources.string(R.string.app_update_item_description_updatable, table.state?.lastVersion?.name ?: "")
            binding.root.setOnClickListener { onClick() }
            state = UpdateIcon.State.UPDATABLE
            binding.root.addRipple()
        } else if (table.state?.updateState == 1) {
            description = Resources.string(R.string.app_update_item_description_updating)
            state = UpdateIcon.State.UPDATING
        } else if (table.state?.updateState == 2) {
            // updateState 2 reuses the UPDATABLE icon but with a different description, and stays
            // clickable.
            description = Resources.string(R.string.app_update_item_description_installable, table.state?.lastVersion?.name ?: "")
            state = UpdateIcon.State.UPDATABLE
            binding.root.addRipple()
            binding.root.setOnClickListener { onClick() }
        }

        binding.state = state
        binding.description = description
    }
}
