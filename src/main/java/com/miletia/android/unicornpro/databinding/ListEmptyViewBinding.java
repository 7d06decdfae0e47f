/*
 * Declares the typed binding for the list_empty_view layout. It holds two nullable text values, a
 * title and a description, which the subclass writes into the layout. Static inflate and bind
 * methods create or attach the binding through the data binding runtime, using the default
 * component unless one is passed explicitly.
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

public abstract class ListEmptyViewBinding extends ViewDataBinding {
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mDescription;

    protected ListEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTitle(@Nullable String Title);
    public abstract void setDescription(@Nullable String Description);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @Nullable
    public String getDescription() {
        return mDescription;
    }

    @NonNull
    public static ListEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot true, the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListEmptyViewBinding)ViewDataBinding.<ListEmptyViewBinding>inflateInternal(inflater, R.layout.list_empty_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, using the given component.
        return (ListEmptyViewBinding)ViewDataBinding.<ListEmptyViewBinding>inflateInternal(inflater, R.layout.list_empty_view, null, false, bindingComponent);
    }
    public static ListEmptyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListEmptyViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the runtime's binding for a view already inflated from list_empty_view.
        return (ListEmptyViewBinding)bind(bindingComponent, view, R.layout.list_empty_view);
    }
}
