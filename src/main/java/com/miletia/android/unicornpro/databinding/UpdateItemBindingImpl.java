/*
 * Binds a title, a description and an UpdateIcon.State onto the update_item layout, which holds an
 * UpdateIcon and two TextViews. Each setter stores its value, ORs its own dirty bit and requests a
 * rebind. executeBindings snapshots and clears the bits under the lock, then pushes only the
 * changed values to their views, with bit 0x8 forcing all three after invalidateAll.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.ui.update.views.UpdateIcon;

public class UpdateItemBindingImpl extends UpdateItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The UpdateIcon in slot 1 receives the state through the static UpdateIcon.setState adapter.
     */
    @NonNull
    private final UpdateIcon mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public UpdateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four binding slots: the LinearLayout root, the icon and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UpdateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (UpdateIcon) bindings[1];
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
                // 0x8 is the full-rebind bit, so the first pass after construction applies title,
                // description and state even when they are null.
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
        // 90: title, 16: description, 80: state
        if (90 == variableId) {
            // Dispatches by variable id, 90 title, 16 description, 80 state; an unknown id returns
            // false, and a mismatched type throws from the cast.
            setTitle((String) variable);
        }
        else if (16 == variableId) {
            setDescription((String) variable);
        }
        else if (80 == variableId) {
            setState((com.miletia.android.unicornpro.ui.update.views.UpdateIcon.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Each setter owns one bit: title 0x1, description 0x2, state 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        // Setting the same value twice still marks it dirty and rebinds; no equality check is
        // made.
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.miletia.android.unicornpro.ui.update.views.UpdateIcon.State State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there are no cases to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together, so a concurrent setter's bit survives for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;
        com.miletia.android.unicornpro.ui.update.views.UpdateIcon.State state = mState;

        // 0xc is the state bit or the full-rebind bit; example: after only setTitle the flags are
        // 0x1, which fails this mask, so the icon is left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            com.miletia.android.unicornpro.ui.update.views.UpdateIcon.setState(this.mboundView1, state);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 is the title bit or the full-rebind bit; that title-only 0x1 passes here and
            // updates mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is the description bit or the full-rebind bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, description);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): description
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
