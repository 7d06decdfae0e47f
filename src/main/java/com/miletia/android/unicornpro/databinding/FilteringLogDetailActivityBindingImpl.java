/*
 * Connects the detail screen's alert bar to a bindable model. setAlertbar stores the model, sets
 * bit 0x1 and requests a rebind. executeBindings passes the current model to AlertBar.setModel
 * whenever that bit or the 0x2 invalidation bit is pending. No observable fields are watched, so
 * only setter calls and invalidateAll cause work.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miletia.android.unicornpro.R;

public class FilteringLogDetailActivityBindingImpl extends FilteringLogDetailActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the five-slot array. Slots 0 and 1 are left for the
        // root layout and the alert bar, which mapBindings finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.filtering_log_detail_view, 3);
        sViewsWithIds.put(R.id.filtering_path_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.miletia.android.unicornpro.ui.common.views.AlertBar mboundView1;

    public FilteringLogDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FilteringLogDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.miletia.android.unicornpro.ui.filteringlog.detail.views.FilteringLogDetailView) bindings[3]
            , (com.miletia.android.unicornpro.ui.filteringlog.detail.views.FilteringPathView) bindings[4]
            , (android.widget.ScrollView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.miletia.android.unicornpro.ui.common.views.AlertBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // For example, right after construction the flags are 0x2, which matches mask 0x3,
                // so the first pass calls setModel with the still-null model.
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
        // Id 3 is the id that setAlertbar announces. Any other id returns false and changes
        // nothing.
        if (3 == variableId) {
            setAlertbar((com.miletia.android.unicornpro.ui.common.views.AlertBar.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlertbar(@Nullable com.miletia.android.unicornpro.ui.common.views.AlertBar.ViewModel Alertbar) {
        this.mAlertbar = Alertbar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Taking and clearing the bits together means a setAlertbar call made during setModel
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miletia.android.unicornpro.ui.common.views.AlertBar.ViewModel alertbar = mAlertbar;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model is handed to AlertBar.setModel unchanged.
            com.miletia.android.unicornpro.ui.common.views.AlertBar.setModel(this.mboundView1, alertbar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alertbar
        flag 1 (0x2L): null
    flag mapping end*/
}
