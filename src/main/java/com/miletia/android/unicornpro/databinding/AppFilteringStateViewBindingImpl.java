/*
 * Applies the four values of the filtering state view to its views: the icon to an ImageView, the
 * title and description to two TextViews, and enabled to the switch's enabled state. Each setter
 * stores its value, sets its own dirty bit (0x1 icon, 0x2 title, 0x4 description, 0x8 enabled),
 * notifies listeners and requests a rebind. executeBindings then updates only the views whose bits
 * are set. A full invalidation sets 0x10, which every mask includes, so every view is refreshed at
 * once.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Tags: binding_1 the icon (drawable resource id), binding_2 the title, binding_3 the
 * description, binding_4 the state switch (id state_switch), enabled with enabled.
 */
public class AppFilteringStateViewBindingImpl extends AppFilteringStateViewBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view, the switch included, is found by its binding tag.
     */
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

    public AppFilteringStateViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, tagged views at 1 to 4; slot 4 is the switch handed to the
        // parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppFilteringStateViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The switch's tag is cleared here too, after the parent constructor has stored it.
        this.stateSwitch.setTag(null);
        setRootTag(root);
        // Runs after all views are captured, so the first pass can touch every one of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in all four masks below, so every view is rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, since the field starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id routes to one setter; an unknown id returns false, and a value of the wrong type
        // would fail the cast.
        if (34 == variableId) {
            setIcon((java.lang.Integer) variable);
        }
        else if (90 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable java.lang.Integer Icon) {
        // Every setter follows the same order: store, set its bit under the lock, notify, then
        // request the rebind.
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All four values are read once, so a setter running mid-pass cannot mix old and new
        // values within one view update.
        java.lang.Integer icon = mIcon;
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;
        java.lang.Boolean enabled = mEnabled;

        // Masks pair one value bit with 0x10; for example, setTitle alone leaves flags at 0x2, so
        // only the 0x12 block runs.
        if ((dirtyFlags & 0x11L) != 0) {

            // safeUnbox turns a null icon into 0 before it reaches setImageViewResource.
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.BindingAdapters.setImageViewResource(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(icon));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, description);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null enabled unboxes to false, which disables the switch.
            this.stateSwitch.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(enabled));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): title
        flag 2 (0x4L): description
        flag 3 (0x8L): enabled
        flag 4 (0x10L): null
    flag mapping end*/
}
