/*
 * Concrete binding for filter_update_activity that pushes its single State value into the bottom
 * update bar. The constructor maps three views (root LinearLayout at slot 0, update bar at 1, list
 * view at 2), clears their tags and calls invalidateAll, so the first executeBindings runs with
 * flag 0x2 set. setState sets bit 0x1 and requests a rebind. executeBindings then takes and clears
 * all dirty bits in one locked step and applies only the branches whose mask matches. Both paths
 * synchronize on this, so setState may be called while a rebind is pending.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public class FilterUpdateActivityBindingImpl extends FilterUpdateActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only list_view is looked up by id, into slot 2. Slots 0 and 1 are located through tags
        // in the layout, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FilterUpdateActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of slots mapBindings fills, one more than the highest index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterUpdateActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView) bindings[2]
            , (com.miletia.android.unicornpro.ui.update.filter.views.FilterUpdateBottomActionBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only served to locate views during mapBindings. Clearing them leaves View tags
        // free for other code.
        this.mboundView0.setTag(null);
        this.updateButton.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Without it the button texts would never be set, because
        // setState alone never reaches the text branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces all flags rather than ORing into them. Bit 0x2 stands
                // for the state-independent bindings. Because setUpdatable is tested against 0x3,
                // a full invalidate also reapplies the state, even when the state is null.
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
        // 80 is the same id that setState reports through notifyPropertyChanged. Any other id
        // returns false, so the caller learns the variable does not belong to this layout.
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
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change first. requestRebind then defers the view work, so several
        // setter calls in a row can share one executeBindings pass.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setState that arrives during this pass
            // sets fresh bits and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // state
        com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable.State state = mState;

        // Example: after setState only, dirtyFlags is 0x1, so this branch runs and the text branch
        // below is skipped. After invalidateAll the flags are 0x2 and both branches run.
        if ((dirtyFlags & 0x3L) != 0) {
            com.miletia.android.unicornpro.ui.update.filter.views.FilterUpdateBottomActionBar.setUpdatable(this.updateButton, state);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Both strings come from the bar's own Resources, and only a full invalidate reapplies
            // them. setState never touches the text.
            com.miletia.android.unicornpro.ui.update.filter.views.FilterUpdateBottomActionBar.setButtonText(this.updateButton, this.updateButton.getResources().getString(R.string.update_all_filter_lists), this.updateButton.getResources().getString(R.string.filter_lists_alreay_updated));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
