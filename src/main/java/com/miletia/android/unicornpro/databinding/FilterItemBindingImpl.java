/*
 * Drives one filter row. The five setters each set their own dirty bit, notify property observers
 * and schedule a rebind, and executeBindings later reads the bits and calls only the FilterView
 * static binders whose inputs changed. Bit 0x20 stands for a full invalidation and is part of
 * every mask, so the first pass after construction calls all four binders. Dirty flags are read
 * and written under the instance lock, and the views are touched only in executeBindings.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

import java.util.Set;

public class FilterItemBindingImpl extends FilterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four id-mapped views take slots 2 to 5; slots 0 and 1 hold the root frame and the
        // FilterView, which are found by their binding tags instead.
        sViewsWithIds.put(R.id.ripple1, 2);
        sViewsWithIds.put(R.id.ripple2, 3);
        sViewsWithIds.put(R.id.ripple3, 4);
        sViewsWithIds.put(R.id.filter_activate_switch, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.miletia.android.unicornpro.ui.filtersetting.filter.views.FilterView mboundView1;

    public FilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the FilterView and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The switch comes from slot 5 and the ripple layouts from slots 2, 3 and 4, matching the
        // ids registered in the static block.
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.miletia.android.unicornpro.ui.filtersetting.filter.views.FilterView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit; every mask in executeBindings contains 0x20, so the
        // first pass runs all four binders while every input is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // changes nothing and returns false, and a value of the wrong type for a known id throws
        // ClassCastException.
        if (68 == variableId) {
            setRecommended((Boolean) variable);
        }
        else if (105 == variableId) {
            setVersion((String) variable);
        }
        else if (61 == variableId) {
            setName((String) variable);
        }
        else if (14 == variableId) {
            // The cast to Set<String> is unchecked: only the outer Set type is verified, so the
            // element types are not checked here.
            setCountries((Set<String>) variable);
        }
        else if (98 == variableId) {
            setUpdatedAt((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecommended(@Nullable Boolean Recommended) {
        this.mRecommended = Recommended;
        synchronized(this) {
            // OR-ing keeps the bits set by other setters, so several setter calls made before the
            // rebind runs are handled together in one executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 68 hear of the change at once, before the views are updated by the
        // rebind.
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setVersion(@Nullable String Version) {
        this.mVersion = Version;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setCountries(@Nullable Set<String> Countries) {
        this.mCountries = Countries;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setUpdatedAt(@Nullable String UpdatedAt) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean recommended = mRecommended;
        java.lang.String version = mVersion;
        java.lang.String name = mName;
        java.util.Set<java.lang.String> countries = mCountries;
        java.lang.String updatedAt = mUpdatedAt;

        // 0x24 is name (0x4) plus invalidate all (0x20). For example, after only setName the flags
        // are 0x4, so this branch runs and the branches masked 0x22, 0x30 and 0x29 are skipped.
        if ((dirtyFlags & 0x24L) != 0) {
                com.miletia.android.unicornpro.ui.filtersetting.filter.views.FilterView.bindName(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                com.miletia.android.unicornpro.ui.filtersetting.filter.views.FilterView.bindVersion(this.mboundView1, version);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                com.miletia.android.unicornpro.ui.filtersetting.filter.views.FilterView.bindUpdateAt(this.mboundView1, updatedAt);
        }
        // Badges depend on two inputs, so the mask 0x29 joins recommended (0x1), countries (0x8)
        // and invalidate all (0x20); a change to either input passes both to bindBadges.
        if ((dirtyFlags & 0x29L) != 0) {
                com.miletia.android.unicornpro.ui.filtersetting.filter.views.FilterView.bindBadges(this.mboundView1, countries, recommended);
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
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
