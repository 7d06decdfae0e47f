/*
 * Shows the item text in the layout's only TextView and colours it red or normal depending on the
 * error flag. setText and setError store their value, set bit 0x1 or 0x2, notify observers and
 * request a rebind, while invalidateAll sets 0x4. executeBindings copies and clears the bits under
 * the lock. It recomputes the colour when 0x2 or 0x4 is set and the text when 0x1 or 0x4 is set,
 * so changing one variable leaves the other view property alone.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public class VpnStatusItemBindingImpl extends VpnStatusItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id table, mapBindings fills the two-slot array used below with the root and
        // the TextView.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public VpnStatusItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VpnStatusItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // mError is still null here, so the first pass applies the normal text colour.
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
        // Each id is matched to its setter and any other id returns false; a value of the wrong
        // type throws ClassCastException at the cast.
        if (84 == variableId) {
            setText((String) variable);
        }
        else if (22 == variableId) {
            setError((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            // 0x1 is only in mask 0x5, so a text change does not recompute the colour.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable Boolean Error) {
        this.mError = Error;
        synchronized(this) {
            // 0x2 is in mask 0x6 but not in 0x5, so an error change touches only the colour.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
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
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        java.lang.Boolean error = mError;
        // If the colour path is skipped this stays 0, but it is never applied in that case because
        // the apply step uses the same mask.
        int androidTextColorErrorRedTextColor = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // a null error counts as false
            boolean errorBoolean = ViewDataBinding.safeUnbox(error);
            if((dirtyFlags & 0x6L) != 0) {
                if(errorBoolean) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Example: after setError(true), dirtyFlags is 0x2, errorBoolean is true and
            // R.color.red is resolved through the text view; setError(false) or a null value
            // resolves R.color.text.
            androidTextColorErrorRedTextColor = getColorFromResource(mboundView1, errorBoolean ? R.color.red : R.color.text);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.BindingAdapters.setTextColor(this.mboundView1, androidTextColorErrorRedTextColor);
        }
        // The text is applied after the colour, and each step runs only for its own bit or the
        // full-rebind bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
