/*
 * Binds the item menu dialog: the title goes into a TextView and the custom menu text into the
 * remove menu item through BottomSheetMenuItem.bindText. Three dirty bits track the title (0x1),
 * the custom text (0x2) and a full rebind (0x4). Each setter raises its own bit, notifies
 * observers and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and updates only the views whose masks match.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public class FilteringLogItemMenuDialogBindingImpl extends FilteringLogItemMenuDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only modify_item is found by id, in slot 3. The title TextView (slot 1) and removeItem
        // (slot 2) are found by their binding tags, which is why both have their tags cleared
        // below.
        sViewsWithIds.put(R.id.modify_item, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FilteringLogItemMenuDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FilteringLogItemMenuDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is modifyItem and bindings[2] removeItem, in the base constructor's order.
        super(bindingComponent, root, 0
            , (com.miletia.android.unicornpro.ui.common.views.BottomSheetMenuItem) bindings[3]
            , (com.miletia.android.unicornpro.ui.common.views.BottomSheetMenuItem) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.removeItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, which matches both masks in executeBindings, so
                // both views refresh.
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
        // 90: id of the "title" variable, 15: id of the "customMenuText" variable
        if (90 == variableId) {
            setTitle((String) variable);
        }
        else if (15 == variableId) {
            setCustomMenuText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setCustomMenuText(@Nullable String CustomMenuText) {
        this.mCustomMenuText = CustomMenuText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock lets a setter that runs during the update raise its bit
            // again for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String titleGetTitle = mTitle;
        java.lang.String customMenuTextGetCustomMenuText = mCustomMenuText;

        // Mask 0x5 is title or full rebind. After only setCustomMenuText the flags are 0x2, so 0x2
        // & 0x5 is 0 and the title view is left alone, while 0x2 & 0x6 is nonzero and the remove
        // item is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleGetTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.miletia.android.unicornpro.ui.common.views.BottomSheetMenuItem.bindText(this.removeItem, customMenuTextGetCustomMenuText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): customMenuText
        flag 2 (0x4L): null
    flag mapping end*/
}
