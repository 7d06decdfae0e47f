/*
 * Concrete binding for app_detail_activity that forwards the package name to the app detail view
 * through that view's static setPackageName. Construction maps twelve slots, hands them to the
 * superclass, clears the tags on the root scroll view and the detail view, tags the root and
 * schedules a first pass. setPackageName stores the value, sets bit 0x2 and requests a rebind,
 * while setUid only stores its value. executeBindings snapshots and clears the bits under the
 * lock, and calls the view's setter when bit 0x2 or the full-refresh bit 0x4 is set.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miletia.android.unicornpro.R;

public class AppDetailActivityBindingImpl extends AppDetailActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ten views found by resource id take slots 2 to 11. Slot 0 is the root scroll view and
        // slot 1 the app detail view; both are located through binding tags.
        sViewsWithIds.put(R.id.traffic_scope_spinners_view, 2);
        sViewsWithIds.put(R.id.traffic_graph_view_wrapper, 3);
        sViewsWithIds.put(R.id.app_setting_guide_text_view, 4);
        sViewsWithIds.put(R.id.network_filtering_state_view, 5);
        sViewsWithIds.put(R.id.content_blocking_state_view, 6);
        sViewsWithIds.put(R.id.https_filtering_state_view, 7);
        sViewsWithIds.put(R.id.censorship_bypassing_state_view, 8);
        sViewsWithIds.put(R.id.firewall_guide_text_view, 9);
        sViewsWithIds.put(R.id.firewall_wifi_state_view, 10);
        sViewsWithIds.put(R.id.firewall_cell_state_view, 11);
    }

    public AppDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, matching the twelve views the superclass exposes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AppDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, so the indices jump around.
        // Swapping two would cast the wrong view and throw ClassCastException when the types
        // differ.
        super(bindingComponent, root, 0
            , (com.miletia.android.unicornpro.ui.app.detail.views.AppDetailView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.miletia.android.unicornpro.ui.app.detail.views.AppFilteringStateView) bindings[8]
            , (com.miletia.android.unicornpro.ui.app.detail.views.AppFilteringStateView) bindings[6]
            , (com.miletia.android.unicornpro.ui.app.detail.views.AppFilteringStateView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.miletia.android.unicornpro.ui.app.detail.views.AppFilteringStateView) bindings[10]
            , (com.miletia.android.unicornpro.ui.app.detail.views.AppFilteringStateView) bindings[7]
            , (com.miletia.android.unicornpro.ui.app.detail.views.AppFilteringStateView) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            , (com.miletia.android.unicornpro.ui.app.detail.views.AppTrafficGraphViewWrapper) bindings[3]
            , (com.miletia.android.unicornpro.ui.app.common.views.TrafficScopeSpinnersView) bindings[2]
            );
        this.appDetailView.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit; bits 0x1 and 0x2 belong to uid and packageName.
                mDirtyFlags = 0x4L;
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
        // Two ids are accepted: 94 for the uid and 63 for the package name. Any other id returns
        // false and changes nothing.
        if (94 == variableId) {
            setUid((java.lang.Integer) variable);
        }
        else if (63 == variableId) {
            setPackageName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUid(@Nullable Integer Uid) {
        // Stores the value without setting a dirty bit, notifying or requesting a rebind.
        // executeBindings never reads mUid, so no view changes here.
        this.mUid = Uid;
    }

    @Override
    public void setPackageName(@Nullable String PackageName) {
        this.mPackageName = PackageName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 63 that setVariable maps to this property.
        notifyPropertyChanged(63);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after clearing the flags, so the pass uses the latest value set before it began.
        java.lang.String packageName = mPackageName;

        // Mask 0x6 takes the packageName and full-refresh bits but not the uid bit. Flags 0x1 give
        // 0x1 & 0x6 = 0 and skip the call. Flags 0x2 or 0x4 give a nonzero result and pass the
        // current name, possibly null.
        if ((dirtyFlags & 0x6L) != 0) {
            com.miletia.android.unicornpro.ui.app.detail.views.AppDetailView.setPackageName(this.appDetailView, packageName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uid
        flag 1 (0x2L): packageName
        flag 2 (0x4L): null
    flag mapping end*/
}
