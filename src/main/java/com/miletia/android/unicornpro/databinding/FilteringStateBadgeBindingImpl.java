/*
 * Applies a FilteringStateBadge.Theme to a three-view badge. The root LinearLayout gets the
 * theme's background, the ImageView gets its point drawable, and the TextView gets its text and
 * text color. setTheme stores the theme, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings snapshots and clears the bits under the lock, and either
 * bit makes it read all four theme values and push them to the views together.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FilteringStateBadgeBindingImpl extends FilteringStateBadgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;

    public FilteringStateBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one per view: the root LinearLayout at 0, the ImageView at 1 and the
        // TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private FilteringStateBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are set even if setTheme is never called. With a
        // null theme, that pass sends null drawables, null text and color 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which the 0x3 mask in executeBindings also matches.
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
        // Accepts only id 89, and any other id returns false. A value that is not a Theme throws
        // ClassCastException.
        if (89 == variableId) {
            setTheme((com.miletia.android.unicornpro.ui.filteringlog.detail.views.FilteringStateBadge.Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.miletia.android.unicornpro.ui.filteringlog.detail.views.FilteringStateBadge.Theme Theme) {
        // Stores the theme, marks bit 0x1, then notifies id 89 and requests a rebind. Repeated
        // calls before a pass just OR the same bit, so one pass applies the latest theme.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String theme_Text = null;
        android.graphics.drawable.Drawable theme_Background = null;
        android.graphics.drawable.Drawable theme_Point = null;
        int theme_TextColor = 0;

        synchronized(this) {
            // Snapshots and clears in one locked step, so a setTheme during this pass triggers a
            // new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miletia.android.unicornpro.ui.filteringlog.detail.views.FilteringStateBadge.Theme theme = mTheme;



        if ((dirtyFlags & 0x3L) != 0) {

                // With a null theme, text and drawables stay null and the color stays 0. These
                // defaults still reach the adapters below; the views are not left untouched.
                if (theme != null) {
                    // read theme.text
                    theme_Text = theme.getText();
                    // read theme.textColor
                    theme_TextColor = theme.getTextColor();
                    // read theme.background
                    theme_Background = theme.getBackground();
                    // read theme.point
                    theme_Point = theme.getPoint();
                }
        }
        // 0x3 covers setTheme's bit 0x1 and invalidateAll's bit 0x2. All four values go out
        // together, so any theme change rewrites the background, point, text and color.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, theme_Background);
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.BindingAdapters.setImageViewDrawable(this.mboundView1, theme_Point);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, theme_Text);
            // Applies the text color after the text, on the same TextView.
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.BindingAdapters.setTextColor(this.mboundView2, theme_TextColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is no field change to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
