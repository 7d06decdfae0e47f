/*
 * Implements the install dialog binding by handing one userscript info object to the heading, info
 * and environment views. setUserscript stores the object, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets 0x2 instead. executeBindings takes and clears the bits under the lock.
 * If either bit is set, it calls all three static bindUserscript methods with the same object,
 * even when that object is null.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UserscriptInstallDialogBindingImpl extends UserscriptInstallDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    private final com.miletia.android.unicornpro.ui.userscript.views.UserscriptHeadingView headingView;
    @NonNull
    private final com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoView infoView;
    @NonNull
    private final com.miletia.android.unicornpro.ui.userscript.views.UserscriptEnvView envView;

    public UserscriptInstallDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: the root layout in slot 0, then the heading, info
        // and env views in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserscriptInstallDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.headingView = (com.miletia.android.unicornpro.ui.userscript.views.UserscriptHeadingView) bindings[1];
        this.headingView.setTag(null);
        this.infoView = (com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoView) bindings[2];
        this.infoView.setTag(null);
        this.envView = (com.miletia.android.unicornpro.ui.userscript.views.UserscriptEnvView) bindings[3];
        this.envView.setTag(null);
        setRootTag(root);
        // Marks a full refresh, so the three views are bound once even if setUserscript is never
        // called; in that case they receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, and since mask 0x3 covers both bits, no
                // pending change is lost.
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
        // Only id 103 is handled, the same id setUserscript notifies with; any other id returns
        // false without changing anything.
        if (103 == variableId) {
            setUserscript((com.miletia.android.unicornpro.core.userscript.IUserscriptManager.IInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserscript(@Nullable com.miletia.android.unicornpro.core.userscript.IUserscriptManager.IInfo Userscript) {
        // Only the reference is kept: with no observable fields registered, changes inside the
        // object reach the views only when setUserscript is called again or the binding is
        // invalidated.
        this.mUserscript = Userscript;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setUserscript call during this pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miletia.android.unicornpro.core.userscript.IUserscriptManager.IInfo userscript = mUserscript;
        // Either bit triggers all three calls. For example, after setUserscript(info), dirtyFlags
        // is 0x1 and 0x1 & 0x3 is nonzero, while a pass with no bits set skips the calls.
        if ((dirtyFlags & 0x3L) != 0) {

            com.miletia.android.unicornpro.ui.userscript.views.UserscriptHeadingView.bindUserscript(this.headingView, userscript);
            com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoView.bindUserscript(this.infoView, userscript);
            com.miletia.android.unicornpro.ui.userscript.views.UserscriptEnvView.bindUserscript(this.envView, userscript);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userscript
        flag 1 (0x2L): null
    flag mapping end*/
}
