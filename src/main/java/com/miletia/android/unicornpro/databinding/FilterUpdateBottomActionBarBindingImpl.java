/*
 * Concrete binding that turns a State and two labels into the bottom bar button's text,
 * clickability and text color. Each setter ORs its own bit into mDirtyFlags (state 0x1, updated
 * label 0x2, updatable label 0x4), notifies observers and requests a rebind. invalidateAll sets
 * the constant bit 0x8. executeBindings takes and clears the bits under a lock, computes what
 * depends on the set bits, and then writes to the button. Text follows mask 0xf, so any change
 * resets it. Clickability and color follow mask 0x9, so only a state change or a full invalidate
 * touches them.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public class FilterUpdateBottomActionBarBindingImpl extends FilterUpdateBottomActionBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. Both slots are found through layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FilterUpdateBottomActionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at index 0 and the Button at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FilterUpdateBottomActionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.button.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass. Without it the button would show neither label nor state color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks, 0xf and 0x9, contain 0x8, so a full invalidate reapplies text, color
                // and clickability together.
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
        // Ids 80, 88 and 87 match the ids each setter passes to notifyPropertyChanged. Anything
        // else returns false.
        if (80 == variableId) {
            setState((com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable.State) variable);
        }
        else if (88 == variableId) {
            setTextUpdated((java.lang.String) variable);
        }
        else if (87 == variableId) {
            setTextUpdatable((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable.State State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setTextUpdated(@Nullable String TextUpdated) {
        this.mTextUpdated = TextUpdated;
        synchronized(this) {
            // Bits 0x2 and 0x4 fall only within mask 0xf. Changing a label therefore resets the
            // text but leaves clickability and color as they were.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setTextUpdatable(@Nullable String TextUpdatable) {
        this.mTextUpdatable = TextUpdatable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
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
        // This local is reused below to hold whichever label is chosen. It stays null if the 0xf
        // branch does not run.
        java.lang.String textUpdated = null;
        // localize variables for thread safety
        // state
        com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable.State state = mState;
        // textUpdated
        java.lang.String textUpdated1 = mTextUpdated;
        // textUpdatable
        java.lang.String textUpdatable = mTextUpdatable;
        boolean isNotUpdated = false;
        boolean isUpdatable = false;
        int ButtonStateColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {

                // read state != com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable.State.UPDATED
                isNotUpdated = (state) != (com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable.State.UPDATED);
            if((dirtyFlags & 0xfL) != 0) {
                if(isNotUpdated) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Clickability and color depend only on state, so they are recomputed only when the
            // state bit or the constant bit is dirty.
            if ((dirtyFlags & 0x9L) != 0) {
                // read state == com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable.State.UPDATABLE
                isUpdatable = (state) == (com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable.State.UPDATABLE);
                if((dirtyFlags & 0x9L) != 0) {
                    if(isUpdatable) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

            // read isUpdatable ? @color/point_text : @color/text_light
            ButtonStateColor = isUpdatable ? getColorFromResource(button, R.color.point_text) : getColorFromResource(button, R.color.text_light);
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // read isNotUpdated ? textUpdatable : textUpdated
            textUpdated = isNotUpdated ? textUpdatable : textUpdated1;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // Clickable is only a property, so a button that is not clickable still shows its
            // label.
            this.button.setClickable(isUpdatable);
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.TextViewKt.setTextColorValue(this.button, ButtonStateColor);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The library adapter compares against the current text and skips the set when nothing
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, textUpdated);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): textUpdated
        flag 2 (0x4L): textUpdatable
        flag 3 (0x8L): null
    flag mapping end*/
}
