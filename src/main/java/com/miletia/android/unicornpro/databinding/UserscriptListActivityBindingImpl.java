/*
 * Concrete binding for userscript_list_activity that holds the enabled value and pushes it to the
 * views in batches. setEnabled stores the value, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, then
 * updates only what the taken bits cover. The divider's visibility is updated for either bit, and
 * the switch title only for 0x2. The dirty flags are the only state that setters and
 * executeBindings share, and both sides read and write them inside synchronized(this).
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miletia.android.unicornpro.R;

/**
 * Dirty bits: 0x1 enabled; 0x2 is a full refresh.
 */
public class UserscriptListActivityBindingImpl extends UserscriptListActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list and the button have ids; the root, the switch and the divider at indices 0
        // to 2 are found without one.
        sViewsWithIds.put(R.id.list_view, 3);
        sViewsWithIds.put(R.id.fab_view, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The divider under the switch, whose visibility follows enabled.
     */
    @NonNull
    private final android.view.View mboundView2;

    public UserscriptListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, holding indices 0 to 4 as the casts below use them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserscriptListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.miletia.android.unicornpro.ui.common.views.FeatureSwitchView) bindings[1]
            , (com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.featureSwitchView.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only 0x2 set, so the first executeBindings sets both the divider and the title.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is the same id that setEnabled announces; any other id is refused with false and
        // its value is ignored.
        if (20 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // Repeated calls before the pass only OR in the same bit, so the pass reads the latest
        // mEnabled once.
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
            // Because the flags are cleared inside the lock, a setEnabled call that races with
            // this pass sets its bit afresh and gets a later pass.
            mDirtyFlags = 0;
        }
        // For example, setEnabled(true) leaves dirtyFlags at 0x1, so the divider becomes GONE and
        // the title is left alone.
        java.lang.Boolean enabled = mEnabled;

        // The divider under the switch hides while userscripts are enabled; null counts as false.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(enabled) ? android.view.View.GONE : android.view.View.VISIBLE);
        }

        // The switch title is a string resource, written on a full refresh only.
        if ((dirtyFlags & 0x2L) != 0) {
            com.miletia.android.unicornpro.ui.common.views.FeatureSwitchView.setTitle(this.featureSwitchView, featureSwitchView.getResources().getString(R.string.userscript_list_activity_enable));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabled
        flag 1 (0x2L): null
    flag mapping end*/
}
