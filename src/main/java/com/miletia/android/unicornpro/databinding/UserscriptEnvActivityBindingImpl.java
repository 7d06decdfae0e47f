/*
 * Binds the userscript environment layout, which has no variables. It maps two views, keeps the
 * root LinearLayout, and hands the list view to the base class. Its only dirty bit, 0x1, is set by
 * invalidateAll and cleared by executeBindings. No view is changed, so a rebind only clears the
 * pending state.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public class UserscriptEnvActivityBindingImpl extends UserscriptEnvActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The list view is found by its id and placed at slot 1. Slot 0 holds the root layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list_view, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public UserscriptEnvActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 for the root layout and 1 for the list view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UserscriptEnvActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so that hasPendingBindings reports true until the first pass has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so clearing the flags under the lock is
            // the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
