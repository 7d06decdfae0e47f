/*
 * Applies three bindable values to the row's views through a four-bit dirty mask: 0x1 for title,
 * 0x2 for icon, 0x4 for badgeCount and 0x8 for a full rebind. Each setter stores its value, sets
 * its bit, notifies property callbacks and requests a rebind, while invalidateAll sets 0x8 alone.
 * executeBindings copies and clears the mask under the object's lock. It then runs only the blocks
 * whose own bit or 0x8 is set, so changing one value leaves the other views untouched.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Tags: binding_1 icon (drawable resource id), binding_2 title, binding_3 the badge
 * (id count_text_view), showing badgeCount and GONE unless it is above zero.
 */
public class MenuBadgeItemBindingImpl extends MenuBadgeItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MenuBadgeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 and the tagged icon, title and badge views at 1 to 3;
        // sViewsWithIds is null because every bound view is tagged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MenuBadgeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clears the tags that mapBindings matched, on each bound view.
        this.mboundView2.setTag(null);
        this.countTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending value bits with 0x8, which on its own still makes every
                // block re-apply its current value.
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
        // Routes by the ids that the setters below pass to notifyPropertyChanged: 90 for title, 34
        // for icon, 9 for badgeCount. Any other id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (90 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setIcon((java.lang.Integer) variable);
        }
        else if (9 == variableId) {
            setBadgeCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Each setter notifies callbacks right away, while the view waits for the requested pass.
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable java.lang.Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setBadgeCount(@Nullable java.lang.Integer BadgeCount) {
        this.mBadgeCount = BadgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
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
            // Copying and clearing under the lock keeps bits that setters add during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads all three fields even though only the dirty blocks below use them.
        java.lang.String title = mTitle;
        java.lang.Integer icon = mIcon;
        java.lang.Integer badgeCount = mBadgeCount;

        // 0xa is the icon bit 0x2 plus 0x8; a null icon reaches the adapter as 0.
        if ((dirtyFlags & 0xaL) != 0) {

            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.BindingAdapters.setImageViewResource(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(icon));
        }
        // 0x9 is the title bit 0x1 plus 0x8, and a null title is passed to the adapter as is.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        // 0xc is the badgeCount bit 0x4 plus 0x8. Example: setTitle followed by setBadgeCount(3)
        // before a pass gives flags 0x5, so the title and badge blocks run and the icon block is
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            java.lang.String badgeCountString = null;
            // A null count leaves the text null rather than turning it into the string "null".
            if (badgeCount != null) {
                // read badgeCount.toString()
                badgeCountString = badgeCount.toString();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countTextView, badgeCountString);
            // Only counts above zero show. 0 and -2 are GONE even though their text is set, and
            // null unboxes to 0, so it is GONE too.
            this.countTextView.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(badgeCount) > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): icon
        flag 2 (0x4L): badgeCount
        flag 3 (0x8L): null
    flag mapping end*/
}
