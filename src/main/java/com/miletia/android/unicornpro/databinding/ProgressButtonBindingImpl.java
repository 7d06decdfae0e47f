/*
 * Keeps the progress button's views in step with its two variables. Each setter stores the value,
 * sets its dirty bit under the lock, notifies observers and requests a rebind. executeBindings
 * later takes and clears the bits and updates only the views whose inputs changed, and the
 * constructor's first-pass bit makes the first pass write every view.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Tag binding_1 is the button (text, disabled while progressing); binding_2 is the
 * indicator, VISIBLE only while progressing.
 */
public class ProgressButtonBindingImpl extends ProgressButtonBinding {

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
    private final android.widget.Button mboundView1;
    @NonNull
    private final com.miletia.android.unicornpro.ui.common.views.CircleIndicator mboundView2;

    public ProgressButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two tagged views, at the indexes their tags name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProgressButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.miletia.android.unicornpro.ui.common.views.CircleIndicator) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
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
        // 67 is the id setProgressing notifies and 84 the one setText notifies; any other id
        // returns false. A value of the wrong type makes the cast throw.
        if (67 == variableId) {
            setProgressing((java.lang.Boolean) variable);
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
    public void setProgressing(@Nullable java.lang.Boolean Progressing) {
        this.mProgressing = Progressing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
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
            // Taking and clearing the flags in one locked step means a setter called during this
            // pass sets its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean progressing = mProgressing;
        java.lang.String text = mText;

        // Mask 0x5 is the progressing bit plus the first-pass bit. After only setText the flags
        // are 0x2, and 0x2 & 0x5 is 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            // Null becomes false, so a null value leaves the button enabled and the indicator
            // gone.
            boolean progressingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(progressing);
            this.mboundView1.setEnabled(!progressingUnboxed);
            this.mboundView2.setVisibility((progressingUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 is the text bit plus the first-pass bit; on the first pass, flags of 0x4 pass
        // both checks.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressing
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
