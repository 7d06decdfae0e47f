/*
 * Abstract binding for the vpn_log_item layout, exposing its TextView as textView for callers to
 * fill directly, since no variables are declared. The inflate overloads create the item from the
 * layout, with or without a parent, and bind wraps an existing view of it. Those without a
 * component argument use DataBindingUtil's default.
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

public abstract class VpnLogItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView textView;

    protected VpnLogItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // textView is final, so each binding keeps the same TextView for its whole life.
        this.textView = textView;
    }

    @NonNull
    public static VpnLogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VpnLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // With a null parent the item is not added anywhere and gets no layout params from a
        // parent.
        return (VpnLogItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vpn_log_item, null, false, bindingComponent);
    }
    @NonNull
    public static VpnLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read at call time and passed on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VpnLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (VpnLogItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vpn_log_item, root, attachToRoot, bindingComponent);
    }
    public static VpnLogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VpnLogItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Valid only on a view inflated from vpn_log_item.
        return (VpnLogItemBinding)bind(bindingComponent, view, R.layout.vpn_log_item);
    }
}
