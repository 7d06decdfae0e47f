/*
 * Shows a userscript heading: an icon, a title and a description, above a content layout that the
 * base class exposes. Each of the three setters stores its value, ors in its own dirty bit under
 * the object lock, sends a property change and asks for a rebind. executeBindings takes and clears
 * the bits in one locked step, then updates each view whose bit or the full-refresh bit 0x8 is
 * set. The icon and description views are also hidden when their value is null.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miletia.android.unicornpro.R;

/**
 * Dirty bits: 0x1 title, 0x2 description, 0x4 icon; 0x8 is a full refresh.
 */
public class UserscriptHeadingViewBindingImpl extends UserscriptHeadingViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // content_layout is found by id and lands at index 4 of the mapped array; indices 0 to 3
        // are the bound views.
        sViewsWithIds.put(R.id.content_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public UserscriptHeadingViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, icon, title, description and content layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserscriptHeadingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // contentLayout goes to the base constructor, which holds it in its public field; the four
        // bound views stay private here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; each of the three masks below includes 0x8, so
                // every view is refreshed.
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
        // Title, description and icon are routed by variable id; any other id returns false and
        // leaves the binding unchanged.
        if (90 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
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
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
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
            // A setter that runs after this clear sets its bit again and gets a pass of its own.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;
        android.graphics.drawable.Drawable icon = mIcon;

        // A null icon hides the image.
        if ((dirtyFlags & 0xcL) != 0) {
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.BindingAdapters.setImageViewDrawable(this.mboundView1, icon);
            this.mboundView1.setVisibility((icon == null) ? android.view.View.GONE : android.view.View.VISIBLE);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }

        // Example: setDescription(null) alone leaves the bits at 0x2; 0xa matches but 0xc and 0x9
        // do not, so the description text is cleared and hidden while icon and title stay as they
        // are.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, description);
            this.mboundView3.setVisibility((description == null) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): description
        flag 2 (0x4L): icon
        flag 3 (0x8L): null
    flag mapping end*/
}
