/*
 * Turns the alignLeft variable into the gravity of textViewLayout. Setting the variable directly,
 * or through setVariable with id 4, sets a dirty bit and requests a rebind. executeBindings later
 * takes the bits under the lock and applies gravity when the alignLeft bit or the full-invalidate
 * bit is set. mDirtyFlags is the only state that the setter, hasPendingBindings and the binding
 * pass share, and each access to it is synchronized on the binding.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Tag binding_1 is textViewLayout (id text_view_layout): LEFT gravity when alignLeft,
 * CENTER_HORIZONTAL otherwise.
 */
public class IntroCertificatePageBindingImpl extends IntroCertificatePageBinding {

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

    public IntroCertificatePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: index 0 holds the root LinearLayout and index 1 the tagged view for
        // textViewLayout; sViewsWithIds is null, so no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IntroCertificatePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags after lookup frees the views' tag for other use.
        this.mboundView0.setTag(null);
        this.textViewLayout.setTag(null);
        // Stores this binding on the root view so bind and DataBindingUtil.getBinding return this
        // instance for it.
        setRootTag(root);
        // Forces the first pass to apply gravity even though alignLeft was never set; null then
        // gives CENTER_HORIZONTAL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x2 alone is enough, because
                // executeBindings tests the mask 0x3, which covers this bit.
                mDirtyFlags = 0x2L;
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
        // For any other id this method returns false and stores nothing.
        if (4 == variableId) {
            setAlignLeft((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlignLeft(@Nullable java.lang.Boolean AlignLeft) {
        this.mAlignLeft = AlignLeft;
        synchronized(this) {
            // Bit 0 makes the next pass re-apply gravity.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered for id 4 before the view itself is
        // updated.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the field count passed up is 0), so nothing ever
        // triggers a rebind through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags out under the lock means a setter that runs during this pass sets a
            // fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean alignLeft = mAlignLeft;

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: alignLeft null or false gives CENTER_HORIZONTAL, because safeUnbox turns
            // null into false; Boolean.TRUE gives LEFT.
            this.textViewLayout.setGravity((androidx.databinding.ViewDataBinding.safeUnbox(alignLeft)) ? (android.view.Gravity.LEFT) : (android.view.Gravity.CENTER_HORIZONTAL));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alignLeft
        flag 1 (0x2L): null
    flag mapping end*/
}
