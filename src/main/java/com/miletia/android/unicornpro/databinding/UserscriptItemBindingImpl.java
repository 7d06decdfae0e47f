/*
 * Fills a userscript list row: icon, title, description, a list of info entries and a progress
 * indicator. Five setters each store a value, set their own bit from 0x1 to 0x10 under the object
 * lock, send a property change and request a rebind. executeBindings takes and clears all bits at
 * once and refreshes a view only when its bit or the full-refresh bit 0x20 is set. The switch view
 * is mapped by id and handed to the base class; no value here writes to it.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miletia.android.unicornpro.R;

/**
 * Binds a userscript row: icon, name, description, the info badges and the progress
 * indicator shown while it updates. The switch is driven by UserscriptItem itself.
 */
public class UserscriptItemBindingImpl extends UserscriptItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // switch_view is found by id and placed at index 4, between the tagged description text at
        // 3 and the tagged info view at 5.
        sViewsWithIds.put(R.id.switch_view, 4);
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
    @NonNull
    private final com.miletia.android.unicornpro.ui.userscript.views.UserscriptItemInfoView mboundView5;
    @NonNull
    private final com.google.android.material.progressindicator.CircularProgressIndicator mboundView6;

    public UserscriptItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, icon, title, description, switch, info view and progress indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserscriptItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The switch goes to the base class; the other six views are kept as private fields below.
        super(bindingComponent, root, 0
            , (com.miletia.android.unicornpro.ui.common.views.SwitchView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.miletia.android.unicornpro.ui.userscript.views.UserscriptItemInfoView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each mask in executeBindings includes 0x20, so this alone redraws all five bound
                // views.
                mDirtyFlags = 0x20L;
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
        // Five ids route to the five setters; any other id returns false and nothing changes.
        boolean variableSet = true;
        if (90 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (35 == variableId) {
            // Only the List type is checked here; the cast does not check its elements.
            setInfos((java.util.List) variable);
        }
        else if (99 == variableId) {
            setUpdating((java.lang.Boolean) variable);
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
    public void setInfos(@Nullable java.util.List<com.miletia.android.unicornpro.ui.userscript.views.UserscriptItemInfoView.Info> Infos) {
        // Like the other setters, this writes the field before the bit, so a pass that sees 0x8
        // reads this list or a newer one.
        this.mInfos = Infos;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setUpdating(@Nullable java.lang.Boolean Updating) {
        this.mUpdating = Updating;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(99);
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
            // Bits set by a setter after this clear survive for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;
        android.graphics.drawable.Drawable icon = mIcon;
        java.util.List<com.miletia.android.unicornpro.ui.userscript.views.UserscriptItemInfoView.Info> infos = mInfos;
        java.lang.Boolean updating = mUpdating;

        // The icon goes to the adapter unchanged, null included; only that call touches the icon
        // view, and this method sets no visibility for it.
        if ((dirtyFlags & 0x24L) != 0) {
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.BindingAdapters.setImageViewDrawable(this.mboundView1, icon);
        }

        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }

        // A null description hides its line.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, description);
            this.mboundView3.setVisibility((description == null) ? android.view.View.GONE : android.view.View.VISIBLE);
        }

        if ((dirtyFlags & 0x28L) != 0) {
            // The info list is handed to the info view's static bindInfos, null included.
            com.miletia.android.unicornpro.ui.userscript.views.UserscriptItemInfoView.bindInfos(this.mboundView5, infos);
        }

        // The progress indicator shows while the userscript updates.
        if ((dirtyFlags & 0x30L) != 0) {
            // safeUnbox turns a null updating value into false, so the indicator stays GONE until
            // true is set. Example: setUpdating(true) alone gives the bits 0x10; only the 0x30
            // mask matches, so just the indicator becomes visible.
            this.mboundView6.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(updating) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): description
        flag 2 (0x4L): icon
        flag 3 (0x8L): infos
        flag 4 (0x10L): updating
        flag 5 (0x20L): null
    flag mapping end*/
}
