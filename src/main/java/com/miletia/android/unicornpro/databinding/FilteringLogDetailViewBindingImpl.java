/*
 * Shows a request type in a text view and turns an integer state into badges in a
 * FilteringStateBadgeContainer. Each setter stores its value, sets bit 0x1 or 0x2, announces the
 * change and requests a rebind. executeBindings takes and clears the bits under the lock and
 * updates only views whose mask matches. Bit 0x4, set by invalidateAll, matches both masks.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miletia.android.unicornpro.R;

public class FilteringLogDetailViewBindingImpl extends FilteringLogDetailViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only log_detail_layout is found by id, into slot 3. Slots 0 to 2 hold the tagged root,
        // text view and badge container.
        sViewsWithIds.put(R.id.log_detail_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.miletia.android.unicornpro.ui.filteringlog.detail.views.FilteringStateBadgeContainer mboundView2;

    public FilteringLogDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FilteringLogDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.miletia.android.unicornpro.ui.filteringlog.detail.views.FilteringStateBadgeContainer) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x4 alone still matches both masks, so every view is
                // rewritten.
                mDirtyFlags = 0x4L;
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
        // Each id equals the one its setter passes to notifyPropertyChanged. Unknown ids return
        // false. A value of the wrong type throws ClassCastException.
        if (69 == variableId) {
            setRequestType((String) variable);
        }
        else if (80 == variableId) {
            setState((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequestType(@Nullable String RequestType) {
        this.mRequestType = RequestType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable Integer State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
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
            // Copying and clearing together means setter calls made during this pass schedule a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String requestType = mRequestType;
        java.lang.Integer state = mState;
        int stateJavaLangIntegerSafeUnbox = 0;

        // 0x6 is the state bit or the invalidation bit. safeUnbox turns null into 0, so
        // setState(null) draws the badges for 0, while setState(2) passes 2.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read safeUnbox(state)
                    stateJavaLangIntegerSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(state);
        }

        // For example, after only setRequestType("GET") the flags are 0x1, so only the text view
        // changes and the badges stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, requestType);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.miletia.android.unicornpro.ui.filteringlog.detail.views.FilteringLogDetailView.setBadges(this.mboundView2, stateJavaLangIntegerSafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requestType
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
