/*
 * Binds one Integer, updateNeedCount, to the notification view through a two-bit dirty mask. Bit
 * 0x1 marks a new value from setUpdateNeedCount or setVariable, and bit 0x2 marks a full rebind
 * from invalidateAll. Setters and invalidateAll only set bits and request a rebind. Later,
 * executeBindings takes and clears the mask under the object's lock, then calls the view's
 * bindUpdateNeedCount whenever either bit was set.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miletia.android.unicornpro.R;

/**
 * Tag binding_1 is updateNotificationView (id update_notification_view), given
 * updateNeedCount through its updateNeedCount adapter. The menu icon is found by id.
 */
public class MainActionBarBindingImpl extends MainActionBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The menu icon carries no binding tag, so mapBindings finds it by this id and stores it
        // at index 2; the tagged root and notification view fill slots 0 and 1.
        sViewsWithIds.put(R.id.menu_image_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainActionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the notification view and the menu icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainActionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.miletia.android.unicornpro.ui.main.views.UpdateNotificationView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings matched on the root and the notification view.
        this.updateNotificationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it, dropping 0x1; 0x2 on its own still
                // makes executeBindings re-apply the current value.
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
        // 97 is the id that setUpdateNeedCount passes to notifyPropertyChanged; any other id
        // returns false and changes nothing, and a value that is not an Integer fails the cast
        // with ClassCastException.
        if (97 == variableId) {
            setUpdateNeedCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateNeedCount(@Nullable java.lang.Integer UpdateNeedCount) {
        this.mUpdateNeedCount = UpdateNeedCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks registered on this binding hear of the change now, while the view
        // waits for the requested pass.
        notifyPropertyChanged(97);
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
            // Copying and clearing under the lock means a setter called during this pass sets bits
            // for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer updateNeedCount = mUpdateNeedCount;

        // Example: setUpdateNeedCount(5) leaves 0x1, and 0x1 & 0x3 is nonzero, so the view gets 5;
        // after setUpdateNeedCount(null), safeUnbox passes 0.
        if ((dirtyFlags & 0x3L) != 0) {

            com.miletia.android.unicornpro.ui.main.views.UpdateNotificationView.bindUpdateNeedCount(this.updateNotificationView, androidx.databinding.ViewDataBinding.safeUnbox(updateNeedCount));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): updateNeedCount
        flag 1 (0x2L): null
    flag mapping end*/
}
