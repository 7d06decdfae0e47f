/*
 * Pushes the five bindable values onto the six views of traffic_amount_view. isReady switches
 * between a progress indicator and the content row, and theme colours the background, the
 * indicator and both texts. icon, title and value fill the image view and the two text views. Each
 * setter stores its value, ORs one bit into mDirtyFlags, notifies observers under the id that
 * setVariable uses, and requests a rebind. executeBindings then copies and clears the flags under
 * the lock and updates only the views whose inputs changed. Bit 0x20 stands for a full refresh and
 * is part of every mask.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TrafficAmountViewBindingImpl extends TrafficAmountViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These are slots 0–5 of the mapBindings array; executeBindings writes to each one, and
     * nothing outside this class can reach them.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.miletia.android.unicornpro.ui.common.views.CircleIndicator mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public TrafficAmountViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the bindings array and must cover slots 0–5, which are cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TrafficAmountViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.miletia.android.unicornpro.ui.common.views.CircleIndicator) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every mask in executeBindings includes it, so each
                // view block runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged: 52 is isReady, 104
        // is value, 34 is icon, 89 is theme and 90 is title. A value of the wrong type throws
        // ClassCastException at the cast. An unknown id returns false and changes nothing.
        if (52 == variableId) {
            setIsReady((java.lang.Boolean) variable);
        }
        else if (104 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (89 == variableId) {
            setTheme((com.miletia.android.unicornpro.ui.app.management.views.TrafficAmountView.Theme) variable);
        }
        else if (90 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsReady(@Nullable java.lang.Boolean IsReady) {
        this.mIsReady = IsReady;
        synchronized(this) {
            // The bits are 0x1 isReady, 0x2 value, 0x4 icon, 0x8 theme and 0x10 title;
            // executeBindings tests them against masks that also contain 0x20.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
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
    public void setTheme(@Nullable com.miletia.android.unicornpro.ui.app.management.views.TrafficAmountView.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means that a setter called during this
        // update sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isReady = mIsReady;
        java.lang.String value = mValue;
        android.graphics.drawable.Drawable icon = mIcon;
        com.miletia.android.unicornpro.ui.app.management.views.TrafficAmountView.Theme theme = mTheme;
        java.lang.String title = mTitle;

        int isReadyViewVISIBLEViewGONE = 0;
        int themeBackground = 0;
        boolean isReadyViewModelIsIsReady = false;
        int themeTextColor = 0;
        int isReadyViewModelIsIsReadyViewGONEViewVISIBLE = 0;
        int themeIndicatorColor = 0;

        // 0x21 means isReady changed or a full refresh is pending. safeUnbox turns a null isReady
        // into false, so until isReady is set to true the indicator shows and the content row and
        // value stay GONE.
        if ((dirtyFlags & 0x21L) != 0) {



                // read isReady
                isReadyViewModelIsIsReady = ViewDataBinding.safeUnbox(isReady);
            // Bits 0x40–0x200 go only into the local copy and mark which side of each isReady
            // choice applied.
            if((dirtyFlags & 0x21L) != 0) {
                if(isReadyViewModelIsIsReady) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(isReadyViewModelIsIsReady) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read isReady ? View.GONE : View.VISIBLE
            isReadyViewModelIsIsReadyViewGONEViewVISIBLE = ((isReadyViewModelIsIsReady) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read isReady ? View.VISIBLE : View.GONE
            isReadyViewVISIBLEViewGONE = ((isReadyViewModelIsIsReady) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x28 means theme changed or a full refresh is pending. A null theme leaves all three
        // values at 0, and 0 is what gets applied to the views.
        if ((dirtyFlags & 0x28L) != 0) {



            if (theme != null) {
                // read theme.textColor
                themeTextColor = theme.getTextColor();
                // read theme.background
                themeBackground = theme.getBackground();
                // read theme.indicatorColor
                themeIndicatorColor = theme.getIndicatorColor();
            }
        }
        // For example, setIsReady(true) sets 0x1. Since 0x1 & 0x21 is nonzero, the indicator
        // becomes GONE and views 2 and 5 become VISIBLE. Since 0x1 & 0x28, 0x24, 0x30 and 0x22 are
        // all zero, no other view is touched.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView1.setVisibility(isReadyViewModelIsIsReadyViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(isReadyViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(isReadyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.BindingAdapters.setImageViewDrawable(this.mboundView3, icon);
        }
        // The background goes through setImageViewResource on the FrameLayout, and the same text
        // colour is applied to both the title and the value.
        if ((dirtyFlags & 0x28L) != 0) {

            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.BindingAdapters.setImageViewResource(this.mboundView0, themeBackground);
            this.mboundView1.setColor(themeIndicatorColor);
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.TextViewKt.setTextColor(this.mboundView4, themeTextColor);
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.TextViewKt.setTextColor(this.mboundView5, themeTextColor);
        }
        // 0x30 means title changed or a full refresh; the 0x22 check below means value changed or
        // a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, title);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
