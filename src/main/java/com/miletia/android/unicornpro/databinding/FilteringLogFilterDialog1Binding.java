/*
 * Declares the binding for the filter dialog layout. It exposes four FilteringLogFilterItemView
 * fields and two TextView fields, all stored once from the constructor, and has no bindable
 * variables. The static inflate and bind overloads resolve filtering_log_filter_dialog1. The
 * shorter overloads forward DataBindingUtil's default component to the deprecated ones, which do
 * the work through ViewDataBinding.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public abstract class FilteringLogFilterDialog1Binding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.miletia.android.unicornpro.ui.filteringlog.list.views.FilteringLogFilterItemView filterItemAllowed;
    @NonNull
    public final com.miletia.android.unicornpro.ui.filteringlog.list.views.FilteringLogFilterItemView filterItemBlocked;
    @NonNull
    public final com.miletia.android.unicornpro.ui.filteringlog.list.views.FilteringLogFilterItemView filterItemModified;
    @NonNull
    public final com.miletia.android.unicornpro.ui.filteringlog.list.views.FilteringLogFilterItemView filterItemPassed;
    @NonNull
    public final android.widget.TextView logPartyGuide;
    @NonNull
    public final android.widget.TextView logTypeGuide;

    /**
     * Views must be passed in this fixed order. Swapping two arguments of the same type still
     * compiles, but exposes each view under the other's field name.
     */
    protected FilteringLogFilterDialog1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.miletia.android.unicornpro.ui.filteringlog.list.views.FilteringLogFilterItemView filterItemAllowed
        , com.miletia.android.unicornpro.ui.filteringlog.list.views.FilteringLogFilterItemView filterItemBlocked
        , com.miletia.android.unicornpro.ui.filteringlog.list.views.FilteringLogFilterItemView filterItemModified
        , com.miletia.android.unicornpro.ui.filteringlog.list.views.FilteringLogFilterItemView filterItemPassed
        , android.widget.TextView logPartyGuide
        , android.widget.TextView logTypeGuide
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterItemAllowed = filterItemAllowed;
        this.filterItemBlocked = filterItemBlocked;
        this.filterItemModified = filterItemModified;
        this.filterItemPassed = filterItemPassed;
        this.logPartyGuide = logPartyGuide;
        this.logTypeGuide = logTypeGuide;
    }
    @NonNull
    public static FilteringLogFilterDialog1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only lends
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FilteringLogFilterDialog1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FilteringLogFilterDialog1Binding>inflateInternal(inflater, R.layout.filtering_log_filter_dialog1, root, attachToRoot, component);
    }
    @NonNull
    public static FilteringLogFilterDialog1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FilteringLogFilterDialog1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root and false, so the view is returned detached with no parent layout
        // parameters.
        return ViewDataBinding.<FilteringLogFilterDialog1Binding>inflateInternal(inflater, R.layout.filtering_log_filter_dialog1, null, false, component);
    }
    public static FilteringLogFilterDialog1Binding bind(@NonNull android.view.View view) {
        // Uses DataBindingUtil's default component for the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FilteringLogFilterDialog1Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for view against this layout and casts it to this type.
        return (FilteringLogFilterDialog1Binding)bind(component, view, R.layout.filtering_log_filter_dialog1);
    }
}
