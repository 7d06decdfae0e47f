/*
 * Declares the binding for the filtering log detail screen. It holds three id-located views as
 * final fields and one bindable alert bar model, whose setter a subclass must supply. Every
 * inflate and bind overload resolves the same layout resource. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones, which do the work through
 * ViewDataBinding.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public abstract class FilteringLogDetailActivityBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.miletia.android.unicornpro.ui.filteringlog.detail.views.FilteringLogDetailView filteringLogDetailView;
    @NonNull
    public final com.miletia.android.unicornpro.ui.filteringlog.detail.views.FilteringPathView filteringPathView;
    @NonNull
    public final android.widget.ScrollView scrollView;
    // variables
    @Bindable
    protected com.miletia.android.unicornpro.ui.common.views.AlertBar.ViewModel mAlertbar;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches. The
     * three views arrive already located by the subclass's mapping, and the constructor only
     * stores them.
     */
    protected FilteringLogDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.miletia.android.unicornpro.ui.filteringlog.detail.views.FilteringLogDetailView filteringLogDetailView
        , com.miletia.android.unicornpro.ui.filteringlog.detail.views.FilteringPathView filteringPathView
        , android.widget.ScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filteringLogDetailView = filteringLogDetailView;
        this.filteringPathView = filteringPathView;
        this.scrollView = scrollView;
    }
    public abstract void setAlertbar(@Nullable com.miletia.android.unicornpro.ui.common.views.AlertBar.ViewModel Alertbar);
    @Nullable
    public com.miletia.android.unicornpro.ui.common.views.AlertBar.ViewModel getAlertbar() {
        return mAlertbar;
    }
    @NonNull
    public static FilteringLogDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FilteringLogDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FilteringLogDetailActivityBinding>inflateInternal(inflater, R.layout.filtering_log_detail_activity, root, attachToRoot, component);
    }
    @NonNull
    public static FilteringLogDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FilteringLogDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the result has no parent and no parent layout
        // parameters.
        return ViewDataBinding.<FilteringLogDetailActivityBinding>inflateInternal(inflater, R.layout.filtering_log_detail_activity, null, false, component);
    }
    public static FilteringLogDetailActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FilteringLogDetailActivityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for view against this layout and casts it to this type.
        return (FilteringLogDetailActivityBinding)bind(component, view, R.layout.filtering_log_detail_activity);
    }
}
