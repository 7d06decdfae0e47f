/*
 * Connects the inflated first-party/third-party filter dialog to its binding. The constructor
 * locates the two item views by id in a three-slot array, passes them to
 * FilteringLogFilterDialog2Binding, keeps the LinearLayout root, and requests one rebind. Because
 * nothing is bound to data, the dirty flag only records that this initial rebind is still pending.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public class FilteringLogFilterDialog2BindingImpl extends FilteringLogFilterDialog2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.filter_item_first_party, 1);
        sViewsWithIds.put(R.id.filter_item_third_party, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FilteringLogFilterDialog2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilteringLogFilterDialog2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes filterItemFirstParty and bindings[2] filterItemThirdParty, following
        // the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.miletia.android.unicornpro.ui.filteringlog.list.views.FilteringLogFilterItemView) bindings[1]
            , (com.miletia.android.unicornpro.ui.filteringlog.list.views.FilteringLogFilterItemView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist for this layout, so running the bindings only consumes the
            // pending flag.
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
