/*
 * Shows an icon resource in an ImageView next to the spinner. setIcon stores the value, sets bit
 * 0x1 under the lock and requests a rebind. executeBindings reads and clears the flags in one
 * locked step, then hands the icon to setImageViewResource when either the icon bit or the
 * full-refresh bit 0x2 is set. The constructor's invalidateAll makes the first pass run that call
 * even if setIcon never did.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miletia.android.unicornpro.R;

/**
 * Dirty bits: 0x1 icon; 0x2 is a full refresh.
 */
public class SpinnerBindingImpl extends SpinnerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The spinner has no binding tag, so it is found by id and placed in slot 2. Slot 0 (the
        // root) and slot 1 (the icon) come from tags.
        sViewsWithIds.put(R.id.spinner, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public SpinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so it drops a pending 0x1; 0x2 already forces the icon to
                // be written.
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
        // Only the icon id is taken. Other ids return false, and a non-Integer value fails the
        // cast.
        if (34 == variableId) {
            setIcon((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable java.lang.Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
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
            // Reading and clearing together means a setIcon during this pass sets a new bit, which
            // the next pass applies.
            mDirtyFlags = 0;
        }
        java.lang.Integer icon = mIcon;

        // icon is a drawable resource id; a null id clears the image.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null icon into 0, so a missing icon reaches the adapter as 0.
            // Example: after setIcon the flags are 0x1, and 0x1 & 0x3 is nonzero, so the icon is
            // written.
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.BindingAdapters.setImageViewResource(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(icon));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): null
    flag mapping end*/
}
