/*
 * Fills the app traffic detail binding from an inflated app_traffic_detail_view tree. Seven views
 * with ids are found once and passed up as the public fields, while the root LinearLayout is kept
 * privately. There are no variables or observed fields, so the dirty flag only tracks whether the
 * rebind requested at construction has run.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public class AppTrafficDetailViewBindingImpl extends AppTrafficDetailViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array that mapBindings returns. Slot 0 is the root, so seven ids
        // need an array of 8.
        sViewsWithIds.put(R.id.total_request_count_view, 1);
        sViewsWithIds.put(R.id.blocked_content_count_view, 2);
        sViewsWithIds.put(R.id.blocked_tracker_count_view, 3);
        sViewsWithIds.put(R.id.blocked_threat_count_view, 4);
        sViewsWithIds.put(R.id.upload_traffic_usage_view, 5);
        sViewsWithIds.put(R.id.download_traffic_usage_view, 6);
        sViewsWithIds.put(R.id.blocked_traffic_usage_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppTrafficDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppTrafficDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by slot to match the parent's parameter order. Slot 2
        // (blocked_content_count_view) goes first and slot 1 (total_request_count_view) goes
        // sixth.
        super(bindingComponent, root, 0
            , (com.miletia.android.unicornpro.ui.common.views.KeyValueView) bindings[2]
            , (com.miletia.android.unicornpro.ui.common.views.KeyValueView) bindings[4]
            , (com.miletia.android.unicornpro.ui.common.views.KeyValueView) bindings[3]
            , (com.miletia.android.unicornpro.ui.app.detail.views.AppTrafficUsageView) bindings[7]
            , (com.miletia.android.unicornpro.ui.app.detail.views.AppTrafficUsageView) bindings[6]
            , (com.miletia.android.unicornpro.ui.common.views.KeyValueView) bindings[1]
            , (com.miletia.android.unicornpro.ui.app.detail.views.AppTrafficUsageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only bit in use here.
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
        // Returns true for any id, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
