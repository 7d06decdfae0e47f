/*
 * Binds the userscript update screen. It covers the root LinearLayout, a list view found by id and
 * an update bottom bar, and it pushes the bound State and two fixed labels into that bar. setState
 * stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the bits under the object's lock and applies only the
 * parts they select. The constructor maps every view before calling invalidateAll, since a pass
 * reads updateButton.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miletia.android.unicornpro.R;

public class UserscriptUpdateActivityBindingImpl extends UserscriptUpdateActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list view is found by its id and stored at slot 2 of the three-slot array that
        // mapBindings fills. Slot 0 is the root and slot 1 the bottom bar, both read by the
        // constructor below.
        sViewsWithIds.put(R.id.list_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserscriptUpdateActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserscriptUpdateActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView) bindings[2]
            , (com.miletia.android.unicornpro.ui.update.filter.views.FilterUpdateBottomActionBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the bound views are cleared once they are located, and setRootTag then ties the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.updateButton.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes 0x2 and the first
        // pass binds both the state and the labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending bit 0x1 is dropped. Nothing is lost,
                // because 0x2 falls inside both masks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 80, the same id setState notifies, is accepted; any other id returns false and
        // changes nothing.
        if (80 == variableId) {
            setState((com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable.State State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x1 is ORed in, so an earlier pending 0x2 survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset in one locked step, so a setter that runs during this
            // pass sets a fresh bit and its own rebind instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable.State state = mState;

        // Example: setState alone leaves 0x1, which matches here, so the bar's state is updated
        // while the label block below is skipped.
        if ((0x3L & dirtyFlags) != 0) {
            com.miletia.android.unicornpro.ui.update.filter.views.FilterUpdateBottomActionBar.setUpdatable(this.updateButton, state);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // the button labels are constant, so they are only bound on a full rebind
            com.miletia.android.unicornpro.ui.update.filter.views.FilterUpdateBottomActionBar.setButtonText(this.updateButton,
                    updateButton.getResources().getString(R.string.userscript_update_activity_update_all_button_updatable),
                    updateButton.getResources().getString(R.string.userscript_update_activity_update_all_button_updated));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
