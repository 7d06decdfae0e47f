/*
 * Keeps a title and a description on one FeatureSwitchView inside a LinearLayout row, and pushes
 * them to the view only when they change. Each setter stores its value, sets its dirty bit under
 * the instance lock and asks for a rebind. executeBindings later reads and clears the bits in one
 * locked step. It then writes only the values whose own bit, or the full-refresh bit, is set. The
 * constructor ends with invalidateAll so that the first pass writes both values, null ones
 * included.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bits: 0x1 title, 0x2 description; 0x4 is a full refresh.
 */
public class SettingSwitchItemBindingImpl extends SettingSwitchItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SettingSwitchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns two slots: 0 is the row layout and 1 the switch
        // view. Because sViewsWithIds is null, both are found through their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SettingSwitchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.miletia.android.unicornpro.ui.common.views.FeatureSwitchView) bindings[1]
            );
        // mapBindings has already used these tags to find the views, so they are set back to null
        // here.
        this.itemLayout.setTag(null);
        this.switchItemView.setTag(null);
        // Ties this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending single bits are dropped, because
                // 0x4 already forces both values to be written.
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
        // Any id other than these two returns false. A value of the wrong type fails the cast with
        // a ClassCastException.
        if (90 == variableId) {
            setTitle((java.lang.String) variable);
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
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told after the bit is set, using the same id that setVariable matches.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the clear happen under the same lock. A setter that runs while the
            // views are being written therefore sets a fresh bit and gets its own pass, instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;

        // Example: after setTitle alone the flags are 0x1. Since 0x1 & 0x5 is nonzero the title is
        // written, and since 0x1 & 0x6 is zero the description is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            com.miletia.android.unicornpro.ui.common.views.FeatureSwitchView.setTitle(this.switchItemView, title);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            com.miletia.android.unicornpro.ui.common.views.FeatureSwitchView.setDescription(this.switchItemView, description);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): description
        flag 2 (0x4L): null
    flag mapping end*/
}
