/*
 * Lets the user list, add, remove and enable external network filters held by the filter manager.
 * The list is rebuilt from manager.filters on resume and on each dump broadcast. Adding fetches a
 * URL on the IO dispatcher, registers the result, then inserts or replaces the matching row on the
 * main thread. A canceled add dialog is recorded in canceledDialog so that a fetch already in
 * flight does not register its result. Removal and the feature switch update the view first and
 * then call the manager on IO.
 */
package com.miletia.android.unicornpro.ui.filtersetting.filter

import android.os.Bundle
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.filter.FilterManagerImpl
import com.miletia.android.unicornpro.core.httpclient.NetworkConnectException
import com.miletia.android.unicornpro.core.httpclient.ServerConnectException
import com.miletia.android.unicornpro.core.userscript.getAlert
import com.miletia.android.unicornpro.databinding.ExternalFilterSettingActivityBinding
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.ui.common.dialogs.AlertDialog
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.ui.filtersetting.filter.dialogs.ExternalFilterAddDialog
import com.miletia.android.unicornpro.ui.filtersetting.filter.views.ExternalFilterItem
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.NetworkErrorHandler
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExternalFilterSettingActivity: BackableDataActivity() {
    private lateinit var binding : ExternalFilterSettingActivityBinding
    /**
     * Last add dialog the user canceled; it is written on the main thread by the cancel button and
     * read inside the IO block of add, which is why it is volatile.
     */
    @Volatile
    private var canceledDialog: ExternalFilterAddDialog? = null
    private val listView get() = binding.listView
    /**
     * Reads the manager through App.core on every access instead of caching it.
     */
    internal val manager get() = App.core.filterManager.network.external

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = bind(R.layout.external_filter_setting_activity)

        setScrollView(listView)

        setTitle(R.string.filter_group_item_user_title)

        // Any dump broadcast from the network filter manager discards the current rows and
        // rebuilds them from the manager.
        App.core.filterManager.network.onDumpBroadcast.listen(this) {
            onFilterUpdated()
        }
        binding.isEnabled = App.core.config.filter.externalEnabled
        binding.featureSwitchView.isChecked = App.core.config.filter.externalEnabled
        binding.featureSwitchView.listenOnCheckedChange { b, checked ->
            if (b.isPressed) {
                binding.isEnabled = checked
                MainScope().launch {
                    withContext(Dispatchers.IO) {
                        App.core.filterManager.network.external.setEnabled(checked)
                    }
                }
            }
        }
        binding.addButton.setOnClickListener { _ ->
            val dialog = ExternalFilterAddDialog(this@ExternalFilterSettingActivity)

            // The add lambda passes this flag by value when it is clicked, so a cancel after that
            // point is seen by add only through canceledDialog.
            var canceled = false
            dialog.setPositiveButton(getString(R.string.common_add)) {
                add(dialog, canceled)
            }
            dialog.setNegativeButton(getString(R.string.common_cancel)) {
                canceled = true
                canceledDialog = dialog
                dialog.dismiss()
            }

            dialog.show()
        }
    }

    /**
     * Disables the add button, fetches and registers the URL, then shows the new row or sets an
     * alert in the dialog. Each known failure type maps to its own alert string, and any other
     * exception uses its getAlert text.
     */
    fun add(dialog: ExternalFilterAddDialog, canceled: Boolean) {
        dialog.enableAdd(false)

        val url = dialog.text
        MainScope().launch {
            try {
                val filter = withContext(Dispatchers.IO) {
                    val preview = manager.load(url)
                    // The URL is always fetched, but it is registered only if the flag passed in
                    // is false and the dialog has not been canceled; otherwise nothing is added to the list.
                    if (!canceled && canceledDialog !== dialog) {
                        manager.register(preview)
                    } else
                        null
                }
                filter?.let {
                    val item = ExternalFilterItem(dialog.context, it)
                    setLongClickListener(item)

                    // Every row is cast to ExternalFilterItem. A filter whose id is already shown
                    // replaces that row rather than adding a duplicate: for example, id 7 already
                    // at index 2 is swapped in at index 2.
                    val index = binding.listView.items.indexOfFirst { i -> (i as ExternalFilterItem).filter.id == it.id }
                    if (index == -1)
                        binding.listView.items.add(item)
                    else
                        binding.listView.items[index] = item

                    binding.listView.notifyDataSetChanged()

                    dialog.dismiss()
                }
            } catch (e: FilterManagerImpl.External.DuplicatedException) {
                dialog.alert = getString(R.string.external_filter_list_setting_activity_add_dialog_alert_duplicated)
            } catch (e: FilterManagerImpl.External.InvalidUrlException) {
                dialog.alert = getString(R.string.external_filter_list_setting_activity_add_dialog_alert_invalid_url)
            } catch (e: FilterManagerImpl.External.MalformedResponseException) {
                dialog.alert = getString(R.string.external_filter_list_setting_activity_add_dialog_alert_invalid_file)
            } catch (e: ServerConnectException) {
                dialog.alert = getString(R.string.external_filter_list_setting_activity_add_dialog_alert_network_error)
            } catch (e: NetworkConnectException) {
                dialog.alert = getString(R.string.external_filter_list_setting_activity_add_dialog_alert_network_not_found)
                // With no network, the handler gets a retry callback that calls add again with the
                // same dialog and the same flag.
                NetworkErrorHandler.handle(dialog.context, e) {
                    add(dialog, canceled)
                }
            } catch (e: Exception) {
                dialog.alert = e.getAlert()
            }

            // Runs after a success and after every caught failure, since it sits outside the try.
            dialog.shouldHideIndicator = true
        }
    }

    override fun onResume() {
        super.onResume()

        // Rebuilds the rows from the manager each time the activity resumes, so changes made
        // elsewhere show up.
        listView.items = createItems()

        listView.notifyDataSetChanged()
    }

    private fun createItems(withSort: Boolean = false): LinkedList<DataItem> {
        val items = LinkedList<DataItem>()

        for (w in manager.filters) {
            val filter = w.value
            val item = ExternalFilterItem(this, filter)

            setLongClickListener(item)

            items.add(item)
        }
        // The sort is stable and false sorts before true. When withSort is false, the key is true
        // for every item, so the manager order is kept. When withSort is true, enabled filters
        // (key false) move ahead of disabled ones.
        items.sortBy { !(it as ExternalFilterItem).filter.enabled || !withSort }

        return items
    }

    /**
     * The long-click opens a confirmation dialog whose text uses the filter name, or the URL when
     * the name is null.
     */
    fun setLongClickListener(item: ExternalFilterItem) {
        val activity = this

        item.setOnLongClickListener { _ ->
            val dialog = AlertDialog(activity.self,
                getString(R.string.external_filter_list_setting_activity_remove_dialog_title),
                getString(R.string.external_filter_list_setting_activity_remove_dialog_description,
                    item.filter.name ?: item.filter.url
                ))

            dialog.setPositiveButton(getString(R.string.external_filter_list_setting_activity_remove_dialog_positive_button)) {
                val list = activity.binding.listView
                // The row leaves the view right away, before the manager removal on IO has
                // finished.
                val index = list.items.indexOf(item)
                list.items.removeAt(index)
                list.notifyItemRemoved(index)

                MainScope().launch {
                    withContext(Dispatchers.IO) {
                        activity.manager.remove(item.filter)
                    }
                }

                dialog.dismiss()
            }
            dialog.setNegativeButton(getString(R.string.external_filter_list_setting_activity_remove_dialog_negative_button)) {
                dialog.dismiss()
            }

            dialog.show()
        }
    }

    private fun onFilterUpdated() {
        listView.items = createItems()
        listView.notifyDataSetChanged()
    }
}
