/*
 * Pushes the three badge inputs into an image and a text view. Each setter stores its value, ORs a
 * bit into mDirtyFlags (0x1 point, 0x2 colour, 0x4 text) and requests a rebind. executeBindings
 * later takes and clears the bits and updates only the views whose inputs changed. invalidateAll's
 * bit 0x8 is part of every mask, so a full pass refreshes all three.
 */
package com.miletia.android.unicornpro.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.miletia.android.unicornpro.ui.common.utils.binding.adapter.BindingAdapters;

public class BadgeViewBindingImpl extends BadgeViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With nothing included and no id-only views, every bound view is found by its binding
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout boundLayout0;
    @NonNull
    private final ImageView boundImage1;
    @NonNull
    private final TextView boundText2;

    public BadgeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, the image and the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BadgeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.boundLayout0 = (LinearLayout) bindings[0];
        this.boundLayout0.setTag(null);
        this.boundImage1 = (ImageView) bindings[1];
        this.boundImage1.setTag(null);
        this.boundText2 = (TextView) bindings[2];
        this.boundText2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 appears in masks 0x9, 0xa and 0xc, so a full pass applies all inputs.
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
        // Unknown ids return false; a value of the wrong type throws from the cast.
        if (65 == variableId) {
            setPoint((Drawable) variable);
        }
        else if (85 == variableId) {
            setTextColor((Integer) variable);
        }
        else if (84 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoint(@Nullable Drawable Point) {
        // A later call before the rebind overwrites the field and ORs the same bit, so only the
        // last value is applied.
        this.mPoint = Point;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setTextColor(@Nullable Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps a setter that runs during this pass from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable point = mPoint;
        Integer textColor = mTextColor;
        int pointVisibility = 0;
        int textColorValue = 0;
        String text = mText;
        boolean pointNull;

        if ((dirtyFlags & 0x9L) != 0) {
            // Example: a null drawable gives GONE, so the image takes no space; any drawable gives
            // VISIBLE and is then set through BindingAdapters.
            pointNull = (point) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(pointNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            pointVisibility = (pointNull) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null colour unboxes to 0, and that 0 is what BindingAdapters.setTextColor
            // receives.
            textColorValue = ViewDataBinding.safeUnbox(textColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc is the text bit plus the full-pass bit; a null text is handed to the
            // adapter as is.
            TextViewBindingAdapter.setText(this.boundText2, text);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.boundImage1.setVisibility(pointVisibility);
            BindingAdapters.setImageViewDrawable(this.boundImage1, point);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setTextColor(this.boundText2, textColorValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever needs a rebind.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
