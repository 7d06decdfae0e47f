/*
 * Keeps a row of three text views and a badge flexbox in step with five bindable values. Each
 * setter stores its value, sets one bit in mDirtyFlags, announces the change and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose mask matches. Bit 0x20 is set only by invalidateAll, which the constructor calls, so
 * the first pass writes every view and applies the badge line spacing.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miletia.android.unicornpro.ui.common.utils.binding.adapter.FlexboxLayoutKt;

import java.util.Set;

public class FilterViewBindingImpl extends FilterViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FilterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the views' binding tags. Slots 0 to 3 are the
        // container and three text views; slot 4 is the flexbox handed to the superclass as
        // badgeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FilterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            );
        this.badgeLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are dropped. That loses nothing,
                // because 0x20 alone matches every mask in executeBindings.
                mDirtyFlags = 0x20L;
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
        if (68 == variableId) {
            setRecommended((java.lang.Boolean) variable);
        }
        else if (105 == variableId) {
            setVersion((java.lang.String) variable);
        }
        else if (61 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setCountries((Set<java.lang.String>) variable);
        }
        else if (98 == variableId) {
            setUpdatedAt((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommended(@Nullable java.lang.Boolean Recommended) {
        // The value is stored before its bit is set, so a pass that picks up the bit already finds
        // the new value in the field.
        this.mRecommended = Recommended;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setVersion(@Nullable java.lang.String Version) {
        this.mVersion = Version;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setCountries(@Nullable Set<java.lang.String> Countries) {
        this.mCountries = Countries;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setUpdatedAt(@Nullable java.lang.String UpdatedAt) {
        this.mUpdatedAt = UpdatedAt;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a setter that runs during the
        // rest of this pass sets a fresh bit and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean recommended = mRecommended;
        java.lang.String version = mVersion;
        java.lang.String name = mName;
        Set<java.lang.String> countries = mCountries;
        java.lang.String updatedAt = mUpdatedAt;
        int versionJavaLangStringVIEWGONEVIEWVISIBLE = 0;
        boolean versionNull = false;

        // Mask 0x22 is the version bit plus the invalidation bit. For example, setVersion(null)
        // leaves 0x2, giving versionNull true and visibility 8. setVersion("1.0") gives 0.
        if ((dirtyFlags & 0x22L) != 0) {

                    // read version == null
                    versionNull = (version) == (null);
                if((dirtyFlags & 0x22L) != 0) {
                    if(versionNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read version == null ? View.GONE : View.VISIBLE
                    versionJavaLangStringVIEWGONEVIEWVISIBLE = ((version) == (null)) ? (8) : (0);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // This runs only when 0x20 is pending, so the 4.0 spacing is applied after
            // invalidateAll and never on a plain value change.
            FlexboxLayoutKt.bindLineSpacingDp(this.badgeLayout, 4.0);
        }
        // 0x29 joins the recommended, countries and invalidation bits. Both values feed one call,
        // so changing either rebuilds the badges with both current values, nulls included.
        if ((dirtyFlags & 0x29L) != 0) {

            com.miletia.android.unicornpro.ui.common.utils.ext.FlexboxLayoutKt.bindCountriesRecommended(this.badgeLayout, countries, recommended);
        }
        // For example, after only setName, dirtyFlags is 0x4, which matches 0x24 alone, so just
        // this text view is rewritten.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, version);
            this.mboundView2.setVisibility(versionJavaLangStringVIEWGONEVIEWVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, updatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommended
        flag 1 (0x2L): version
        flag 2 (0x4L): name
        flag 3 (0x8L): countries
        flag 4 (0x10L): updatedAt
        flag 5 (0x20L): null
        flag 6 (0x40L): version == null ? View.GONE : View.VISIBLE
        flag 7 (0x80L): version == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
