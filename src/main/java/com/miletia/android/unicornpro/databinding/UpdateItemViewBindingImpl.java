/*
 * Binds the item name and guide strings onto two TextViews of update_item_view, and hands the
 * other views to the base class as public fields. An id table lets mapBindings fill slots 3 to 6
 * with views that carry ids but no bindings, while slots 0 to 2 come from binding tags. Setters
 * store a value, raise its dirty bit and request a rebind, and executeBindings applies only the
 * texts whose bits are set.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public class UpdateItemViewBindingImpl extends UpdateItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the binding array, so views without expressions are
        // found by id instead of by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.update_status_layout, 3);
        sViewsWithIds.put(R.id.update_status_image_view, 4);
        sViewsWithIds.put(R.id.update_status_progress_bar, 5);
        sViewsWithIds.put(R.id.item_divider, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UpdateItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Seven slots: 0 the root, 1 and 2 the bound text views, 3 to 6 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UpdateItemViewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The order matches the base constructor: divider slot 6, guide slot 2, item name slot 1,
        // image 4, status layout 3, progress bar 5.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ProgressBar) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views have their binding tags cleared; the id-mapped views were never
        // tagged.
        this.updateGuideTextView.setTag(null);
        this.updateItemTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, so both texts are applied on the first pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 96: updateItemName, 95: updateItemGuide
        if (96 == variableId) {
            // Variable id 96 is the item name and 95 the guide; other ids return false.
            setUpdateItemName((String) variable);
        } else if (95 == variableId) {
            setUpdateItemGuide((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUpdateItemName(@Nullable String UpdateItemName) {
        this.mUpdateItemName = UpdateItemName;
        synchronized (this) {
            // The name owns bit 0x1; the guide owns bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        // Rebinds even when the same string is set again.
        super.requestRebind();
    }

    @Override
    public void setUpdateItemGuide(@Nullable String UpdateItemGuide) {
        this.mUpdateItemGuide = UpdateItemGuide;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear together under the lock so no concurrent setter's bit is lost.
            mDirtyFlags = 0;
        }
        java.lang.String updateItemName = mUpdateItemName;
        java.lang.String updateItemGuide = mUpdateItemGuide;

        // 0x6 is the guide bit or the full-rebind bit; example: after only setUpdateItemName the
        // flags are 0x1, so the guide text is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateGuideTextView, updateItemGuide);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 is the name bit or the full-rebind bit, so that same 0x1 updates the item name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateItemTextView, updateItemName);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): updateItemName
        flag 1 (0x2L): updateItemGuide
        flag 2 (0x4L): null
    flag mapping end*/
}
