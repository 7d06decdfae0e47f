/*
 * Implements MainMenuItemBinding by holding the row's three views and pushing the title and icon
 * into them. Each setter records its value, ORs a bit into mDirtyFlags (0x1 for the title, 0x2 for
 * the icon) and requests a rebind; invalidateAll sets 0x4, which covers both. executeBindings
 * later snapshots and clears the mask and calls only the adapters whose inputs changed:
 * TextViewBindingAdapter.setText for the title and BindingAdapters.setImageViewResource for the
 * icon.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.miletia.android.unicornpro.ui.common.utils.binding.adapter.BindingAdapters;

public class MainMenuItemBindingImpl extends MainMenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so each referenced view is reached through its binding tag,
        // which fills the three slots requested below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MainMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root LinearLayout; its tag and the tags of the icon and title views are
        // cleared once they are captured.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navItemIcon.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind both values even if nothing has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // The ids compared here must match the ones the setters pass to notifyPropertyChanged; any
        // other id returns false and stores nothing.
        if (90 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setIcon((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Update reflected vars
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable Integer Icon) {
        // Update reflected vars
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
                // Reading and clearing the mask together under the lock keeps the bit of a setter
                // that runs meanwhile for the next pass.
                mDirtyFlags = 0;
        }
        // Reflected Variables
        String title = mTitle;
        Integer icon = mIcon;
        // Calculated Variables
        boolean dynamicValue0 = (dirtyFlags & 0x5L) != 0;
        int dynamicNullableValue1 = 0;
        boolean dynamicNullableValue0 = (dirtyFlags & 0x6L) != 0;
        if (dynamicNullableValue0) {
            // A null icon becomes 0 here before it reaches the image adapter.
            dynamicNullableValue1 = safeUnbox(icon);
        }
        // Set Binding Adapter
        if (dynamicNullableValue0) {
            BindingAdapters.setImageViewResource(this.navItemIcon, dynamicNullableValue1);
        }
        if (dynamicValue0) {
            // Set Binding Adapter
            TextViewBindingAdapter.setText(this.titleTextView, title);
        }
    }

}
