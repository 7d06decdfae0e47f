/*
 * Writes fdStatus into the first TextView and description into the second; the list view is only
 * handed to the base class. setDescription and setFdStatus each store the value, set their own
 * dirty bit, notify observers and request a rebind. executeBindings copies and clears the bits
 * under the instance lock. It then updates only the text views whose own bit, or the full-rebind
 * bit 0x8, is set.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public class VpnStatusActivityBindingImpl extends VpnStatusActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // list_view has an id, so mapBindings puts it at index 3; the root and the two text views
        // take indices 0 to 2, which gives the array size 4 used below.
        sViewsWithIds.put(R.id.list_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public VpnStatusActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VpnStatusActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 forces both text views to refresh because it is part of both masks, 0xa and
                // 0xc.
                mDirtyFlags = 0x8L;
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
        // Each id is matched to its setter and any other id returns false; a value that is not a
        // String throws ClassCastException at the cast.
        if (81 == variableId) {
            setStatus((String) variable);
        }
        else if (25 == variableId) {
            setFdStatus((String) variable);
        }
        else if (16 == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable String Status) {
        this.mStatus = Status;
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            // 0x4 selects the description view, mboundView2, in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        // 16 is also the id that setVariable routes to this setter.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setFdStatus(@Nullable String FdStatus) {
        this.mFdStatus = FdStatus;
        synchronized(this) {
            // 0x2 selects the fdStatus view, mboundView1, in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // 25 is also the id that setVariable routes to this setter.
        notifyPropertyChanged(25);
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
            // Clearing while the lock is held means a setter that runs at the same time marks its
            // bit again for a later pass instead of losing the change.
            mDirtyFlags = 0;
        }
        java.lang.String fdStatus = mFdStatus;
        java.lang.String description = mDescription;

        // Example: after setFdStatus("ok") alone, dirtyFlags is 0x2; 0x2 & 0xa is non-zero, so
        // mboundView1 shows "ok", while 0x2 & 0xc is zero and mboundView2 is left as it was.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fdStatus);
        }
        // After invalidateAll, dirtyFlags is 0x8, which passes both this test and the one above,
        // so both views are written.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, description);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
