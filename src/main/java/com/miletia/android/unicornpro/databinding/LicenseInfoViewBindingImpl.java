/*
 * Writes three variables into the license info view: the license name into the type text, the
 * expire date into the expiry text, and the expired flag into a LicenseStatusView. Each setter
 * sets its own dirty bit and requests a rebind. executeBindings takes and clears the bits under a
 * lock, then updates each view only when its own bit or the full-invalidation bit is set.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LicenseInfoViewBindingImpl extends LicenseInfoViewBinding {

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
    private final com.miletia.android.unicornpro.ui.common.views.LicenseStatusView mboundView3;

    public LicenseInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots hold the root layout, the type text, the expiry text and the status view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LicenseInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes licenseExpiryDate and slot 1 becomes licenseTypeTextView, following the
        // base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.licenseExpiryDate.setTag(null);
        this.licenseTypeTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.miletia.android.unicornpro.ui.common.views.LicenseStatusView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in all three masks used later (0xc, 0x9 and 0xa), so the first pass
                // writes all three views.
                mDirtyFlags = 0x8L;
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
        // Id 57 goes to the license name, 24 to expired and 23 to the expire date. Any other id
        // returns false.
        if (57 == variableId) {
            setLicenseName((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setExpired((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setExpireDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLicenseName(@Nullable String LicenseName) {
        // The value is stored before its bit is set under the lock, so a pass that sees the bit
        // also sees the value.
        this.mLicenseName = LicenseName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setExpired(@Nullable Boolean Expired) {
        this.mExpired = Expired;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setExpireDate(@Nullable String ExpireDate) {
        this.mExpireDate = ExpireDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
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
        java.lang.String licenseName = mLicenseName;
        java.lang.Boolean expired1 = mExpired;
        java.lang.String expireDate = mExpireDate;

        boolean expired2 = false;

        // safeUnbox makes a null Boolean false. Example: setExpired(null) sets flags to 0x2, so
        // expired2 is false and only the status view is updated.
        boolean expired3 = (dirtyFlags & 0xaL) != 0;
        if((dirtyFlags & 0xaL) != 0) {
            if(expired3) {
                    expired2 = androidx.databinding.ViewDataBinding.safeUnbox(expired1);
            }
        }
        // The expiry text is written only when bit 0x4 or 0x8 is set, and a null date passes
        // through to the adapter unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseExpiryDate, expireDate);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseTypeTextView, licenseName);
        }
        // The status view receives a plain boolean, never null.
        if ((dirtyFlags & 0xaL) != 0) {

            com.miletia.android.unicornpro.ui.common.views.LicenseStatusView.setExpired(this.mboundView3, expired2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): licenseName
        flag 1 (0x2L): expired
        flag 2 (0x4L): expireDate
        flag 3 (0x8L): null
    flag mapping end*/
}
