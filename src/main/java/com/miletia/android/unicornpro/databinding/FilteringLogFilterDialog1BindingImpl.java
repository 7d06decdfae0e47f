/*
 * Binds the filter dialog layout whose root is a LinearLayout holding four filter item views and
 * two text views, none of which receive data. The constructor maps the inflated tree into a
 * seven-slot array, hands six slots to the superclass and keeps the root, then marks everything
 * dirty. executeBindings only has to clear that flag because there are no expressions to evaluate.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public class FilteringLogFilterDialog1BindingImpl extends FilteringLogFilterDialog1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.log_type_guide, 1);
        sViewsWithIds.put(R.id.filter_item_passed, 2);
        sViewsWithIds.put(R.id.filter_item_blocked, 3);
        sViewsWithIds.put(R.id.filter_item_modified, 4);
        sViewsWithIds.put(R.id.filter_item_allowed, 5);
        sViewsWithIds.put(R.id.log_party_guide, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FilteringLogFilterDialog1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FilteringLogFilterDialog1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot assigned above: bindings[5] is the view with id
        // filter_item_allowed and bindings[1] the one with id log_type_guide. The argument order
        // must match the superclass constructor, not the slot order.
        super(bindingComponent, root, 0
            , (com.miletia.android.unicornpro.ui.filteringlog.list.views.FilteringLogFilterItemView) bindings[5]
            , (com.miletia.android.unicornpro.ui.filteringlog.list.views.FilteringLogFilterItemView) bindings[3]
            , (com.miletia.android.unicornpro.ui.filteringlog.list.views.FilteringLogFilterItemView) bindings[4]
            , (com.miletia.android.unicornpro.ui.filteringlog.list.views.FilteringLogFilterItemView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root now that mapping is done. setRootTag then stores this
        // binding on the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 stands for a full rebind, and requestRebind schedules executeBindings
                // to clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true right after construction, because the field starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
