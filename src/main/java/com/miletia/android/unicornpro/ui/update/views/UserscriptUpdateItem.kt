/*
 * Builds the user-script row of the update screen from a UserscriptUpdateTable by choosing one
 * icon state and assembling a multi-line description. setView groups the table's entries by update
 * state and by recorded exceptions, then takes the first matching case in a fixed priority order.
 * It then appends the names of succeeded scripts and, unless every entry hit the same connection
 * error, the check and update failures. The click listener is cleared first and set again only for
 * the updating, updatable and succeeded cases, so a reused row keeps no old handler.
 */
package com.miletia.android.unicornpro.ui.update.views

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.httpclient.NetworkConnectException
import com.miletia.android.unicornpro.core.httpclient.ServerConnectException
import com.miletia.android.unicornpro.databinding.UpdateItemBinding
import com.miletia.android.unicornpro.ui.common.utils.addRipple
import com.miletia.android.unicornpro.ui.update.UserscriptUpdateTable
import com.miletia.android.unicornpro.ui.update.toast
import com.miletia.android.unicornpro.utils.Resources

class UserscriptUpdateItem(val table: UserscriptUpdateTable?, val onClick: () -> Unit) :
  UpdateItem(Resources.string(R.string.userscript_update_item_title)) {

  override fun setView(binding: UpdateItemBinding) {
    binding.root.setOnClickListener(null)
    var state = UpdateIcon.State.UP_TO_DATE
    var description = ""

    // Update states: 0 = updatable, 1 = updating, 2 = updated
    val succeeded = table?.map?.filterValues { it.updateState == 2 }
    val updatable = table?.map?.filterValues { it.updateState == 0 }
    val updating = table?.map?.filterValues { it.updateState == 1 }
    val checkFailures = table?.map?.filterValues { it.updateCheckException != null }
      ?.map { it.key to it.value.updateCheckException!! }
    val updateFailures = table?.map?.filterValues { it.updateException != null }
      ?.map { it.key to it.value.updateException!! }

    // Holds one value per entry, null when that entry recorded no exception; an update exception
    // wins over a check exception.
    val allErrors =
      table?.map?.values?.map { it.updateException ?: it.updateCheckException }
    // Starts true only for a non-empty list, and the loop keeps it true only if every value has
    // that exception type. One entry without an error gives null, which fails the is test and
    // clears both flags. An empty map leaves both false.
    var networkError = allErrors?.isNotEmpty() ?: false
    var serverError = allErrors?.isNotEmpty() ?: false
    allErrors?.forEach {
      networkError = networkError and (it is NetworkConnectException)
      serverError = serverError and (it is ServerConnectException)
    }

    when {
      table?.map == null -> {
        description += Resources.string(R.string.filter_update_item_description_check)
        state = UpdateIcon.State.CHECKING
      }

      updating?.isNotEmpty() == true -> {
        description += Resources.string(
          R.string.userscript_update_item_description_updating,
          updating.size
        )
        state = UpdateIcon.State.UPDATING
        binding.root.setOnClickListener { onClick() }
        binding.root.addRipple()
      }

      updatable?.isNotEmpty() == true -> {
        description += Resources.string(
          R.string.userscript_update_item_description_updatable,
          updatable.size
        )
        binding.root.setOnClickListener { onClick() }
        binding.root.addRipple()
        state = UpdateIcon.State.UPDATABLE
        binding.root.setOnClickListener { onClick() }
        binding.root.addRipple()
      }

      succeeded?.isNotEmpty() == true -> {
        state = UpdateIcon.State.UP_TO_DATE
        binding.root.setOnClickListener { onClick() }
        binding.root.addRipple()
      }

      serverError -> {
        description = Resources.string(R.string.filter_update_item_description_server_error)
        state = UpdateIcon.State.ERROR
      }

      networkError -> {
        description = Resources.string(R.string.filter_update_item_description_network_error)
        state = UpdateIcon.State.ERROR
      }

      // Sets only the icon; the names of the failing scripts are appended after the when.
      checkFailures?.isNotEmpty() == true || updateFailures?.isNotEmpty() == true -> {
        state = UpdateIcon.State.ERROR
      }

      // An empty map reaches this branch and is reported as up to date.
      updatable?.isEmpty() == true -> {
        description +=
          Resources.string(R.string.userscript_update_item_description_up_to_date)
        state = UpdateIcon.State.UP_TO_DATE
      }
    }

    if (succeeded?.isNotEmpty() == true) {
      // Each detail block starts with a blank-line separator only when earlier text exists, so the
      // description never begins with empty lines.
      var detail = (if (description.isNotEmpty()) "\n\n" else "") +
          Resources.string(R.string.filter_update_item_detail_update_succeed)
      succeeded.forEach {
        detail += "\n- ${it.key.header.name}"
      }
      description += detail
    }

    // The per-script failure lists are skipped when all entries share one connection error,
    // because the single server or network message already covers them.
    if (!serverError && !networkError) {
      if (checkFailures?.isNotEmpty() == true) {
        var detail = (if (description.isNotEmpty()) "\n\n" else "") +
            Resources.string(R.string.userscript_update_item_detail_check_failed)
        checkFailures.forEach { (info, exception) ->
          detail += "\n- ${info.header.name}(${exception.toast()})"
        }
        description += detail
      }
      if (updateFailures?.isNotEmpty() == true) {
        var detail = (if (description.isNotEmpty()) "\n\n" else "") +
            Resources.string(R.string.filter_update_item_detail_update_failed)
        updateFailures.forEach { (info, exception) ->
          detail += "\n- ${info.header.name}(${exception.toast()})"
        }
        description += detail
      }
    }
    binding.state = state
    binding.description = description
  }
}
