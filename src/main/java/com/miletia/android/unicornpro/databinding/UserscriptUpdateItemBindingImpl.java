/*
 * Renders one update list item: an icon, title, description, an info view and the update button,
 * each driven by one of five bindable values. Each setter stores its value, ORs its own dirty bit
 * (icon 0x1, infos 0x2, state 0x4, title 0x8, description 0x10) and requests a rebind, while
 * invalidateAll sets 0x20 to mark everything. executeBindings swaps the bits out under the lock
 * and tests, for each view, a mask of that view's bit plus 0x20, so a pass touches only views
 * whose value changed. A null icon or description hides that view with GONE, while a null title
 * uses INVISIBLE, which keeps its space.
 */
package com.miletia.android.unicornpro.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miletia.android.unicornpro.ui.userscript.views.UserscriptItemInfoView;

import java.util.List;

public class UserscriptUpdateItemBindingImpl extends UserscriptUpdateItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sViewsWithIds is null, so all six slots that mapBindings fills come from bound views.
        // The update button sits at slot 4 and the info view at slot 5.
        sViewsWithIds = null;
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

    public UserscriptUpdateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserscriptUpdateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.miletia.android.unicornpro.ui.update.filter.views.FilterUpdateButton) bindings[4]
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
        this.updateButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x20, so the first pass binds all five values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; any pending single-value bits can go, since 0x20
                // is part of every mask in executeBindings.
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
        boolean variableSet = true;
        // Each accepted id matches the id its setter passes to notifyPropertyChanged, and an
        // unmatched id returns false. A value of the wrong type fails its cast with a
        // ClassCastException, but the List cast is unchecked, so wrong element types get through
        // here.
        if (34 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (35 == variableId) {
            setInfos((List<UserscriptItemInfoView.Info>) variable);
        }
        else if (80 == variableId) {
            setState((com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable.State) variable);
        }
        else if (90 == variableId) {
            setTitle((String) variable);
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
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // ORing keeps bits from other setters not yet rebound; for example, setting icon and
            // title before a frame yields 0x9, and one pass updates both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setInfos(@Nullable List<UserscriptItemInfoView.Info> Infos) {
        this.mInfos = Infos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable.State State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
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
            // Copying and then zeroing inside the lock means a setter running during this pass
            // sets a new bit and requests its own rebind rather than being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        java.util.List<com.miletia.android.unicornpro.ui.userscript.views.UserscriptItemInfoView.Info> infos = mInfos;
        com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable.State state = mState;
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;
        boolean iconNull = false;
        int errandroidVISIBLEAndroidGONE = 0;
        int errandroidVISIBLEAndroidINVISIBLE = 0;
        boolean descriptionNull = false;

        // Example: setIcon(null) leaves 0x1, which matches 0x21, so iconNull becomes true and the
        // ImageView gets GONE; a non-null drawable gives VISIBLE.
        if ((dirtyFlags & 0x21L) != 0) {
                if (icon == null) {
                    // read icon == null
                    iconNull = true;
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (iconNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

            // read icon == null ? View.GONE : View.VISIBLE
            errandroidVISIBLEAndroidGONE = ((iconNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // read title == null
                iconNull = (title) == (null);
                if ((dirtyFlags & 0x28L) != 0) {
                    if (iconNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read title == null ? View.INVISIBLE : View.VISIBLE
                errandroidVISIBLEAndroidINVISIBLE = ((iconNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // read description == null
                descriptionNull = (description) == (null);
                if ((dirtyFlags & 0x30L) != 0) {
                    if (descriptionNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // Each view block repeats its own mask, so with dirtyFlags 0x10 only the description view
        // is touched, and the icon, title, infos and button stay as they are.
        if ((0x21L & dirtyFlags) != 0) {
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.BindingAdapters.setImageViewDrawable(this.mboundView1, icon);
            this.mboundView1.setVisibility(errandroidVISIBLEAndroidGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView2.setVisibility(errandroidVISIBLEAndroidINVISIBLE);
            // The text is set even for a null title, so an earlier title is replaced while the
            // view stays INVISIBLE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView3.setVisibility(descriptionNull ? View.GONE : View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, description);
        }
        if ((0x22L & dirtyFlags) != 0) {
            com.miletia.android.unicornpro.ui.userscript.views.UserscriptItemInfoView.bindInfos(this.mboundView5, infos);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The button's appearance for the current State is applied only when bit 0x4 or 0x20
            // is set.
            com.miletia.android.unicornpro.ui.update.filter.views.FilterUpdateButton.setState(this.updateButton, state);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
