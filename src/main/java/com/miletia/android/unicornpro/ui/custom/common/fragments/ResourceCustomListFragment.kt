/*
 * Shows the rules read from a RuleCustomizable as a searchable list and lets the user add, edit,
 * remove, enable and multi-select them. Rules flow from note.read() into the master list `items`,
 * and every change writes to the note, updates `items`, then re-runs the `onQuery` filter, which
 * hands the view a filtered copy. Selection is tracked in `selectedCount` beside each item's own
 * flag, and every change to it is reported through onChangeSelectedCountListener. Changes that
 * touch many rules are wrapped in startBulk/commitBulk on the note.
 */
package com.miletia.android.unicornpro.ui.custom.common.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.ICustomRule
import com.miletia.android.unicornpro.databinding.ResourceCustomListFragmentBinding
import com.miletia.android.unicornpro.note.RuleCustomizable
import com.miletia.android.unicornpro.ui.common.fragments.BaseFragment
import com.miletia.android.unicornpro.ui.common.utils.dp
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.ui.common.views.listview.EmptyView
import com.miletia.android.unicornpro.ui.common.views.listview.SearchEmptyView
import com.miletia.android.unicornpro.ui.custom.common.dialogs.ResourceAddDialog
import com.miletia.android.unicornpro.ui.custom.common.dialogs.ResourceClickedDialog
import com.miletia.android.unicornpro.ui.custom.common.dialogs.ResourceModifyDialog
import com.miletia.android.unicornpro.ui.custom.common.dialogs.ResourceRemoveDialog
import com.miletia.android.unicornpro.ui.custom.common.utils.ResourceItemFactory
import com.miletia.android.unicornpro.ui.custom.common.views.PaddingItem
import com.miletia.android.unicornpro.ui.custom.common.views.ResourceItem
import com.miletia.android.unicornpro.utils.Resources
import java.util.LinkedList

class ResourceCustomListFragment : BaseFragment() {

    companion object {
        /**
         * Settings are written straight into the instance's fields, not into an arguments Bundle,
         * so a fragment built any other way has a null note and itemFactory and empty strings.
         */
        fun create(
                note: RuleCustomizable,
                itemFactory: ResourceItemFactory,
                title: String,
                emptyViewTitle: String,
                emptyViewDescription: String,
                removeDescription: String,
                removeAllDescription : String,
                isApplyingDuplication: Boolean,
                onChangeToSelectModeListener: () -> Unit,
                onChangeSelectedCountListener: (fragment: ResourceCustomListFragment, count: Int) -> Unit,
                textValidateCallback: (text: String) -> String,
                modifier: (text: String) -> String
        ): ResourceCustomListFragment {
            val fragment = ResourceCustomListFragment()
            fragment.note = note
            fragment.itemFactory = itemFactory
            fragment.title = title
            fragment.emptyViewTitle = emptyViewTitle
            fragment.emptyViewDescription = emptyViewDescription
            fragment.removeDescription = removeDescription
            fragment.removeAllDescription = removeAllDescription
            fragment.onChangeToSelectModeListener = onChangeToSelectModeListener
            fragment.onChangeSelectedCountListener = onChangeSelectedCountListener
            fragment.textValidateCallback = textValidateCallback
            fragment.isApplyingDuplication = isApplyingDuplication
            fragment.modifier = modifier
            return fragment
        }
    }

    private lateinit var binding: ResourceCustomListFragmentBinding
    private var title: String? = null
    private lateinit var emptyView: EmptyView
    private lateinit var searchEmptyView: EmptyView
    private var itemFactory: ResourceItemFactory? = null
    private var emptyViewTitle: String = ""
    private var emptyViewDescription: String = ""
    private var removeDescription: String = ""
    private var removeAllDescription: String = ""

    private var isApplyingDuplication: Boolean = false
    private var onChangeToSelectModeListener: (() -> Unit)? = null
    private var onChangeSelectedCountListener: ((fragment: ResourceCustomListFragment, count: Int) -> Unit)? = null
    private var textValidateCallback: ((text: String) -> String)? = null
    private var note: RuleCustomizable? = null
    /**
     * Master list of every rule's item, unfiltered; other methods cast each element to
     * ResourceItem, so it must only hold items made by createItem. It stays null until a note is
     * available.
     */
    private var items: LinkedList<DataItem>? = null
    private var modifier: ((text: String) -> String)? = null
    var isSelectMode = false
    /**
     * Kept in step with the items' isSelected flags by modifyItemSelected, selectAll and
     * removeSelectedItems, and compared with the master list size to detect "all selected".
     */
    var selectedCount = 0

    fun isSelectedAll(): Boolean {
        // A null or empty master list with a count of 0 counts as all selected.
        return (items?.size ?: 0) == selectedCount
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return bind<ResourceCustomListFragmentBinding>(R.layout.resource_custom_list_fragment).let {
            binding = it
            it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        emptyView = EmptyView(view.context)

        emptyView.setTitle(emptyViewTitle)
        emptyView.setDescription(emptyViewDescription)

        searchEmptyView = SearchEmptyView(view.context)

        // Extra 80dp at the end of the list.
        binding.ruleListView.addFooter(PaddingItem(dp(80)))
        binding.ruleListView.notifyDataSetChanged()

        // Placeholder only; the onQuery call below replaces it with emptyView or searchEmptyView.
        binding.ruleListView.setEmptyView(EmptyView(context))

        // Without a note the master list stays null, so the filter hands the view an empty list
        // and the empty view shows.
        if (note != null) {
            items = createItems()
        }
        onQuery.onQuery()

        binding.addButton.setOnClickListener {
            ResourceAddDialog(requireContext(), title ?: "").apply {
                setPositiveButton(this@ResourceCustomListFragment.getString(R.string.custom_dialog_add_button)) {
                    val text = getText()
                    // Blank input closes the dialog without adding anything; a non-empty alert
                    // from validate keeps the dialog open so the user can correct the text.
                    if (text.isBlank() || text.isEmpty()) {
                        dismiss()
                    } else {
                        val alert = validate(text)
                        if (alert.isNotEmpty()) {
                            setAlert(alert)
                        } else {
                            addItem(text)
                            dismiss()
                        }
                    }
                }
                show()
            }
        }
    }

    /**
     * Rebuilds the master list from the note, optionally switching to a new note first, and resets
     * the selection count, since the new items start unselected.
     */
    fun refresh(note: RuleCustomizable? = null) {
        if (note != null) this.note = note
        items = createItems()
        clearSelectedCount()
        onQuery.onQuery()
        binding.ruleListView.notifyDataSetChanged()
    }

    /**
     * Toggles between all and none. With 5 items and 3 selected, every item becomes selected and
     * the count becomes 5; a second call deselects all and sets it to 0. Items are forced into
     * select mode, but the fragment's own isSelectMode is left as it is.
     */
    fun selectAll() {
        items?.let { list ->
            list.forEach { (it as ResourceItem).apply {
                isSelectMode = true
                isSelected = selectedCount != list.size
            } }
            selectedCount = if (selectedCount != list.size) list.size else 0
            onChangeSelectedCountListener?.invoke(this, selectedCount)
        }
        onQuery.onQuery()
    }

    /**
     * The bulk calls bracket the per-item changes so the note receives them as one batch.
     */
    fun setEnabledAllItems(isEnabled: Boolean) {
        note?.startBulk()
        items?.forEach { (it as ResourceItem).apply { this.isEnabled = isEnabled } }
        note?.commitBulk()
        binding.ruleListView.notifyDataSetChanged()
    }

    /**
     * Empties both the note and the master list; it requires a note to be set.
     */
    fun removeAllItems() {
        note!!.clear()
        items?.clear()
        clearSelectedCount()
        onQuery.onQuery()
    }

    /**
     * Walks the master list with an iterator so selected items can be removed during the walk.
     * Each removal also drops the rule from the note and decrements the count, and the listener
     * hears the final count once, after the bulk commit.
     */
    fun removeSelectedItems() {
        items?.let {
            val iter = it.iterator()
            note!!.startBulk()
            while (iter.hasNext()) {
                val item = iter.next() as ResourceItem
                if (!item.isSelected) continue
                iter.remove()
                it.remove(item)
                note?.remove(item.rule)
                --selectedCount
            }
            note!!.commitBulk()
            setCountTitle()
            onQuery.onQuery()
            onChangeSelectedCountListener!!.invoke(this, selectedCount)
        }

    }


    /**
     * Puts every item into select mode. A listener must have been supplied through create, or the
     * call throws.
     */
    fun changeToSelectMode() {
        isSelectMode = true
        items?.forEach { (it as ResourceItem).apply { isSelectMode = true } }
        binding.ruleListView.notifyDataSetChanged()
        onChangeToSelectModeListener!!.invoke()
    }

    /**
     * Leaves select mode, clearing every item's selection and the count; unlike
     * clearSelectedCount, the count listener is not called here.
     */
    fun changeToEnableMode() {
        isSelectMode = false
        selectedCount = 0
        items?.forEach { (it as ResourceItem).apply { isSelectMode = false; isSelected = false } }
        binding.ruleListView.notifyDataSetChanged()
    }

    private fun setCountTitle() {
    }

    /**
     * Filters the master list by the current keyword into a fresh list for the view, so searching
     * never changes `items` itself. The empty view switches to the search variant whenever a
     * keyword is active.
     */
    private val onQuery = object : SearchView.OnQueryTextListener {
        // Kept between calls so that later adds, edits and removals are filtered by the search
        // text still in effect.
        var keyword: String = ""

        override fun onQueryTextChange(text: String): Boolean {
            keyword = text
            onQuery()
            return true
        }

        // Submitting does nothing extra, because filtering already happens on every text change.
        override fun onQueryTextSubmit(query: String): Boolean {
            return true
        }

        fun onQuery() {
            if (keyword.isEmpty()) {
                binding.ruleListView.setEmptyView(emptyView)
            } else {
                binding.ruleListView.setEmptyView(searchEmptyView)
            }
            val items = LinkedList<DataItem>()

            this@ResourceCustomListFragment.items?.forEach {
                val item = it as ResourceItem
                if (item.isMatch(keyword)) items.add(item)
            }

            binding.ruleListView.setItems(items)
            binding.ruleListView.notifyDataSetChanged()
        }
    }

    /**
     * Handed to a host SearchView so its text changes drive the filter.
     */
    val onSearchListener: SearchView.OnQueryTextListener = onQuery

      /**
       * One item per rule, in the order the note returns them.
       */
      private fun createItems(): LinkedList<DataItem> {
        val rules = note!!.read()
        val items = LinkedList<DataItem>()
        rules
                .forEach { items.add(createItem(it)) }
        return items
    }

    /**
     * Outside select mode a tap opens a dialog offering edit and remove; inside select mode a tap
     * toggles selection. A long press enters select mode and selects the pressed item.
     */
    private fun createItem(rule: ICustomRule): ResourceItem {
        return itemFactory!!.create(rule, isSelectMode).also { item ->
            item.addOnClickListener {
                if (!isSelectMode) {

                    ResourceClickedDialog(requireContext(),item.getText(),
                            {ResourceModifyDialog(requireContext(),  title!!, item.getText()).apply {
                                setPositiveButton(this@ResourceCustomListFragment.getString(R.string.custom_dialog_modify_button)) {
                                    val text = getText()
                                    // Unchanged text just closes the dialog, and text emptied by
                                    // the user deletes the item. Anything else must pass validate,
                                    // so whitespace-only text is checked rather than removed.
                                    if (item.getText() == text) dismiss()
                                    else if (text.isEmpty()) {
                                        removeItem(item)
                                        dismiss()
                                    } else {
                                        val alert = validate(text)
                                        if (alert.isNotEmpty()) {
                                            setAlert(alert)
                                        } else {
                                            modifyItemText(item, text)
                                            dismiss()
                                        }
                                    }
                                }
                            }.show()}
                            ,{ResourceRemoveDialog(requireContext(),
                            Resources.string(R.string.custom_dialog_remove_title, title!!),
                            removeDescription).apply {
                        setPositiveButton(this@ResourceCustomListFragment.getString(R.string.custom_dialog_remove_button)) {
                            removeItem(item)
                            dismiss()
                        }
                        show()
                    }}).show(requireFragmentManager(),"fragment_dialog_test")



                } else {
                    modifyItemSelected(item)
                }
            }

            item.onChangeSelect = { modifyItemSelected(item) }
            item.onChangeChecked = { c -> modifyItemEnabled(item, c) }
            item.onLongClicked = { changeToSelectMode(); modifyItemSelected(item) }
        }
    }

    /**
     * Returns -1 both when the item is absent and when the master list is null.
     */
    private fun getIndex(item: DataItem): Int {
        return items?.indexOf(item) ?: -1
    }

    /**
     * The optional modifier rewrites the text before it is stored. The new item goes to the front
     * of the master list, so it is listed first whenever it matches the keyword.
     */
    private fun addItem(_text: String) {
        var text = _text
        if (modifier != null) {
            text = modifier!!.invoke(text) ?: text
        }

        note!!.add(text).let {
            val item = createItem(it)
            items?.addFirst(item)
        }
        onQuery.onQuery()
        if (isSelectMode)
            // The count is unchanged, but the listener is told again while in select mode.
            onChangeSelectedCountListener?.invoke(this, selectedCount)
    }

    private fun removeItem(item: ResourceItem) {
        // Ignores items that are no longer in the master list, for example when a dialog for an
        // already removed item is confirmed.
        if (getIndex(item) == -1) return
        note!!.remove(item.rule)
        items?.remove(item)
        onQuery.onQuery()
    }

    /**
     * Applies the same modifier as addItem and writes the result to the item's rule, then
     * re-filters so the item's match against the keyword is evaluated again with its new text.
     */
    private fun modifyItemText(item: ResourceItem, _text: String) {
        var text = _text
        val rule = item.rule
        if (modifier != null) {
            text = modifier!!.invoke(text) ?: text
        }
        rule.text = text
        onQuery.onQuery()
    }

    /**
     * Rebuilt or emptied items start unselected, so the count goes back to 0; in select mode the
     * listener is told.
     */
    private fun clearSelectedCount() {
        selectedCount = 0
        if (isSelectMode)
            onChangeSelectedCountListener?.invoke(this, selectedCount)
    }

    /**
     * Flips the item's selection and moves the count with it, so a count of 2 becomes 3 when an
     * unselected item is tapped. Only that one row is redrawn.
     */
    private fun modifyItemSelected(item: ResourceItem) {
        item.isSelected = !item.isSelected
        if (item.isSelected) ++selectedCount else --selectedCount
        setCountTitle()
        binding.ruleListView.notifyDataChanged(item)
        onChangeSelectedCountListener!!.invoke(this, selectedCount)
    }

    private fun modifyItemEnabled(item: ResourceItem, isEnabled: Boolean) {
        binding.ruleListView.notifyDataSetChanged()
    }

    /**
     * Looks for the text among the note's rules, not among the filtered items.
     */
    private fun isDuplicated(text: String): Boolean {
        return note!!.contains(text)
    }

    /**
     * Returns an empty string when the text is accepted. The duplicate check runs first, unless
     * isApplyingDuplication is set; only text that passes it goes on to textValidateCallback,
     * whose non-empty result is shown as the alert.
     */
    private fun validate(text: String): String {
        val alert = when {
            !isApplyingDuplication && isDuplicated(text) -> getString(R.string.custom_alert_duplicated, title)
            else -> ""
        }
        return if (alert.isNotEmpty()) alert
        else textValidateCallback!!.invoke(text)
    }


}
