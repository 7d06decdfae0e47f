/*
 * Binds an app-management list row: ten views that have ids, plus the root LinearLayout, are found
 * once at construction and handed to the parent binding, but no data is bound. Its dirty-flag long
 * only records that a rebind was requested. executeBindings clears it without touching any view,
 * so hasPendingBindings turns false after the first pass.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public class AppManagementItemBindingImpl extends AppManagementItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 10 and mapBindings is asked for 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_icon_image_view, 1);
        sViewsWithIds.put(R.id.app_name_text_view, 2);
        sViewsWithIds.put(R.id.upload_image_view, 3);
        sViewsWithIds.put(R.id.upload_text_view, 4);
        sViewsWithIds.put(R.id.download_image_view, 5);
        sViewsWithIds.put(R.id.download_text_view, 6);
        sViewsWithIds.put(R.id.eco_image_view, 7);
        sViewsWithIds.put(R.id.blocked_text_view, 8);
        sViewsWithIds.put(R.id.network_filtering_state_view, 9);
        sViewsWithIds.put(R.id.content_blocking_state_view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppManagementItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills an Object[11] using the slots
        // above. The private constructor then only casts entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AppManagementItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries are picked by slot to match the parent's parameter order, not in array order.
        // For example, bindings[8] is blocked_text_view and bindings[10] is
        // content_blocking_state_view. The 0 is the count of observed fields, so no observable
        // fields are watched here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.miletia.android.unicornpro.ui.app.management.views.FilteringStateView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.miletia.android.unicornpro.ui.app.management.views.FilteringStateView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, since this binding holds no variables.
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
            // There is nothing to push to the views; clearing the flag is what ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
