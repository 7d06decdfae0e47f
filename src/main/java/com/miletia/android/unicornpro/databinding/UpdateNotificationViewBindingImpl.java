/*
 * Keeps one TextView inside a LinearLayout in step with a nullable Integer count, shown as text.
 * Setting the count raises dirty bit 0x1, invalidateAll sets bit 0x2, and each of these requests a
 * rebind. executeBindings later copies and clears the bits under the object's lock. If either bit
 * was set, it writes the count's string into the TextView.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UpdateNotificationViewBindingImpl extends UpdateNotificationViewBinding {

    /**
     * Both are null: there are no included layouts, and no view is mapped by its id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public UpdateNotificationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects two views into an array. Slot 0 is the root LinearLayout and slot 1 is the
        // count TextView, which matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UpdateNotificationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag each view was located by, since the reference is now held in a field.
        this.countTextView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything stale so that the first executeBindings fills the TextView, even before
        // any count is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR because 0x2 alone already makes the 0x3
                // check in executeBindings pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 97: binding id of updateNeedCount
        if (97 == variableId) {
            setUpdateNeedCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than 97, so the caller can tell the variable was not
            // taken.
            return variableSet;
    }

    public void setUpdateNeedCount(@Nullable java.lang.Integer UpdateNeedCount) {
        this.mUpdateNeedCount = UpdateNeedCount;
        synchronized(this) {
            // Uses OR so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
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
            // Copies and then clears the bits under the lock. A set call that arrives during the
            // update raises new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer updateNeedCount = mUpdateNeedCount;
        java.lang.String countTextViewString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null count leaves the string null, so the TextView gets null text. A count of
                // 12 becomes "12".
                if (updateNeedCount != null) {
                    // read update_need_count.toString()
                    countTextViewString = updateNeedCount.toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countTextView, countTextViewString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): updateNeedCount
        flag 1 (0x2L): null
    flag mapping end*/
}
