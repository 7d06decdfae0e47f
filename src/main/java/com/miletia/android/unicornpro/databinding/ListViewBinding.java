/*
 * Declares the typed binding for the list_view layout. It has no variables and only exposes two
 * views as fields: the list itself and the layout for the empty state. The subclass supplies these
 * views to the constructor, and static inflate and bind methods create the binding through the
 * data binding runtime.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public abstract class ListViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout emptyViewLayout;
    @NonNull
    public final android.widget.ListView listView;

    protected ListViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout emptyViewLayout, android.widget.ListView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyViewLayout = emptyViewLayout;
        this.listView = listView;
    }

    @NonNull
    public static ListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.list_view with an explicit binding component, optionally attaching it
        // to root.
        return (ListViewBinding)ViewDataBinding.<ListViewBinding>inflateInternal(inflater, R.layout.list_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListViewBinding)ViewDataBinding.<ListViewBinding>inflateInternal(inflater, R.layout.list_view, null, false, bindingComponent);
    }
    public static ListViewBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from list_view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ListViewBinding)bind(bindingComponent, view, R.layout.list_view);
    }
}
