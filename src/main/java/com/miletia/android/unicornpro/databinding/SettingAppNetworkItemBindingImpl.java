/*
 * Pushes the four row values into the inflated views. Each setter stores its field, ORs in one
 * dirty bit, notifies observers and asks for a rebind. When the framework later runs
 * executeBindings, it takes and clears the flags under the lock, then updates only the views whose
 * mask meets a set bit. The full-refresh bit 0x10 is in every mask, so the first pass after the
 * constructor's invalidateAll writes all the views.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miletia.android.unicornpro.R;

/**
 * Dirty bits: 0x1 icon, 0x2 title, 0x4 isEnabled, 0x8 isChecked; 0x10 is a full refresh.
 */
public class SettingAppNetworkItemBindingImpl extends SettingAppNetworkItemBinding {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public SettingAppNetworkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching the casts below: the root layout at 0, the icon at 1, the title at
        // 2, the description at 3 and the switch at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingAppNetworkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            );
        // Clears the binding tags that mapBindings left on each bound view; setRootTag then stores
        // this binding on the root, so a later bind can find it.
        this.itemLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.switchView.setTag(null);
        setRootTag(root);
        // Must come last: it replaces the all-ones starting flags with 0x10 and schedules the
        // first executeBindings once every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids are matched to the same numbers each setter passes to notifyPropertyChanged; an
        // unknown id changes nothing and returns false.
        if (34 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (90 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setIsEnabled((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The field is already assigned at this point, so observers reading getIcon see the new
        // value even though the views update later.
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
    public void setIsEnabled(@Nullable java.lang.Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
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
            // Copying and then zeroing inside the lock means a setter that runs during the view
            // updates sets a fresh bit and gets its own rebind, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String title = mTitle;
        java.lang.Boolean isEnabled = mIsEnabled;
        java.lang.Boolean isChecked = mIsChecked;

        // For example, after only setIsChecked the flags are 0x8: 0x8 & 0x11 is 0, so the icon is
        // skipped, while 0x8 & 0x18 is nonzero, so the description is rewritten.
        if ((dirtyFlags & 0x11L) != 0) {
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.BindingAdapters.setImageViewDrawable(this.mboundView1, icon);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }

        // The description follows this app's switch.
        if ((dirtyFlags & 0x18L) != 0) {
            // A null isChecked unboxes to false and picks the disable text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidx.databinding.ViewDataBinding.safeUnbox(isChecked) ? mboundView3.getResources().getString(R.string.unicorn_external_app_network_settings_item_enable_description) : mboundView3.getResources().getString(R.string.unicorn_external_app_network_settings_item_disable_description));
        }

        // While the feature is off the row and its switch take no input.
        if ((dirtyFlags & 0x14L) != 0) {
            // safeUnbox turns a null isEnabled into false, so an unset value leaves both views
            // disabled.
            this.itemLayout.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(isEnabled));
            this.switchView.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(isEnabled));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): title
        flag 2 (0x4L): isEnabled
        flag 3 (0x8L): isChecked
        flag 4 (0x10L): null
    flag mapping end*/
}
