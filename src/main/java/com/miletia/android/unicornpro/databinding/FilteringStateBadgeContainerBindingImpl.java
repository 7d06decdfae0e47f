/*
 * Turns a single Integer state into the content of a FlowLayout root by passing it to
 * FilteringStateBadgeContainer.setStateBadgesToContainer. setState stores the value, sets dirty
 * bit 0x1, notifies id 80 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * takes and clears the bits under the lock, and when either bit is set it makes the call with the
 * unboxed state.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FilteringStateBadgeContainerBindingImpl extends FilteringStateBadgeContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    @NonNull
    private final com.nex3z.flowlayout.FlowLayout mboundView0;

    public FilteringStateBadgeContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the FlowLayout root at index 0 is the only view held.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }
    private FilteringStateBadgeContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.nex3z.flowlayout.FlowLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs even without a setState call, and it passes 0 because the state is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces all bits and is matched by the 0x3 mask in executeBindings.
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
        // Only id 80 routes to setState, and other ids return false. A value that is not an
        // Integer throws ClassCastException.
        if (80 == variableId) {
            setState((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable java.lang.Integer _state) {
        this.mState = _state;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer state = mState;
        int stateInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null state stays at 0 instead of failing on unboxing. For example,
                // setState(null) calls the container method with 0, the same as setState(0).
                if (state != null) {
                    // read state.intValue()
                    stateInt = state.intValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called on every pass that has either bit set, so the container method always
            // receives the current stateInt.
            com.miletia.android.unicornpro.ui.filteringlog.detail.views.FilteringStateBadgeContainer.setStateBadgesToContainer(this.mboundView0, stateInt);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so nothing can report a field change.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
