/*
 * Declares the abstract binding for update_list_activity, whose only exposed view is a
 * RecyclerListView stored in the public final field listView. It has no bindable variables, so it
 * mainly gives typed access to the list. The inflate and bind factories load
 * R.layout.update_list_activity, using DataBindingUtil's default binding component unless one is
 * passed.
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
import com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView;

public abstract class UpdateListActivityBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned; the caller configures the list through
     * this field.
     */
    @NonNull
    public final RecyclerListView listView;

    /**
     * The list view arrives already looked up by the implementation.
     */
    protected UpdateListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerListView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }
    @NonNull
    public static UpdateListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UpdateListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Standard LayoutInflater semantics apply: with attachToRoot true the inflated view is
        // attached to root.
        return ViewDataBinding.<UpdateListActivityBinding>inflateInternal(inflater, R.layout.update_list_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UpdateListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UpdateListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object dataBindingComponent) {
        // Inflates with no parent, so the root view has no container layout parameters.
        return ViewDataBinding.<UpdateListActivityBinding>inflateInternal(inflater, R.layout.update_list_activity, null, false, dataBindingComponent);
    }
    @NonNull
    public static UpdateListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UpdateListActivityBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from update_list_activity.
        return (UpdateListActivityBinding)bind(bindingComponent, view, R.layout.update_list_activity);
    }
}
