/*
 * Fills the userscript detail layout from one UserscriptManager.Info value. A heading view, an
 * info view and an environment view each receive it through their own static bindUserscript
 * method. Setting the value raises dirty bit 0x1, invalidateAll sets 0x2, and each of these
 * requests a rebind. executeBindings copies and clears the bits under the object's lock. If either
 * bit was set, it passes the same value to all three views, in heading, info, env order.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public class UserscriptDetailActivityBindingImpl extends UserscriptDetailActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The scroll view is located by its id and stored at slot 4. The other four views fill slots 0
     * to 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoView infoView;
    @NonNull
    private final com.miletia.android.unicornpro.ui.userscript.views.UserscriptEnvView envView;

    public UserscriptDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 root, 1 heading, 2 info, 3 env, 4 scroll view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserscriptDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.miletia.android.unicornpro.ui.userscript.views.UserscriptHeadingView) bindings[1]
            , (android.widget.ScrollView) bindings[4]
            );
        // Tags are cleared only on the views held in slots 0 to 3. The scroll view at slot 4 is
        // left as it is.
        this.headingView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoView = (com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoView) bindings[2];
        this.infoView.setTag(null);
        this.envView = (com.miletia.android.unicornpro.ui.userscript.views.UserscriptEnvView) bindings[3];
        this.envView.setTag(null);
        setRootTag(root);
        // Marks everything stale so the first pass hands the current userscript to all three
        // views, even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or any set call until executeBindings has cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 103: binding id of userscript
        if (103 == variableId) {
            setUserscript((com.miletia.android.unicornpro.core.userscript.UserscriptManager.Info) variable);
        }
        else {
            variableSet = false;
        }
            // Any id other than 103 yields false and stores nothing.
            return variableSet;
    }

    public void setUserscript(@Nullable com.miletia.android.unicornpro.core.userscript.UserscriptManager.Info Userscript) {
        this.mUserscript = Userscript;
        synchronized(this) {
            // Uses OR so that a pending 0x2 bit from invalidateAll is preserved.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setUserscript call made during the pass leads to a
            // new pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.miletia.android.unicornpro.core.userscript.UserscriptManager.Info userscript = mUserscript;
        if ((dirtyFlags & 0x3L) != 0) {

            // The value is null here if no userscript has been set. Each view's method receives it
            // as is.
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
