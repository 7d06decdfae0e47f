/*
 * Writes a title string into the row's text view and leaves the radio button to callers. setTitle
 * stores the value, sets bit 0x1 under the lock and requests a rebind. executeBindings takes and
 * clears the flags in one locked step, then writes the title when either that bit or the
 * full-refresh bit is set. The constructor's invalidateAll makes the first pass write the title,
 * null included.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miletia.android.unicornpro.R;

/**
 * Dirty bits: 0x1 title; 0x2 is a full refresh.
 */
public class SortItemViewBindingImpl extends SortItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The radio button has no binding tag, so it is found by id and placed in slot 2. Slot 0
        // is the root and slot 1 the text view, and both are found by tags.
        sViewsWithIds.put(R.id.radio_button, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public SortItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SortItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the radio button first and the root layout second, following
        // its own parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (com.miletia.android.unicornpro.ui.common.views.radiobutton.RadioButton) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.thisLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the title id is taken; any other id returns false.
        if (90 == variableId) {
            setTitle((java.lang.String) variable);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here, under the same lock as the read, lets a setTitle that arrives during
            // this pass set a new bit instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // Example: after setTitle the flags are 0x1, and 0x1 & 0x3 is nonzero. After invalidateAll
        // they are 0x2, which is also nonzero. The title is written in both cases.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
