/*
 * Implements the empty_bottom_sheet_dialog binding, where four values drive three views: the title
 * TextView, the negative Button and the positive ProgressButton, which takes both its text and a
 * progressing state. Each setter stores its value, sets its own dirty bit and schedules a rebind;
 * executeBindings then writes only the views whose bits are set. Bit 0x10 is the full-refresh bit,
 * set by invalidateAll from the constructor, so the first pass writes every value. The five layout
 * containers are only looked up here and never written.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public class EmptyBottomSheetDialogBindingImpl extends EmptyBottomSheetDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The containers are found by id into slots 4 to 8, while slots 0 to 3 are found by
        // binding tags.
        sViewsWithIds.put(R.id.sheet_layout, 4);
        sViewsWithIds.put(R.id.half_expanded_layout, 5);
        sViewsWithIds.put(R.id.first_scene_layout, 6);
        sViewsWithIds.put(R.id.second_scene_layout, 7);
        sViewsWithIds.put(R.id.footer_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public EmptyBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root FrameLayout, 1 the title, 2 the negative button, 3 the
        // positive button and 4 to 8 the containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EmptyBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, which differs from slot order:
        // firstSceneLayout is slot 6, footerLayout slot 8, halfExpandedLayout slot 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[2]
            , (com.miletia.android.unicornpro.ui.common.views.ProgressButton) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-found views have their tags cleared; the id-found containers are left
        // alone.
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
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
        // Each known id routes to its typed setter; any other id returns false without touching
        // state, and a value of the wrong type fails at the cast.
        if (66 == variableId) {
            setPositiveButtonText((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setNegativeButtonText((java.lang.String) variable);
        }
        else if (90 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (67 == variableId) {
            setProgressing((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPositiveButtonText(@Nullable java.lang.String PositiveButtonText) {
        this.mPositiveButtonText = PositiveButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setNegativeButtonText(@Nullable java.lang.String NegativeButtonText) {
        this.mNegativeButtonText = NegativeButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setProgressing(@Nullable java.lang.Boolean Progressing) {
        this.mProgressing = Progressing;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter running during this pass marks the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String positiveButtonText = mPositiveButtonText;
        java.lang.String negativeButtonText = mNegativeButtonText;
        java.lang.String title = mTitle;
        java.lang.Boolean progressing = mProgressing;
        // Stays false unless the progressing or full-refresh bit is set; safeUnbox turns a null
        // progressing into false.
        boolean unboxProgressing = false;

        // 0x18 is the progressing bit plus the full-refresh bit. Example: after
        // setProgressing(null) alone, dirtyFlags is 0x8, so only this block and the setIndicating
        // block run, with unboxProgressing false.
        if ((dirtyFlags & 0x18L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(progressing)
                unboxProgressing = androidx.databinding.ViewDataBinding.safeUnbox(progressing);
        }
        // 0x12 pairs the negative text bit with the full-refresh bit.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.negativeButton, negativeButtonText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Called with the unboxed flag, so a null progressing still gives a definite false.
            com.miletia.android.unicornpro.ui.common.views.ProgressButton.setIndicating(this.positiveButton, unboxProgressing);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // 0x11 pairs the positive text bit with the full-refresh bit; the text is set on the
            // ProgressButton's own setText, independent of the indicating call above.
            this.positiveButton.setText(positiveButtonText);
        }
        // 0x14 pairs the title bit with the full-refresh bit.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): positiveButtonText
        flag 1 (0x2L): negativeButtonText
        flag 2 (0x4L): title
        flag 3 (0x8L): progressing
        flag 4 (0x10L): null
    flag mapping end*/
}
