/*
 * Shows exactly one of five status views, chosen by an UpdateIcon.State value, through generated
 * data-binding code. The constructor collects the six tagged views with mapBindings and then calls
 * invalidateAll, which schedules a first executeBindings pass. setState or setVariable stores the
 * state, raises a dirty bit and requests a rebind. executeBindings snapshots and clears the dirty
 * bits under the lock, then applies VISIBLE or GONE to the five child views. Every method that
 * reads or writes mDirtyFlags does so inside synchronized(this).
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.ui.common.views.CircleIndicator;
import com.miletia.android.unicornpro.ui.update.views.UpdateIcon;

/**
 * mState is inherited and set only through setState, so executeBindings always reads the value the
 * last setter stored.
 */
public class UpdateIconBindingImpl extends UpdateIconBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id table, so mapBindings finds the views only through the
        // binding tags the layout put on them.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slots 1 to 5 of the binding array are the per-state views; slot 0 is the FrameLayout root.
     */
    @NonNull
    private final CircleIndicator mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final CircleIndicator mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;

    public UpdateIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of binding slots mapBindings fills, one per tagged view, indices 0
        // to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UpdateIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so no observable object can ever trigger
        // onFieldChange.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing each binding tag after lookup lets the tags only serve the initial mapping and
        // keeps them from being matched again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleIndicator) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CircleIndicator) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x2, the full-rebind bit, so the next pass recomputes
                // every view regardless of which setters ran before.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 80: state
        if (80 == variableId) {
            // Variable id 80 is the state; any other id returns false so the caller knows this
            // layout has no such variable. A wrong object type throws ClassCastException from the
            // cast.
            setState((com.miletia.android.unicornpro.ui.update.views.UpdateIcon.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.miletia.android.unicornpro.ui.update.views.UpdateIcon.State State) {
        this.mState = State;
        synchronized(this) {
            // OR keeps any full-rebind bit already pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 80 changed before the rebind is queued.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock means a setter that runs during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miletia.android.unicornpro.ui.update.views.UpdateIcon.State state = mState;
        int stateCheckingViewVisibleViewGone = 0;
        int stateUpdatableViewVisibleViewGone = 0;
        int stateUpdatingViewVisibleViewGone = 0;
        int stateUpToDateViewVisibleViewGone = 0;
        int stateErrorViewVisibleViewGone = 0;

        // 0x3 is the state bit or the full-rebind bit; either one means the visibilities must be
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null state equals no constant, so all five flags are false and every state
                // view ends up GONE.
                boolean stateUpdatable = (state) == (UpdateIcon.State.UPDATABLE);
                boolean stateUpdating = (state) == (UpdateIcon.State.UPDATING);
                boolean stateError = (state) == (UpdateIcon.State.ERROR);
                boolean stateChecking = (state) == (UpdateIcon.State.CHECKING);
                boolean stateUpToDate = (state) == (UpdateIcon.State.UP_TO_DATE);
                // These bits go only into the local snapshot and record which branch each
                // comparison took; only the 0x3 mask gates the view updates below.
                if((dirtyFlags & 0x3L) != 0) {
                    if(stateUpdatable) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(stateUpdating) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(stateError) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(stateChecking) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(stateUpToDate) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // each view is shown only for its matching state
            stateUpdatableViewVisibleViewGone = (stateUpdatable) ? (View.VISIBLE) : (View.GONE);
            // Example: state CHECKING gives stateChecking true, so mboundView1 becomes VISIBLE and
            // views 2 to 5 become GONE.
            stateUpdatingViewVisibleViewGone = (stateUpdating) ? (View.VISIBLE) : (View.GONE);
            stateErrorViewVisibleViewGone = (stateError) ? (View.VISIBLE) : (View.GONE);
            stateCheckingViewVisibleViewGone = (stateChecking) ? (View.VISIBLE) : (View.GONE);
            stateUpToDateViewVisibleViewGone = (stateUpToDate) ? (View.VISIBLE) : (View.GONE);
        }
        // Updates all five views together so a state change cannot leave two of them visible.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(stateCheckingViewVisibleViewGone);
            this.mboundView2.setVisibility(stateUpdatableViewVisibleViewGone);
            this.mboundView3.setVisibility(stateUpdatingViewVisibleViewGone);
            this.mboundView4.setVisibility(stateUpToDateViewVisibleViewGone);
            this.mboundView5.setVisibility(stateErrorViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
        flag 2 (0x4L): state == UPDATING is false
        flag 3 (0x8L): state == UPDATING is true
        flag 4 (0x10L): state == UP_TO_DATE is false
        flag 5 (0x20L): state == UP_TO_DATE is true
        flag 6 (0x40L): state == ERROR is false
        flag 7 (0x80L): state == ERROR is true
        flag 8 (0x100L): state == CHECKING is false
        flag 9 (0x200L): state == CHECKING is true
        flag 10 (0x400L): state == UPDATABLE is false
        flag 11 (0x800L): state == UPDATABLE is true
    flag mapping end*/
}
