/*
 * Summarizes the update status of every filter in table.map into a single row. Entries are split
 * by updateState and by exception, and one icon state and headline are chosen by priority. Detail
 * sections for succeeded filters, internal failure, check failures and update failures are then
 * appended, separated by blank lines. When every collected exception is a server error, or every
 * one is a network error, only that headline is shown and the failure details are skipped.
 */
package com.miletia.android.unicornpro.ui.update.views

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.httpclient.NetworkConnectException
import com.miletia.android.unicornpro.core.httpclient.ServerConnectException
import com.miletia.android.unicornpro.databinding.UpdateItemBinding
import com.miletia.android.unicornpro.ui.common.utils.addRipple
import com.miletia.android.unicornpro.ui.update.FilterUpdateTable
import com.miletia.android.unicornpro.ui.update.toast
import com.miletia.android.unicornpro.utils.Resources

class FilterUpdateItem(
    val table: FilterUpdateTable?,
    val onClick: () -> Unit
): UpdateItem(Resources.string(R.string.filter_update_item_title)) {
    override fun setView(binding: UpdateItemBinding) {
        binding.root.setOnClickListener(null)

        var state = UpdateIcon.State.UP_TO_DATE
        var description: String = ""

        // updated, outdated and updating are sub-maps for updateState 2, 0 and 1; all are null
        // when the table or its map is null.
        val updated = table?.map?.filter {
            it.value.updateState == 2
        }
        val outdated = table?.map?.filter {
            it.value.updateState == 0
        }
        val updating = table?.map?.filter {
            it.value.updateState == 1
        }
        // Pairs each filter with its check exception; the !! holds because the filter keeps only
        // non-null values.
        val checkFailed = table?.map?.filter {
            it.value.updateCheckException != null
        }?.map {
            Pair(it.key, it.value.updateCheckException!!)
        }
        val updateFailed = table?.map?.filter {
            it.value.updateException != null
        }?.map {
            Pair(it.key, it.value.updateException!!)
        }

        // One entry per filter, preferring updateException over updateCheckException, plus
        // table.internalException appended at the end. Null entries count as "not that kind" in
        // the loop below: two filters failing with NetworkConnectException and a null
        // internalException give [net, net, null], so hasNetworkException ends false.
        val exceptions = table?.map?.map {
            it.value.updateException ?: it.value.updateCheckException
        }?.toMutableList()?.apply { this.add(table.internalException) }

        // Flags stay set only when every collected exception is of that kind
        var hasNetworkException = exceptions?.isNotEmpty() == true
        var hasServerException = exceptions?.isNotEmpty() == true
        exceptions?.forEach {
            if (it !is NetworkConnectException) {
                hasNetworkException = false
            }
            if (it !is ServerConnectException) {
                hasServerException = false
            }
        }

        // Priority order: no map, any updating, any outdated, any updated, all-server errors,
        // all-network errors, any other failure, then up to date. For example, one filter updating
        // while another failed still shows UPDATING.
        if (table?.map == null) {
            description += Resources.string(R.string.filter_update_item_description_check)
            state = UpdateIcon.State.CHECKING
        } else if (updating?.isNotEmpty() == true) {
            description += Resources.string(R.string.filter_update_item_description_updating, updating.size)
            state = UpdateIcon.State.UPDATING
            binding.root.setOnClickListener { onClick() }
            binding.root.addRipple()
        } else if (outdated?.isNotEmpty() == true) {
            description += Resources.string(R.string.filter_update_item_description_updatable, outdated.size)
            binding.root.setOnClickListener { onClick() }
            binding.root.addRipple()
            state = UpdateIcon.State.UPDATABLE
            binding.root.setOnClickListener { onClick() }
            binding.root.addRipple()
        } else if (updated?.isNotEmpty() == true) {
            // No headline is set here; the list of updated filters appended below becomes the
            // whole text.
            state = UpdateIcon.State.UP_TO_DATE
            binding.root.setOnClickListener { onClick() }
            binding.root.addRipple()
        } else if (hasServerException) {
            description = Resources.string(R.string.filter_update_item_description_server_error)
            state = UpdateIcon.State.ERROR
        } else if (hasNetworkException) {
            description = Resources.string(R.string.filter_update_item_description_network_error)
            state = UpdateIcon.State.ERROR
        } else if (!checkFailed.isNullOrEmpty() || !updateFailed.isNullOrEmpty()) {
            // ERROR with no headline; the failure sections appended below supply the text.
            state = UpdateIcon.State.ERROR
        } else if (outdated?.isEmpty() == true) {
            description += Resources.string(R.string.filter_update_item_description_up_to_date)
            state = UpdateIcon.State.UP_TO_DATE
        }

        // Appended whatever branch won, so succeeded filters are listed even beside an error
        // headline.
        updated?.let {
            if (it.isNotEmpty()) {
                description += if (description.isEmpty()) "" else "\n\n"
                description += Resources.string(R.string.filter_update_item_detail_update_succeed)
                it.entries.forEach { entry ->
                    description += "\n- " + entry.key.name
                }
            }
        }

        // When every exception is a server error or every one is a network error, the headline
        // already says so, and per-filter details are skipped.
        if (!hasServerException && !hasNetworkException) {
            table?.internalException?.let {
                description += if (description.isEmpty()) "" else "\n\n"
                description += Resources.string(R.string.filter_update_item_detail_check_internal_failed)
                description += "\n" + it.toast()
            }

            if (!checkFailed.isNullOrEmpty()) {
                description += if (description.isEmpty()) "" else "\n\n"
                description += Resources.string(R.string.filter_update_item_detail_check_external_failed)
                // Each failure line reads "- name(toast text)".
                checkFailed.forEach { (filter, exception) ->
                    description += "\n- " + filter.name + "(${exception.toast()})"
                }
            }

            if (!updateFailed.isNullOrEmpty()) {
                description += if (description.isEmpty()) "" else "\n\n"
                description += Resources.string(R.string.filter_update_item_detail_update_failed)
                updateFailed.forEach { (filter, exception) ->
                    description += "\n- " + filter.name + "(${exception.toast()})"
                }
            }
        }

        binding.state = state
        binding.description = description
    }
}
