/*
 * Implements the edit_text binding: each setter stores its value, sets its own dirty bit and asks
 * for a rebind, and executeBindings later copies only the dirty values onto the inner text field
 * and its TextInputLayout wrapper. Bit 0x8 is the full-refresh bit, set by invalidateAll from the
 * constructor, so the first pass writes every value, nulls included. The input type and the end
 * icon mode are written together, because the icon mode is worked out from the input type.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EditTextBindingImpl extends EditTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, all three views are found by their
        // binding tags, which the constructor then clears.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;

    public EditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the TextInputLayout and 2 the
        // TextInputEditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        );
        this.editTextImpl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with the full-refresh bit, which every mask in
        // executeBindings includes.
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
        // Maps the library's variable ids to typed setters; an unknown id returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (36 == variableId) {
            setInputType((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setHelperText((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputType(@Nullable java.lang.Integer InputType) {
        this.mInputType = InputType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setHelperText(@Nullable java.lang.String HelperText) {
        this.mHelperText = HelperText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a setter that runs during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer inputType = mInputType;
        java.lang.String helperText = mHelperText;
        java.lang.String hint = mHint;
        // Stays 0 unless the input type is exactly 128; safeUnbox turns a null input type into 0,
        // so null also gives 0.
        int endIconMode = 0;

        // 0x9 is the inputType bit plus the full-refresh bit, so this runs after setInputType or
        // invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {

                // 128 is InputType.TYPE_TEXT_VARIATION_PASSWORD; password fields get end icon mode 1
                if (androidx.databinding.ViewDataBinding.safeUnbox(inputType) == 128) {
                    endIconMode = 1;
                }
            if ((dirtyFlags & 0x9L) != 0) {
                if (endIconMode != 0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.TextInputEditTextKt.setInputType(this.editTextImpl, inputType);
            // Applied in the same block as the input type, so changing the input type can switch
            // the end icon on or off.
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.TextInputLayoutKt.setEndIconMode(this.mboundView1, endIconMode);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setHelperText(helperText);
        }
        // Example: after only setHint, dirtyFlags is 0x4; 0x4 & 0x9 and 0x4 & 0xa are 0, while 0x4
        // & 0xc is 0x4, so only the hint is written.
        if ((dirtyFlags & 0xcL) != 0) {

            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.TextInputLayoutKt.setHint(this.mboundView1, hint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputType
        flag 1 (0x2L): helperText
        flag 2 (0x4L): hint
        flag 3 (0x8L): null
        flag 4 (0x10L): end icon mode 0
        flag 5 (0x20L): end icon mode 1
    flag mapping end*/
}
