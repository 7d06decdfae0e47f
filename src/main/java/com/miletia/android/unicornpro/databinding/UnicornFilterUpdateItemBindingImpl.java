/*
 * Pushes the six item variables into two views: a FilterView showing name, version, update time
 * and badges, and a FilterUpdateButton showing the state. Each setter stores its value, ORs in its
 * own dirty bit, notifies property observers and requests a rebind. executeBindings snapshots and
 * clears the bits, then calls only the static binders whose inputs changed. Bit 0x40 stands for a
 * full refresh and is part of every binder's mask, so after invalidateAll every binder runs once.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable;

import java.util.Set;

public class UnicornFilterUpdateItemBindingImpl extends UnicornFilterUpdateItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is used; mapBindings fills 3 slots: the root LinearLayout at 0, the
        // FilterView at 1 and the button at 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.miletia.android.unicornpro.ui.filtersetting.filter.views.FilterView mboundView1;

    public UnicornFilterUpdateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UnicornFilterUpdateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.miletia.android.unicornpro.ui.update.filter.views.FilterUpdateButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.miletia.android.unicornpro.ui.filtersetting.filter.views.FilterView) bindings[1];
        this.mboundView1.setTag(null);
        // Each tag is cleared once its view has been stored.
        this.updateButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x40 and drops any pending per-variable bits, because 0x40 alone
                // already satisfies every binder's mask.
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

    // variable ids: 68 recommended, 105 version, 61 name, 98 updatedAt, 80 state, 14 countries
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for its id throws ClassCastException. An unknown id leaves
        // everything unchanged and returns false.
        if (68 == variableId) {
            setRecommended((java.lang.Boolean) variable);
        }
        else if (105 == variableId) {
            setVersion((java.lang.String) variable);
        }
        else if (61 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (98 == variableId) {
            setUpdatedAt((java.lang.String) variable);
        }
        else if (80 == variableId) {
            setState((com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable.State) variable);
        }
        else if (14 == variableId) {
            // Only the cast to Set is checked at run time; the element type is not verified here.
            setCountries((java.util.Set<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecommended(@Nullable Boolean Recommended) {
        this.mRecommended = Recommended;
        synchronized(this) {
            // Each setter owns one bit: recommended 0x1, version 0x2, name 0x4, updatedAt 0x8,
            // state 0x10 and countries 0x20.
            mDirtyFlags |= 0x1L;
        }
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
    public void setUpdatedAt(@Nullable String UpdatedAt) {
        this.mUpdatedAt = UpdatedAt;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public void setState(@Nullable FilterListUpdatable.State State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setCountries(@Nullable Set<String> Countries) {
        this.mCountries = Countries;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under one lock means a setter running after this
            // point schedules a new pass instead of being absorbed into this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All six fields are read after the flags are cleared, so every binder that runs sees the
        // latest values, including variables whose own bit was not set.
        java.lang.Boolean recommended = mRecommended;
        java.lang.String version = mVersion;
        java.lang.String name = mName;
        java.lang.String updatedAt = mUpdatedAt;
        com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable.State state = mState;
        java.util.Set<java.lang.String> countries = mCountries;
        // For example, setName("x") leaves the flags at 0x4. 0x4 & 0x44 is nonzero, so bindName
        // runs, while the other masks give zero and their binders are skipped.
        if ((dirtyFlags & 0x44L) != 0) {
            com.miletia.android.unicornpro.ui.filtersetting.filter.views.FilterView.bindName(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            com.miletia.android.unicornpro.ui.filtersetting.filter.views.FilterView.bindVersion(this.mboundView1, version);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            com.miletia.android.unicornpro.ui.filtersetting.filter.views.FilterView.bindUpdateAt(this.mboundView1, updatedAt);
        }
        // Badges depend on two variables, so the mask is 0x20 | 0x1 | 0x40 = 0x61. Changing either
        // countries or recommended redraws the badges with both current values.
        if ((dirtyFlags & 0x61L) != 0) {
            com.miletia.android.unicornpro.ui.filtersetting.filter.views.FilterView.bindBadges(this.mboundView1, countries, recommended);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Only the state bit 0x10 or the refresh bit 0x40 updates the button.
            com.miletia.android.unicornpro.ui.update.filter.views.FilterUpdateButton.setState(this.updateButton, state);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommended
        flag 1 (0x2L): version
        flag 2 (0x4L): name
        flag 3 (0x8L): updatedAt
        flag 4 (0x10L): state
        flag 5 (0x20L): countries
        flag 6 (0x40L): null
    flag mapping end*/
}
