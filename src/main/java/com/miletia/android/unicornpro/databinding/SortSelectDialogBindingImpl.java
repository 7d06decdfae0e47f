/*
 * Finds the dialog's root and its four rows, then sets each row's title from a string resource
 * once per full refresh. The constructor ends with invalidateAll, which sets bit 0x1 and asks for
 * a rebind. executeBindings reads and clears the flags in one locked step and writes the four
 * titles only when that bit is set. There is no setter, so later passes do nothing unless
 * invalidateAll runs again.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miletia.android.unicornpro.R;

/**
 * The layout has no variables; 0x1 only marks the first pass.
 */
public class SortSelectDialogBindingImpl extends SortSelectDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SortSelectDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, all found by layout tags: 0 is the root, 1 app name, 2 traffic, 3 blocked
        // requests and 4 total requests.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SortSelectDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order: slot 3 becomes
        // blockedRequestRadioTitleView and slot 2 becomes trafficRadioTitleView. Moving a row in
        // the layout therefore means checking this mapping.
        super(bindingComponent, root, 0
            , (com.miletia.android.unicornpro.ui.common.views.RadioTitleView) bindings[1]
            , (com.miletia.android.unicornpro.ui.common.views.RadioTitleView) bindings[3]
            , (com.miletia.android.unicornpro.ui.common.views.RadioTitleView) bindings[4]
            , (com.miletia.android.unicornpro.ui.common.views.RadioTitleView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.appNameRadioTitleView.setTag(null);
        this.trafficRadioTitleView.setTag(null);
        this.blockedRequestRadioTitleView.setTag(null);
        this.totalRequestRadioTitleView.setTag(null);
        setRootTag(root);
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
            // No ids are matched; every call returns true and the value is not kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and the clear share one lock. After a pass, hasPendingBindings reports
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }

        // The titles are string resources, so they are written on a full refresh only.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each title is read through that view's own resources, so the text follows that
            // view's configuration.
            this.appNameRadioTitleView.setTitle(appNameRadioTitleView.getResources().getString(R.string.app_sort_dialog_item_name_title));
            this.trafficRadioTitleView.setTitle(trafficRadioTitleView.getResources().getString(R.string.app_sort_dialog_item_traffic_title));
            this.blockedRequestRadioTitleView.setTitle(blockedRequestRadioTitleView.getResources().getString(R.string.app_sort_dialog_item_blocked_request_title));
            this.totalRequestRadioTitleView.setTitle(totalRequestRadioTitleView.getResources().getString(R.string.app_sort_dialog_item_total_request_title));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
