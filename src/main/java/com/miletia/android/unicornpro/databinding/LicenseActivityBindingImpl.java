/*
 * Binds the license screen's views to four variables: description, background image, state and
 * title. Each setter stores its value, ORs one bit into mDirtyFlags, notifies observers and asks
 * for a rebind. executeBindings later takes those bits and rewrites only the views whose masks
 * match. The state drives the most logic: it decides which of the four buttons and the status view
 * are shown, the title text size, and the status view's expired flag. The constructor must locate
 * every view and call invalidateAll before any pass, so that the first pass fills every view.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LicenseActivityBindingImpl extends LicenseActivityBinding {

    /**
     * Both lookup tables are null, so the layout has no included layouts and no views found only
     * by id; mapBindings finds every view through its binding marker.
     */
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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.miletia.android.unicornpro.ui.common.views.LicenseStatusView mboundView5;

    public LicenseActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a nine-slot array, and the private
        // constructor reads slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LicenseActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            );
        // Each view's tag is cleared once mapBindings has located it, which leaves the tag free
        // for other use.
        this.licenseActivateButton.setTag(null);
        this.licensePurchaseButton.setTag(null);
        this.licenseResumeButton.setTag(null);
        this.licenseUpgradeButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.miletia.android.unicornpro.ui.common.views.LicenseStatusView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass writes every view, not just the ones whose
        // variables were set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: only bit 0x10 is set, and every mask in
                // executeBindings includes that bit, so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is done under the same lock the setters use, so a bit set on another
            // thread is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map one-to-one to setters. An unknown id returns false, and a value of the
        // wrong type fails at the cast with ClassCastException.
        if (16 == variableId) {
            setDescription((String) variable);
        }
        else if (7 == variableId) {
            setBackgroundImage((Integer) variable);
        }
        else if (80 == variableId) {
            setState((com.miletia.android.unicornpro.ui.license.LicenseActivity.State) variable);
        }
        else if (90 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescription(@Nullable String Description) {
        // Store first, then set the bit under the lock, so that executeBindings never sees the bit
        // without the new value. Several setter calls before a frame share one pass.
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setBackgroundImage(@Nullable Integer BackgroundImage) {
        this.mBackgroundImage = BackgroundImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.miletia.android.unicornpro.ui.license.LicenseActivity.State State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A setter that runs after this
        // sets a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String description = mDescription;
        java.lang.Integer backgroundImage = mBackgroundImage;
        int stateViewVisibility = 0;
        int stateHaveNotLicenseViewTextSize = 0;
        int stateExpiredLicenseViewVisibility = 0;
        int stateAvailableLicenseViewVisibility = 0;
        boolean stateHaveNotLicense = false;
        int stateHaveNotLicenseViewVisibility = 0;
        boolean stateAvailableLicense = false;
        com.miletia.android.unicornpro.ui.license.LicenseActivity.State state = mState;
        boolean stateExpiredLicense = false;
        java.lang.String title = mTitle;

        int backgroundImageInt0 = 0;
        int stateAvailableLicenseViewVisibility1 = 0;
        boolean stateExpiredLicenseViewVisibility1 = false;
        int stateViewVisibility1 = 0;

        // True when the background image or a full invalidation is dirty. safeUnbox turns a null
        // Integer into 0.
        boolean backgroundImageObjectNull = (dirtyFlags & 0x12L) != 0;
        if((dirtyFlags & 0x12L) != 0) {
            if(backgroundImageObjectNull) {
                    backgroundImageInt0 = androidx.databinding.ViewDataBinding.safeUnbox(backgroundImage);
            }
        }

        if((dirtyFlags & 0x14L) != 0) {

            // The state is compared by identity with the three constants. A null state leaves all
            // three booleans false.
            if (state != null) {
                // read state.HAVE_NOT_LICENSE
                stateHaveNotLicense = (state) == (com.miletia.android.unicornpro.ui.license.LicenseActivity.State.HAVE_NOT_LICENSE);
                // read state.AVAILABLE_LICENSE
                stateAvailableLicense = (state) == (com.miletia.android.unicornpro.ui.license.LicenseActivity.State.AVAILABLE_LICENSE);
                // read state.EXPIRED_LICENSE
                stateExpiredLicense = (state) == (com.miletia.android.unicornpro.ui.license.LicenseActivity.State.EXPIRED_LICENSE);
            }

            if((dirtyFlags & 0x14L) != 0) {
                if(stateHaveNotLicense) {
                        dirtyFlags |= 0x5400L;
                }
                else {
                        dirtyFlags |= 0x2a00L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(stateAvailableLicense) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(stateExpiredLicense) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // Example: for EXPIRED_LICENSE, stateHaveNotLicense is false, so
                // stateViewVisibility is VISIBLE, the text size is 22, the expired visibility is
                // VISIBLE and the available visibility is GONE.
                stateViewVisibility = ((stateHaveNotLicense) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                stateHaveNotLicenseViewTextSize = ((stateHaveNotLicense) ? (20) : (22));
                stateExpiredLicenseViewVisibility = ((stateExpiredLicense) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                stateAvailableLicenseViewVisibility = ((stateAvailableLicense) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                stateHaveNotLicenseViewVisibility = ((stateHaveNotLicense) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            stateAvailableLicenseViewVisibility1 = stateViewVisibility;
            stateExpiredLicenseViewVisibility1 = stateExpiredLicense;
            stateViewVisibility1 = stateExpiredLicenseViewVisibility;
        }
        // Activate and purchase are shown only for HAVE_NOT_LICENSE, resume only for
        // EXPIRED_LICENSE and upgrade only for AVAILABLE_LICENSE. The status view is hidden only
        // for HAVE_NOT_LICENSE. With a null state, all four buttons are GONE and the status view
        // is VISIBLE with expired false.
        if ((dirtyFlags & 0x14L) != 0) {

            this.licenseActivateButton.setVisibility(stateHaveNotLicenseViewVisibility);
            this.licensePurchaseButton.setVisibility(stateHaveNotLicenseViewVisibility);
            this.licenseResumeButton.setVisibility(stateViewVisibility1);
            this.licenseUpgradeButton.setVisibility(stateAvailableLicenseViewVisibility);
            // The title text size is 20 for HAVE_NOT_LICENSE and 22 otherwise, including a null
            // state.
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.TextViewKt.bindingTextSize(this.mboundView2, stateHaveNotLicenseViewTextSize);
            this.mboundView5.setVisibility(stateAvailableLicenseViewVisibility1);
            com.miletia.android.unicornpro.ui.common.views.LicenseStatusView.setExpired(this.mboundView5, stateExpiredLicenseViewVisibility1);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null background image reaches the adapter as resource 0.
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.BindingAdapters.setImageViewResource(this.mboundView1, backgroundImageInt0);
        }
        // Example: after setTitle alone the flags are 0x8, and only this 0x18 mask matches, so
        // only the title view is rewritten.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        // The description reaches mboundView3 only when bit 0x1 or the full-invalidation bit is
        // set.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, description);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): description
        flag 1 (0x2L): backgroundImage
        flag 2 (0x4L): state
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
}
