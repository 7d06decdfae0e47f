/*
 * Fills the license info item from two variables: a license and a user-status value. The license
 * goes to a LicenseInfoView. The status value's activated flag decides whether that view or a
 * NoLicenseView is visible. Setters set one dirty bit each and request a rebind, and
 * executeBindings copies and clears the bits, then updates only the views whose masks match.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LicenseInfoItemBindingImpl extends LicenseInfoItemBinding {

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
    @NonNull
    private final com.miletia.android.unicornpro.ui.main.views.LicenseInfoView mboundView1;
    @NonNull
    private final com.miletia.android.unicornpro.ui.main.views.NoLicenseView mboundView2;

    public LicenseInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots hold the root layout, the info view and the no-license view, found
        // through their binding markers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LicenseInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, so changes inside the license or status objects are
        // not seen until a setter is called again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.miletia.android.unicornpro.ui.main.views.LicenseInfoView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.miletia.android.unicornpro.ui.main.views.NoLicenseView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 takes part in both masks below (0x5 and 0x6), so this one bit refreshes
                // both views.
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
        // Id 56 goes to setLicense and 102 to setUserStatusData. Any other id returns false
        // without changing state.
        if (56 == variableId) {
            setLicense((com.miletia.android.unicornpro.core.ILicense) variable);
        }
        else if (102 == variableId) {
            setUserStatusData((com.miletia.android.unicornpro.ui.license.data.UserStatusData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLicense(@Nullable com.miletia.android.unicornpro.core.ILicense License) {
        // The bit is set under the lock after the value is stored, so the next pass reads the new
        // reference.
        this.mLicense = License;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setUserStatusData(@Nullable com.miletia.android.unicornpro.ui.license.data.UserStatusData UserStatusData) {
        this.mUserStatusData = UserStatusData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out atomically, so a setter racing with this pass lands in the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miletia.android.unicornpro.core.ILicense license = mLicense;
        int userStatusDataActivatedViewVisibility = 0;
        int userStatusDataActivatedViewVisibility1 = 0;
        com.miletia.android.unicornpro.ui.license.data.UserStatusData userStatusData = mUserStatusData;
        boolean userStatusDataActivated = false;

        int mboundView2Int81mboundView1Int8View = 0;
        int mboundView1Int8ViewVisibility = 0;

        if((dirtyFlags & 0x6L) != 0) {

            // A null status object counts as not activated.
            if (userStatusData != null) {
                // read userStatusData.activated
                userStatusDataActivated = userStatusData.getActivated();
            }

            if((dirtyFlags & 0x6L) != 0) {
                if(userStatusDataActivated) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
                // Exactly one of the two views is visible. Example: activated true gives the info
                // view VISIBLE and the no-license view GONE; false or a null status gives the
                // reverse.
                userStatusDataActivatedViewVisibility1 = ((userStatusDataActivated) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                userStatusDataActivatedViewVisibility = ((userStatusDataActivated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            mboundView2Int81mboundView1Int8View = userStatusDataActivatedViewVisibility1;
            mboundView1Int8ViewVisibility = userStatusDataActivatedViewVisibility;
        }
        // The license, which may be null, is handed to LicenseInfoView.setLicense whenever it or a
        // full invalidation is dirty.
        if ((dirtyFlags & 0x5L) != 0) {

            com.miletia.android.unicornpro.ui.main.views.LicenseInfoView.setLicense(this.mboundView1, license);
        }
        // Visibility changes only when the status value or a full invalidation is dirty, so
        // changing only the license leaves it as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(mboundView1Int8ViewVisibility);
            this.mboundView2.setVisibility(mboundView2Int81mboundView1Int8View);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): license
        flag 1 (0x2L): userStatusData
        flag 2 (0x4L): null
    flag mapping end*/
}
