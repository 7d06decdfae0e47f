/*
 * Holds a row's select-mode flag and text and pushes them into the views. Each setter stores its
 * value, sets its own dirty bit, notifies observers of its property id and asks for a rebind.
 * executeBindings then takes the bits and updates only the views whose inputs changed. The root,
 * the select circle and the text view carry binding tags and fill slots 0 to 2; the check box
 * frame and the check box are found by id and get no bound values.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miletia.android.unicornpro.R;

/**
 * Dirty bits: 0x1 isSelectMode, 0x2 text; 0x4 is a full refresh.
 */
public class ResourceItemBindingImpl extends ResourceItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions get the slots after the tagged ones: the frame slot 3,
        // the check box slot 4.
        sViewsWithIds.put(R.id.enable_checkbox_layout, 3);
        sViewsWithIds.put(R.id.enable_checkbox, 4);
    }

    public ResourceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 select circle, 2 text view, 3 check box frame, 4 check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ResourceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, so slot 4 goes first and the root,
        // slot 0, goes third.
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.miletia.android.unicornpro.ui.common.views.CheckCircle) bindings[1]
            );
        // Clears the tags used to find the three bound views; itemLayout is also the root that
        // setRootTag then tags.
        this.itemLayout.setTag(null);
        this.selectCheckbox.setTag(null);
        this.resourceTextView.setTag(null);
        setRootTag(root);
        // The full-refresh bit 0x4 makes the first pass write both views: the circle becomes GONE
        // and the text null unless the setters ran first.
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
        // 53 and 84 are the ids the two setters notify; any other id returns false.
        if (53 == variableId) {
            // A value of the wrong type throws ClassCastException before anything is stored.
            setIsSelectMode((java.lang.Boolean) variable);
        }
        else if (84 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelectMode(@Nullable java.lang.Boolean IsSelectMode) {
        // The field is written before the bit is set, so a pass that sees the bit reads the new
        // value.
        this.mIsSelectMode = IsSelectMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        // Same order as in setIsSelectMode: the value is written first, then bit 0x2 is set.
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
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
            // Copy and clear in one locked step: a setter that runs during the pass sets its bit
            // again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released; a value that changes now has already
        // left its bit set for the next pass.
        java.lang.Boolean isSelectMode = mIsSelectMode;
        java.lang.String text = mText;

        // The select circle shows only in select mode; a null mode counts as false.
        if ((dirtyFlags & 0x5L) != 0) {
            this.selectCheckbox.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isSelectMode) ? android.view.View.VISIBLE : android.view.View.GONE);
        }

        // 0x6 covers the text bit 0x2 and the refresh bit 0x4. With only setText called, the flags
        // are 0x2: 0x2 & 0x5 = 0, so visibility is skipped, and 0x2 & 0x6 = 2, so the text is set.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resourceTextView, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelectMode
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
