/*
 * Abstract binding for the vpn_log_activity layout, exposing its RecyclerListView as listView and
 * declaring no variables. The inflate overloads create the view tree from that layout, optionally
 * into a parent, while bind wraps a view already inflated from it. Overloads without a component
 * argument use the default from DataBindingUtil.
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

public abstract class VpnLogActivityBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView listView;

    /**
     * _localFieldCount goes straight to the base class; listView is final and set only here.
     */
    protected VpnLogActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView listView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    @NonNull
    public static VpnLogActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VpnLogActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Inflating without a parent returns a detached root that callers must attach themselves.
        return (VpnLogActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vpn_log_activity, null, false, bindingComponent);
    }
    @NonNull
    public static VpnLogActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Reads the default component at call time, so setting a new one only affects bindings
        // created afterwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VpnLogActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (VpnLogActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vpn_log_activity, root, attachToRoot, bindingComponent);
    }
    public static VpnLogActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VpnLogActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from vpn_log_activity.
        return (VpnLogActivityBinding)bind(bindingComponent, view, R.layout.vpn_log_activity);
    }
}
