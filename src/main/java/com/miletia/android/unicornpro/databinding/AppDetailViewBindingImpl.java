/*
 * Concrete binding for app_detail_view that forwards the package name into the traffic detail view
 * via that view's static setPackageName. The constructor maps two tagged slots, a root FrameLayout
 * and the traffic detail view. It clears their tags, tags the root with this binding and schedules
 * a first pass. setPackageName stores the name, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, and calls the view's setter when bit
 * 0x1 or the full-refresh bit 0x2 is present.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppDetailViewBindingImpl extends AppDetailViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, both views are found through their binding tags alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;

    public AppDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.miletia.android.unicornpro.ui.app.detail.views.AppTrafficDetailView) bindings[1]
            );
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.trafficDetailView.setTag(null);
        setRootTag(root);
        // Field initialisers set every bit first; invalidateAll then leaves only 0x2. The first
        // pass therefore still reaches the traffic detail view, with a null name if none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 63 is accepted. The cast to String throws ClassCastException for other types.
        if (63 == variableId) {
            setPackageName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPackageName(@Nullable String PackageName) {
        this.mPackageName = PackageName;
        // Set inside the lock, so it cannot be lost between executeBindings reading and clearing
        // the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshot, then clear. A setter that runs after this point sets a fresh bit and
            // requests its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String packageName = mPackageName;

        // Example: setPackageName after a pass leaves flags 0x1, and 0x1 & 0x3 is nonzero, so the
        // new name reaches the view.
        if ((dirtyFlags & 0x3L) != 0) {
            com.miletia.android.unicornpro.ui.app.detail.views.AppTrafficDetailView.setPackageName(this.trafficDetailView, packageName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): packageName
        flag 1 (0x2L): null
    flag mapping end*/
}
