/*
 * Binds traffic_card_container_view and does nothing beyond locating views. A static table from
 * view id to array slot lets mapBindings place the four cards, and the constructor passes them to
 * the parent in that class's parameter order. There are no variables or expressions, so the dirty
 * flag only records whether a rebind was requested, and executeBindings only clears it.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public class TrafficCardContainerViewBindingImpl extends TrafficCardContainerViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each card's view id to its slot in the bindings array. Slot 0 is left for the root
        // LinearLayout, so the array needs five entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blocked_content_count_view, 1);
        sViewsWithIds.put(R.id.blocked_tracker_count_view, 2);
        sViewsWithIds.put(R.id.blocked_traffic_amount_view, 3);
        sViewsWithIds.put(R.id.blocked_threat_count_view, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TrafficCardContainerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 covers slot 0 plus the four id slots 1–4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrafficCardContainerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed out of numeric order to fit the parent's parameters: content is 1,
        // threat 4, tracker 2 and traffic 3. Changing either the table or this argument order
        // would put the wrong card in a field.
        super(bindingComponent, root, 0
            , (com.miletia.android.unicornpro.ui.main.views.TrafficAmountView) bindings[1]
            , (com.miletia.android.unicornpro.ui.main.views.TrafficAmountView) bindings[4]
            , (com.miletia.android.unicornpro.ui.main.views.TrafficAmountView) bindings[2]
            , (com.miletia.android.unicornpro.ui.main.views.TrafficAmountView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; it just makes hasPendingBindings true until executeBindings
                // runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
