/*
 * Fills the snackbar layout: a width for the inner bar and a message for its text view. setText
 * and setWidth each store their value, set their own dirty bit under the lock and request a
 * rebind. executeBindings takes and clears the bits together, then sets the width and the text
 * separately, each only when its own bit or the full-refresh bit is set. All three views are found
 * through layout tags, since sViewsWithIds is null.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bits: 0x1 text, 0x2 width; 0x4 is a full refresh.
 */
public class SnackbarBindingImpl extends SnackbarBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SnackbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the inner bar and 2 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SnackbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes both values even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment: it wipes any single bits, because 0x4 stands for every
                // value.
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
        // Unknown ids return false. A width given as anything other than an Integer fails the
        // cast.
        if (84 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (107 == variableId) {
            setWidth((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change, with the same id that setVariable matches, before the
        // rebind is requested.
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setWidth(@Nullable java.lang.Integer Width) {
        this.mWidth = Width;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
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
            // The flags are taken and cleared under one lock. A setter that runs during this pass
            // is therefore not lost; it sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        java.lang.Integer width = mWidth;

        // The width is in pixels; the bar is a child of the root so it has LinearLayout params to
        // replace.
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null width into 0, so a width that was never set is bound as 0.
            // Example: setWidth(200) gives flags 0x2. Since 0x2 & 0x6 is nonzero the bar is
            // resized, and since 0x2 & 0x5 is zero the text is left alone.
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.LinearLayoutKt.bindLayoutWidth(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(width));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): width
        flag 2 (0x4L): null
    flag mapping end*/
}
