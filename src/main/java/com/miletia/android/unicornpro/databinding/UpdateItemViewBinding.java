/*
 * Declares the abstract binding for the update_item_view layout: six views exposed as public final
 * fields, and two bindable strings, an item name and a guide text. The constructor receives the
 * views already looked up by the implementation and stores them, so callers can reach the status
 * image, progress bar and divider directly. Only the two strings go through data binding, with
 * subclass setters that schedule a rebind. The inflate and bind factories load
 * R.layout.update_item_view, using DataBindingUtil's default component unless one is passed.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public abstract class UpdateItemViewBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned; these are the views the caller drives
     * directly.
     */
    @NonNull
    public final View itemDivider;
    @NonNull
    public final TextView updateGuideTextView;
    @NonNull
    public final TextView updateItemTextView;
    @NonNull
    public final ImageView updateStatusImageView;
    @NonNull
    public final ConstraintLayout updateStatusLayout;
    @NonNull
    public final ProgressBar updateStatusProgressBar;
    /**
     * The text shown in updateItemTextView by the implementation's rebind.
     */
    @Bindable
    protected String mUpdateItemName;
    /**
     * The text shown in updateGuideTextView by the implementation's rebind.
     */
    @Bindable
    protected String mUpdateItemGuide;

    /**
     * Takes the views in field order, so the subclass must pass its binding slots in this same
     * order.
     */
    protected UpdateItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View itemDivider, TextView updateGuideTextView, TextView updateItemTextView,
            ImageView updateStatusImageView, ConstraintLayout updateStatusLayout,
            ProgressBar updateStatusProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDivider = itemDivider;
        this.updateGuideTextView = updateGuideTextView;
        this.updateItemTextView = updateItemTextView;
        this.updateStatusImageView = updateStatusImageView;
        this.updateStatusLayout = updateStatusLayout;
        this.updateStatusProgressBar = updateStatusProgressBar;
    }
    public abstract void setUpdateItemName(@Nullable String UpdateItemName);
    @Nullable
    public String getUpdateItemName() {
        return mUpdateItemName;
    }
    public abstract void setUpdateItemGuide(@Nullable String UpdateItemGuide);
    @Nullable
    public String getUpdateItemGuide() {
        return mUpdateItemGuide;
    }
    @NonNull
    public static UpdateItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UpdateItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root, otherwise root only provides
        // layout parameters.
        return ViewDataBinding.<UpdateItemViewBinding>inflateInternal(inflater, R.layout.update_item_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UpdateItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UpdateItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object dataBindingComponent) {
        // Inflates with no parent, so the root has no container layout parameters.
        return ViewDataBinding.<UpdateItemViewBinding>inflateInternal(inflater, R.layout.update_item_view, null, false, dataBindingComponent);
    }
    @NonNull
    public static UpdateItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UpdateItemViewBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast is valid only for a view inflated from update_item_view.
        return (UpdateItemViewBinding)bind(bindingComponent, view, R.layout.update_item_view);
    }
}
