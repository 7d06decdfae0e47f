/*
 * Serves as an abstract base screen for editing a list of customizable resources, with one
 * fragment container that switches between a list fragment and an edit fragment. The list fragment
 * is built with callbacks into this activity: one enters select mode, one updates the
 * selected-count title and the select-all home icon, and two pass input through the subclass's
 * validateThenReturnAlert and modifier. changeMenu drives toolbar state, where 0 is the plain
 * list, 1 is selection and any other value is editing. The menu_resource_hidden item deletes in
 * select mode and confirms in edit mode. Home and back both take edit mode back to the list.
 */
package com.miletia.android.unicornpro.ui.custom.common

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import com.amulyakhare.textdrawable.TextDrawable
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.ResourceCustomActivityBinding
import com.miletia.android.unicornpro.note.RuleCustomizable
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.ui.common.utils.dp
import com.miletia.android.unicornpro.ui.common.utils.ext.init
import com.miletia.android.unicornpro.ui.custom.common.dialogs.ResourceRemoveDialog
import com.miletia.android.unicornpro.ui.custom.common.fragments.ResourceCustomEditFragment
import com.miletia.android.unicornpro.ui.custom.common.fragments.ResourceCustomListFragment
import com.miletia.android.unicornpro.ui.custom.common.utils.ResourceItemFactory

abstract class ResourceCustomActivity(
        note: RuleCustomizable,
        itemFactory: ResourceItemFactory,
        private val what: String,
        emptyViewTitle: String,
        emptyViewDescription: String,
        private val deleteDescription: String,
        private val deleteAllDescription: String,
        isApplyingDuplication: Boolean
) : BackableDataActivity() {
    /**
     * Assigned in onCreate, so the menu and back handlers that read fragmentView must run after
     * it.
     */
    private lateinit var binding: ResourceCustomActivityBinding
    /**
     * Both icons stay null until onCreate builds them, and they also stay null if the check-circle
     * drawable can't be loaded.
     */
    private var selectOnDrawable: Drawable? = null
    private var selectOffDrawable: Drawable? = null

    /**
     * Built in a property initializer during construction, before onCreate, and each lambda calls
     * back into this activity. The abstract validator is therefore only called once the fragment
     * invokes it, not while the object is being built.
     */
    protected val listFragment: ResourceCustomListFragment =
            ResourceCustomListFragment.create(
                    note,
                    itemFactory,
                    what,
                    emptyViewTitle,
                    emptyViewDescription,
                    deleteDescription,
                    deleteAllDescription,
                    isApplyingDuplication,
                    { changeToSelectMode() },
                    { f, count ->
                        setCountTitle(count)
                        // Shows the filled icon when every item is selected and the empty one
                        // otherwise. Before onCreate runs, both are null.
                        setHomeImage(if (f.isSelectedAll()) selectOnDrawable else selectOffDrawable)
                    },
                    { input: String ->
                        validateThenReturnAlert(input)
                    },
                    { input ->
                        modifier(input)
                    }
            )
    protected val editFragment: ResourceCustomEditFragment = ResourceCustomEditFragment.create(
            note,
            isApplyingDuplication
    ) { input ->
        validateThenReturnAlert(input)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bind<ResourceCustomActivityBinding>(R.layout.resource_custom_activity)
        title = what
        // The screen always opens on the list; which fragment is showing decides the menu, the
        // home action and the back action.
        binding.fragmentView.setFragment(listFragment)
        selectOnDrawable = createSelectDrawable(true)
        selectOffDrawable = createSelectDrawable(false)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The options menu is picked from the fragment showing when the menu is built: the list
        // menu has search and more, and the edit menu does not.
        if (binding.fragmentView.fragment == listFragment) {
            menuInflater.inflate(R.menu.resource_custom_menu, menu)
            menu.findItem(R.id.menu_search).let {
                val searchView = it.actionView as SearchView
                searchView.init()
                // The query listener is only attached once the search field is opened, so typing
                // goes to the list fragment's filter from then on.
                searchView.setOnSearchClickListener {
                    searchView.setOnQueryTextListener(listFragment.onSearchListener)
                }
                searchView.setOnCloseListener {
                    searchView.clearFocus()
                    // Returning false keeps SearchView's default close handling after focus is
                    // dropped.
                    false
                }
                searchView.inputType = InputType.TYPE_CLASS_TEXT
            }
            // Starts hidden; changeMenu shows it only in states other than 0.
            menu.findItem(R.id.menu_resource_hidden).isVisible = false
        } else {
            menuInflater.inflate(R.menu.resource_edit_menu, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onHomePressed()
            R.id.menu_disable_all_items -> listFragment.setEnabledAllItems(false)
            R.id.menu_edit_items -> changeToEditMode()
            R.id.menu_enable_all_items -> listFragment.setEnabledAllItems(true)
            // Removal of every item waits for the dialog's positive button; closing the dialog
            // another way leaves the list untouched.
            R.id.menu_remove_all_items -> {
                ResourceRemoveDialog(this,
                        getString(R.string.custom_dialog_remove_all_title),
                        deleteAllDescription
                ).apply {
                    setPositiveButton(getString(R.string.custom_dialog_remove_button)) {
                        listFragment.removeAllItems()
                        dismiss()
                    }
                    show()
                }
            }
            // This single toolbar item changes meaning with the fragment: on the list it deletes
            // the selected items after a confirmation, and on the edit screen it commits the edit
            // and returns to the list.
            R.id.menu_resource_hidden -> {
                if (binding.fragmentView.fragment == listFragment) {
                    ResourceRemoveDialog(this, "$what 삭제", deleteDescription).apply {
                        setPositiveButton(getString(R.string.custom_dialog_remove_button)) {
                            listFragment.removeSelectedItems()
                            // After deleting, selection mode ends and the normal title returns,
                            // replacing the selected-count title.
                            changeToEnableMode()
                            dismiss()
                        }
                        show()
                    }
                } else {
                    editFragment.commit()
                    changeToListMode()
                }
            }
            R.id.menu_select_items -> {
                // The activity's toolbar and the fragment's selection state are switched
                // separately, and both must change for select mode to work.
                changeToSelectMode()
                listFragment.changeToSelectMode()
                setHomeImage(selectOffDrawable)
            }
        }
        return true
    }

    private fun changeToEditMode() {
        toolbar.menu.findItem(R.id.menu_resource_hidden).icon =
            ContextCompat.getDrawable(this, R.drawable.ic_check_black)
        changeMenu(2)
        binding.fragmentView.setFragment(editFragment)
    }

    private fun changeToListMode() {
        toolbar.menu.findItem(R.id.menu_resource_hidden).icon =
            ContextCompat.getDrawable(this, R.drawable.ic_more_vert)
        changeMenu(0)
        binding.fragmentView.setFragment(listFragment)
    }

    private fun changeToSelectMode() {
        toolbar.menu.findItem(R.id.menu_resource_hidden).icon =
            ContextCompat.getDrawable(this, R.drawable.ic_thresh_black)
        changeMenu(1)
    }

    private fun changeToEnableMode() {
        listFragment.changeToEnableMode()
        changeMenu(0)
        title = what
    }

    /**
     * For example, state 1 hides search and more, shows the delete item and puts the empty
     * select-all icon on the home button. State 2 hides the same items but shows the close icon
     * instead.
     */
    private fun changeMenu(state: Int) {
        toolbar.menu.apply {
            findItem(R.id.menu_search).isVisible = state == 0
            findItem(R.id.menu_more).isVisible = state == 0
            findItem(R.id.menu_resource_hidden).isVisible = state != 0
            when (state) {
                0 -> setHomeImage(R.drawable.ic_left_arrow_black)
                1 -> setHomeImage(selectOffDrawable)
                else -> setHomeImage(R.drawable.ic_x_black)
            }
        }
    }

    private fun setHomeImage(id: Int) {
        supportActionBar?.setHomeAsUpIndicator(id)
    }

    private fun setHomeImage(drawable: Drawable?) {
        supportActionBar?.setHomeAsUpIndicator(drawable)
    }

    private fun setCountTitle(selectedCount: Int) {
        // Replaces the screen name with a formatted string built from the count, so leaving select
        // mode has to set the title back.
        title = getString(R.string.custom_activity_title_selected_mode, selectedCount)
    }

    /**
     * In select mode the home icon is the select-all drawable, so pressing it selects every item
     * instead of leaving the screen.
     */
    private fun onHomePressed() {
        if (binding.fragmentView.fragment == listFragment) {
            if (listFragment.isSelectMode)
                listFragment.selectAll()
            else
                finish()
        } else
            changeToListMode()
    }

    /**
     * Unlike home, back in select mode leaves selection and restores the title instead of
     * selecting all.
     */
    override fun onBackPressed() {
        if (binding.fragmentView.fragment == listFragment) {
            if (listFragment.isSelectMode)
                changeToEnableMode()
            else
                finish()
        } else
            changeToListMode()
    }

    // Stacks a "전체" text label above the check-circle icon
    private fun createSelectDrawable(on: Boolean): Drawable? {
        val icon = if (on) ContextCompat.getDrawable(this, R.drawable.ic_check_circle_on)
                   else    ContextCompat.getDrawable(this, R.drawable.ic_check_circle_off)
        // Returns null when the icon resource can't be loaded, and the home indicator then gets
        // null as well.
        if (icon == null) {
            return null
        }
        val textDrawable = TextDrawable.builder()
                .beginConfig()
                .fontSize(12.dp())
                .textColor(ContextCompat.getColor(self, R.color.text))
                .endConfig()
                .buildRect("전체", Color.TRANSPARENT)
        // Layer 0 is the text and layer 1 is the icon; the inset calls below rely on this order.
        val layerDrawable = LayerDrawable(arrayOf(textDrawable, icon))
        // The text layer is inset 24dp from the top and the icon layer 16dp from the bottom, so
        // the text takes the lower part of the bounds and the icon the upper part.
        layerDrawable.setLayerInset(0, 0, 24.dp(), 0.dp(), 0.dp())
        layerDrawable.setLayerInset(1, 0, 0.dp(), 0, 16.dp())
        return layerDrawable
    }

    /**
     * Subclasses check the raw input here. Both the list and edit fragments get this check through
     * the lambdas passed to them when they are built.
     */
    abstract fun validateThenReturnAlert(text: String): String

    /**
     * By default the input is returned unchanged; subclasses can override this to rewrite text
     * before the list fragment uses it.
     */
    open fun modifier(text: String): String {
        return text
    }
}
