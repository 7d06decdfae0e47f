/*
 * Implements the filter detail binding. Six string setters each set their own bit, 0x1 through
 * 0x20, and request a rebind, while invalidateAll sets 0x40, which every mask in executeBindings
 * includes. Site, version and description each show their row only when non-null, and also write
 * their text. Name, updatedAt and url only write text. The switch title comes from a string
 * resource and is set only on a full invalidate.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public class ExternalFilterDetailActivityBindingImpl extends ExternalFilterDetailActivityBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means no view is found by id alone; every view comes from a tagged slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public ExternalFilterDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An 11-slot array, slots 0 to 10, each filled from a tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ExternalFilterDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the switch, slot 10 the site view and slot 5 the url view.
        super(bindingComponent, root, 0
            , (com.miletia.android.unicornpro.ui.common.views.FeatureSwitchView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.featureSwitchView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.siteTextView.setTag(null);
        this.urlTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone matches every mask below, so it refreshes all views.
                mDirtyFlags = 0x40L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false.
        if (75 == variableId) {
            setSite((java.lang.String) variable);
        }
        else if (105 == variableId) {
            setVersion((java.lang.String) variable);
        }
        else if (101 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (61 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (98 == variableId) {
            setUpdatedAt((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public void setSite(@Nullable String Site) {
        this.mSite = Site;
        synchronized(this) {
            // Bit 0x1 covers the site row and site text (mask 0x41). Bits 0x2 to 0x20 below cover
            // version, url, name, updatedAt and description in the same way.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setVersion(@Nullable String Version) {
        this.mVersion = Version;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setUpdatedAt(@Nullable String UpdatedAt) {
        this.mUpdatedAt = UpdatedAt;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so setter calls during the view
        // updates start another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String site = mSite;
        java.lang.String version = mVersion;
        java.lang.String url = mUrl;
        java.lang.String name = mName;
        java.lang.String updatedAt = mUpdatedAt;
        java.lang.String description = mDescription;
        boolean siteNull = false;
        int mboundView3AndroidVisibility = 0;
        int mboundView6AndroidVisibility = 0;
        int mboundView9AndroidVisibility = 0;
        boolean versionNull = false;
        boolean descriptionNull = false;

        if ((dirtyFlags & 0x41L) != 0) {



                // read site == null
                siteNull = (site) == (null);
                if((dirtyFlags & 0x41L) != 0) {
                    if(siteNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read site == null ? View.GONE : View.VISIBLE
                    mboundView9AndroidVisibility = ((siteNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x42L) != 0) {



                // read version == null
                versionNull = (version) == (null);
                if((dirtyFlags & 0x42L) != 0) {
                    if(versionNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read version == null ? View.GONE : View.VISIBLE
                    mboundView6AndroidVisibility = ((versionNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x60L) != 0) {



                // read description == null
                descriptionNull = (description) == (null);
                if((dirtyFlags & 0x60L) != 0) {
                    if(descriptionNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read description == null ? View.GONE : View.VISIBLE
                    mboundView3AndroidVisibility = ((descriptionNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only the full-refresh bit 0x40 reaches this block, so setters never rewrite the
            // switch title.
            com.miletia.android.unicornpro.ui.common.views.FeatureSwitchView.setTitle(this.featureSwitchView, featureSwitchView.getResources().getString(R.string.external_filter_list_detail_activity_enable));
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Mask 0x48: only the name bit or a full refresh rewrites mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView3.setVisibility(mboundView3AndroidVisibility);
            // Description goes through the app's own TextView adapter, unlike the other texts,
            // which use the standard adapter.
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.TextViewKt.setText(this.mboundView4, description);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView6.setVisibility(mboundView6AndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, version);
        }
        // Mask 0x50: only the updatedAt bit or a full refresh rewrites mboundView8; it has no row
        // to hide.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, updatedAt);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The row visibility and the site text share mask 0x41, so they always change
            // together.
            this.mboundView9.setVisibility(mboundView9AndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteTextView, site);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Mask 0x44: the url text has no row whose visibility depends on it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlTextView, url);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
