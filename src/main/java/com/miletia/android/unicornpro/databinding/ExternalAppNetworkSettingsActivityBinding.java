/*
 * Declares the settings screen's views (a list and a feature switch) and its one variable, a
 * nullable isPrepared flag whose setter the subclass supplies. Each inflate and bind overload goes
 * through inflateInternal or bind with the external_app_network_settings_activity layout.
 * Overloads without a component pass DataBindingUtil's default component.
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
import com.miletia.android.unicornpro.ui.common.views.FeatureSwitchView;
import com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView;

/**
 * The views are public final fields, so callers reach them without a lookup.
 */
public abstract class ExternalAppNetworkSettingsActivityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerListView listView;
    @NonNull
    public final FeatureSwitchView switchView;
    /**
     * Protected so the subclass setter writes it directly. The getter returns it as is, and it may
     * be null.
     */
    @Bindable
    protected Boolean mIsPrepared;

    protected ExternalAppNetworkSettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerListView listView, FeatureSwitchView switchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.switchView = switchView;
    }
    /**
     * Abstract so the implementation can mark its dirty bit and request a rebind along with
     * storing the value.
     */
    public abstract void setIsPrepared(@Nullable Boolean IsPrepared);
    @Nullable
    public Boolean getIsPrepared() {
        return mIsPrepared;
    }

    @NonNull
    public static ExternalAppNetworkSettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root only supplies layout parameters to the inflated
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExternalAppNetworkSettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ExternalAppNetworkSettingsActivityBinding)inflateInternal(inflater, R.layout.external_app_network_settings_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ExternalAppNetworkSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExternalAppNetworkSettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached, so the caller must add the returned root view to a hierarchy
        // itself.
        return (ExternalAppNetworkSettingsActivityBinding)inflateInternal(inflater, R.layout.external_app_network_settings_activity, null, false, component);
    }

    public static ExternalAppNetworkSettingsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExternalAppNetworkSettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ExternalAppNetworkSettingsActivityBinding)bind(component, view, R.layout.external_app_network_settings_activity);
    }
}
