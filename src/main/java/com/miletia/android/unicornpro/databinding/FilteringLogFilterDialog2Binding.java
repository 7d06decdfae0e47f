/*
 * Declares the binding type for the dialog layout with first-party and third-party filter items,
 * exposing the two item views as final fields and offering static factories. The inflate overloads
 * without a component delegate to the ones that take the library's default component. Those ask
 * ViewDataBinding to inflate filtering_log_filter_dialog2 and build the binding, and the bind
 * overloads do the same for a view that is already inflated. FilteringLogFilterDialog2BindingImpl
 * supplies the constructor arguments from the mapped views.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FilteringLogFilterDialog2Binding extends ViewDataBinding {
    @NonNull
    public final com.miletia.android.unicornpro.ui.filteringlog.list.views.FilteringLogFilterItemView filterItemFirstParty;
    @NonNull
    public final com.miletia.android.unicornpro.ui.filteringlog.list.views.FilteringLogFilterItemView filterItemThirdParty;
    /**
     * The local field count is the number of observable objects the subclass tracks; the subclass
     * passes 0.
     */
    protected FilteringLogFilterDialog2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.miletia.android.unicornpro.ui.filteringlog.list.views.FilteringLogFilterItemView filterItemFirstParty
        , com.miletia.android.unicornpro.ui.filteringlog.list.views.FilteringLogFilterItemView filterItemThirdParty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterItemFirstParty = filterItemFirstParty;
        this.filterItemThirdParty = filterItemThirdParty;
    }
    @NonNull
    public static FilteringLogFilterDialog2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters, and a null root gives none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.filtering_log_filter_dialog2, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FilteringLogFilterDialog2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FilteringLogFilterDialog2Binding)androidx.databinding.ViewDataBinding.<FilteringLogFilterDialog2Binding>inflateInternal(inflater, com.miletia.android.unicornpro.R.layout.filtering_log_filter_dialog2, root, attachToRoot, component);
    }
    @NonNull
    public static FilteringLogFilterDialog2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, equivalent to passing null and false, so the caller must
        // attach the returned root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.filtering_log_filter_dialog2, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FilteringLogFilterDialog2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FilteringLogFilterDialog2Binding)androidx.databinding.ViewDataBinding.<FilteringLogFilterDialog2Binding>inflateInternal(inflater, com.miletia.android.unicornpro.R.layout.filtering_log_filter_dialog2, null, false, component);
    }
    @NonNull
    public static FilteringLogFilterDialog2Binding bind(@NonNull View view) {
        // The view should be the root of an inflated filtering_log_filter_dialog2 layout, since
        // the binding is created for that layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static FilteringLogFilterDialog2Binding bind(@NonNull View view, @Nullable Object component) {
        return (FilteringLogFilterDialog2Binding)bind(component, view, com.miletia.android.unicornpro.R.layout.filtering_log_filter_dialog2);
    }
}
