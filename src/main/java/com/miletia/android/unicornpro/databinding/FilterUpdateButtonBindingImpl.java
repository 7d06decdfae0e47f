/*
 * Concrete binding that shows exactly one of three indicators depending on State. The indicators
 * are the LinearLayout in slot 2 for UPDATING, the ImageView in slot 3 for UPDATED, and
 * updateImageView for UPDATABLE. setState ORs bit 0x1 and requests a rebind, and invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under a lock. If either bit is set, it
 * recomputes all three visibilities from one read of mState and applies them together, so the
 * indicators never disagree after a pass.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FilterUpdateButtonBindingImpl extends FilterUpdateButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups are needed, because all four slots are located through layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public FilterUpdateButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the FrameLayout root at 0, updateImageView at 1, the LinearLayout at 2 and
        // the second ImageView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FilterUpdateButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags served only to locate views during mapBindings, so they are cleared to leave View
        // tags free.
        this.updateImageView.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs, so that the visibilities reflect a null state before
        // setState is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with the constant bit. It is covered by mask 0x3, so a full
                // invalidate reapplies every visibility.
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
        // 80 matches the id setState passes to notifyPropertyChanged. Other ids return false.
        if (80 == variableId) {
            setState((com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable.State) variable);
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
        // Observers are notified before the rebind is scheduled. requestRebind defers the view
        // work to a later executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock lets a setState that lands during this pass schedule a
            // further pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // state
        com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable.State state = mState;
        int isUpdatedVisibility = 0;
        int isUpdatableVisibility = 0;
        int isUpdatingVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // read state == com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable.State.UPDATED
            boolean isUpdated = (state) == (com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable.State.UPDATED);
            // read state == com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable.State.UPDATABLE
            boolean isUpdatable = (state) == (com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable.State.UPDATABLE);
            // read state == com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable.State.UPDATING
            boolean isUpdating = (state) == (com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable.State.UPDATING);
            if((dirtyFlags & 0x3L) != 0) {
                if(isUpdated) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isUpdatable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isUpdating) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read isUpdated ? View.VISIBLE : View.GONE
                isUpdatedVisibility = ((isUpdated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isUpdatable ? View.VISIBLE : View.GONE
                isUpdatableVisibility = ((isUpdatable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read isUpdating ? View.VISIBLE : View.GONE
            isUpdatingVisibility = ((isUpdating) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three visibilities are set in the same pass, so switching state cannot leave two
            // indicators visible.
            this.mboundView2.setVisibility(isUpdatingVisibility);
            this.mboundView3.setVisibility(isUpdatedVisibility);
            this.updateImageView.setVisibility(isUpdatableVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
