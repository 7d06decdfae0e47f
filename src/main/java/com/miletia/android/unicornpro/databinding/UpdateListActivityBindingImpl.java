/*
 * Looks up the two views of update_list_activity: the LinearLayout root from its binding tag, and
 * the RecyclerListView by its id. There are no variables or expressions, so the dirty-flag cycle
 * only moves from the single full-rebind bit to zero. The constructor still calls invalidateAll,
 * so one empty executeBindings pass runs after construction and clears the flags.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public class UpdateListActivityBindingImpl extends UpdateListActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list view has an id but no binding expression, so this table is the only way
        // mapBindings can put it in slot 1.
        sViewsWithIds.put(R.id.list_view, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UpdateListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 the root, 1 the list view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UpdateListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear; the list view is found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every variable id without storing anything, since there is no variable
        // to set.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply, so the pass only resets the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
