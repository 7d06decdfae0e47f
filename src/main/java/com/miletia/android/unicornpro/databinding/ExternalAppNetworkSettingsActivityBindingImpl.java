/*
 * Implements the settings binding. isPrepared shows or hides one container, and the switch title
 * is set from a string resource. setIsPrepared sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings updates the container when either bit is set, but rewrites the switch title only
 * on a full invalidate.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public class ExternalAppNetworkSettingsActivityBindingImpl extends ExternalAppNetworkSettingsActivityBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list has no expression, so it is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.list_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ExternalAppNetworkSettingsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 4-slot array: slots 0 to 2 come from tagged views and slot 3 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExternalAppNetworkSettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the list and slot 1 the switch, matching the superclass constructor's order.
        super(bindingComponent, root, 0
            , (com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView) bindings[3]
            , (com.miletia.android.unicornpro.ui.common.views.FeatureSwitchView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.switchView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; assignment drops any pending 0x1, which 0x3 covers
                // anyway.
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
        // 51 is the id setIsPrepared passes to notifyPropertyChanged; any other id returns false.
        if (51 == variableId) {
            setIsPrepared((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public void setIsPrepared(@Nullable Boolean IsPrepared) {
        this.mIsPrepared = IsPrepared;
        synchronized(this) {
            // Bit 0x1 reruns only the container visibility, not the switch title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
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
            // The bits are taken and cleared under the lock, so a set made mid-pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPrepared = mIsPrepared;
        boolean isPreparedBoolean = false;
        int mboundView2AndroidVisibility = 0;
        boolean isPreparedBooleanFalse = false;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read isPrepared
                    isPreparedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isPrepared);
                // read !isPrepared
                isPreparedBooleanFalse = !isPreparedBoolean;
                if((dirtyFlags & 0x3L) != 0) {
                    if(isPreparedBooleanFalse) {
                            dirtyFlags |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read !isPrepared ? View.VISIBLE : View.GONE
                    mboundView2AndroidVisibility = ((isPreparedBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(mboundView2AndroidVisibility);
        }
        // Only invalidateAll sets 0x2, so the title is written once after construction and again
        // only on a later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            com.miletia.android.unicornpro.ui.common.views.FeatureSwitchView.setTitle(this.switchView, switchView.getResources().getString(R.string.unicorn_external_app_network_settings_switch_title));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
