/*
 * Passes the alert bar model to the AlertBar in dns_settings_activity. The constructor maps three
 * views, namely the root, the alert bar and the list view, then clears their tags and calls
 * invalidateAll so the first pass runs. setAlertbar stores the model, records bit 0x1 in
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings takes and clears all
 * bits under that lock, and then calls AlertBar.setModel when the model bit or the full-refresh
 * bit was set.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public class DnsSettingsActivityBindingImpl extends DnsSettingsActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list view is found by id, into slot 2. Slot 0 is the root and slot 1 is the
        // alert bar.
        sViewsWithIds.put(R.id.list_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.miletia.android.unicornpro.ui.common.views.AlertBar mboundView1;

    public DnsSettingsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root, the alert bar and the list view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DnsSettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.miletia.android.unicornpro.ui.common.views.AlertBar) bindings[1];
        // Tags are cleared once the alert bar is mapped, since they only serve to find it.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with the full-refresh bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is part of the 0x3 mask tested in executeBindings, so a full refresh
                // always passes the current model on.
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
        // Only id 3 is accepted. A value of another type throws ClassCastException at the cast,
        // and any other id returns false.
        if (3 == variableId) {
            setAlertbar((com.miletia.android.unicornpro.ui.common.views.AlertBar.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlertbar(@Nullable com.miletia.android.unicornpro.ui.common.views.AlertBar.ViewModel Alertbar) {
        // The model is stored before its bit is set, so a pass that sees the bit reads this model.
        this.mAlertbar = Alertbar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
        // The field is read after the flags are taken; a later setAlertbar sets a new bit and
        // causes another pass.
        com.miletia.android.unicornpro.ui.common.views.AlertBar.ViewModel Alertbar = mAlertbar;
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for example with flags 0x1 after setAlertbar, or 0x2 after invalidateAll,
            // because either one ANDed with 0x3 is nonzero. If no model was set, null is passed.
            com.miletia.android.unicornpro.ui.common.views.AlertBar.setModel(this.mboundView1, Alertbar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alertbar
        flag 1 (0x2L): null
    flag mapping end*/
}
