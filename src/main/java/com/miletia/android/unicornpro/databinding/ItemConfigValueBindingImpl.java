/*
 * Pushes a row's title, description and value text into three tagged text views, and shows or
 * hides the value view from shouldHideValue. Setters and setVariable record changes as bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits under the lock,
 * then runs only the view updates whose masks overlap them. There are no observed fields, so
 * onFieldChange never triggers work and every change arrives through a setter.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Tags: binding_1 title, binding_2 description, binding_3 value (GONE when shouldHideValue).
 */
public class ItemConfigValueBindingImpl extends ItemConfigValueBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills all four slots from the binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemConfigValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemConfigValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Requests the first pass with the full-rebind bit. Without this request, the views stay
        // empty until something else asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask checked in executeBindings (0x11, 0x12, 0x14 and 0x18), so
                // all four updates run on the next pass.
                mDirtyFlags = 0x10L;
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
        // Ids 90, 16, 104 and 74 route to the four setters and match the ids each setter reports
        // through notifyPropertyChanged. Any other id returns false.
        if (90 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (104 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (74 == variableId) {
            setShouldHideValue((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            // Only the text changes with this bit. The value view's visibility is driven by 0x8
            // alone, so hiding the view leaves its text in place.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setShouldHideValue(@Nullable java.lang.Boolean ShouldHideValue) {
        this.mShouldHideValue = ShouldHideValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. Bits that a setter sets after this point
        // wait for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;
        java.lang.String value = mValue;
        java.lang.Boolean shouldHideValue = mShouldHideValue;

        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, description);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, value);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // safeUnbox turns null into false, so a null shouldHideValue leaves the value visible.
            // Only TRUE hides it, and GONE means it takes no space.
            this.mboundView3.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(shouldHideValue)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): description
        flag 2 (0x4L): value
        flag 3 (0x8L): shouldHideValue
        flag 4 (0x10L): null
    flag mapping end*/
}
