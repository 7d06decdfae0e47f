/*
 * Declares the abstract binding for the update_item layout, holding three bindable values: a
 * title, a description and an UpdateIcon.State. Subclasses implement the setters so that each call
 * also schedules a rebind, while the getters just return the stored fields. The static inflate and
 * bind factories all route to ViewDataBinding with R.layout.update_item; the overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.update.views.UpdateIcon;

public abstract class UpdateItemBinding extends ViewDataBinding {
    /**
     * Written only by the subclass setter; getTitle returns it unchanged, so it is null until
     * setTitle runs.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mDescription;
    @Bindable
    protected UpdateIcon.State mState;

    /**
     * The local field count tells the base class how many observable fields it must track.
     */
    protected UpdateItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setDescription(@Nullable String Description);
    @Nullable
    public String getDescription() {
        return mDescription;
    }
    public abstract void setState(@Nullable UpdateIcon.State State);
    @Nullable
    public UpdateIcon.State getState() {
        return mState;
    }
    @NonNull
    public static UpdateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, the same as calling the deprecated overload
        // directly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UpdateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Standard LayoutInflater semantics apply: with attachToRoot true the inflated view is
        // added to root, otherwise root only supplies layout parameters.
        return ViewDataBinding.<UpdateItemBinding>inflateInternal(inflater, R.layout.update_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UpdateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UpdateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // No parent and no attach, so the root view has no layout parameters from a container.
        return ViewDataBinding.<UpdateItemBinding>inflateInternal(inflater, R.layout.update_item, null, false, dataBindingComponent);
    }
    @NonNull
    public static UpdateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UpdateItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from update_item; the library picks the
        // implementation by layout id.
        return (UpdateItemBinding)bind(bindingComponent, view, R.layout.update_item);
    }
}
