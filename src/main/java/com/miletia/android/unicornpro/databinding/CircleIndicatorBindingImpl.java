/*
 * Binds three nullable Integer values (height, width and color) onto a LinearLayout root and its
 * CircularProgressIndicator child. Each setter stores its value, sets one bit in mDirtyFlags,
 * reports the change by id and asks for a rebind. executeBindings later takes a snapshot of the
 * flags, clears them, and pushes only the changed values to the views through static helpers on
 * CircleIndicator and PaddingItem. Bit 0x8 means a full refresh and is the only bit set after
 * construction, so the first pass writes all three values.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.miletia.android.unicornpro.ui.common.views.CircleIndicator;
import com.miletia.android.unicornpro.ui.custom.common.views.PaddingItem;

public class CircleIndicatorBindingImpl extends CircleIndicatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public CircleIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array mapBindings fills: slot 0 is the root layout, slot 1 the
        // progress indicator handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CircleIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircularProgressIndicator) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressIndicator.setTag(null);

        setRootTag(root);
        // Marks everything dirty so the first pass writes height, width and color even if no
        // setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids are the same values each setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a non-Integer value fails the cast.
        if (30 == variableId) {
            setHeight((Integer) variable);
        }
        else if (107 == variableId) {
            setWidth((Integer) variable);
        }
        else if (10 == variableId) {
            setColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeight(@Nullable Integer Height) {
        this.mHeight = Height;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setWidth(@Nullable Integer Width) {
        this.mWidth = Width;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable Integer Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under one lock, so a setter that runs during this pass
            // sets its bit again afterwards and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer height = mHeight;
        Integer width = mWidth;
        Integer color = mColor;

        long dirtyFlags_0 = dirtyFlags;
        // A zero default only matters if the matching mask misses, and then the write below is
        // skipped too. safeUnbox also maps a null Integer to 0.
        int heightJavaLangObjectNull = 0;
        int widthJavaLangObjectNull = 0;
        int colorJavaLangObjectNull = 0;

        // 0x9 is height's bit 0x1 plus the full-refresh bit 0x8. For example, after only setWidth
        // the flags are 0x2: 0x2 & 0x9 is 0, so height is skipped, while 0x2 & 0xa selects width.
        if ((dirtyFlags_0 & 0x9L) != 0) {
                    // read safeUnbox(height)
                    heightJavaLangObjectNull = ViewDataBinding.safeUnbox(height);
        }
        if ((dirtyFlags_0 & 0xaL) != 0) {
                    // read safeUnbox(width)
                    widthJavaLangObjectNull = ViewDataBinding.safeUnbox(width);
        }
        if ((dirtyFlags_0 & 0xcL) != 0) {
                    // read safeUnbox(color)
                    colorJavaLangObjectNull = ViewDataBinding.safeUnbox(color);
        }
        if ((dirtyFlags_0 & 0xaL) != 0) {
            CircleIndicator.setWidth(this.mboundView0, widthJavaLangObjectNull);
            CircleIndicator.setWidth(this.progressIndicator, widthJavaLangObjectNull);
        }
        // Height reaches the root through PaddingItem but the indicator through CircleIndicator;
        // color below reaches only the indicator.
        if ((dirtyFlags_0 & 0x9L) != 0) {
            PaddingItem.setHeight(this.mboundView0, heightJavaLangObjectNull);
            CircleIndicator.setHeight(this.progressIndicator, heightJavaLangObjectNull);
        }
        if ((dirtyFlags_0 & 0xcL) != 0) {
            CircleIndicator.setColor(this.progressIndicator, colorJavaLangObjectNull);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): height
        flag 1 (0x2L): width
        flag 2 (0x4L): color
        flag 3 (0x8L): null
    flag mapping end*/
}
