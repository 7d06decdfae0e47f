/*
 * Declares the binding type for the filtering log list screen, exposing a text view, a
 * CircleIndicator and a RecyclerListView as final public fields. The subclass locates these views
 * and passes them to the constructor, and the class holds no bindable data. The inflate overloads
 * build the binding for layout filtering_log_list_activity, and the bind overloads wrap a view
 * already inflated from it, each defaulting to the library's default component.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FilteringLogListActivityBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the views the subclass mapped.
     */
    @NonNull
    public final android.widget.TextView fakeTimeTextView;
    @NonNull
    public final com.miletia.android.unicornpro.ui.common.views.CircleIndicator indicator;
    @NonNull
    public final com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView listView;
    /**
     * The subclass passes 0 as the local field count because it observes no fields.
     */
    protected FilteringLogListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView fakeTimeTextView
        , com.miletia.android.unicornpro.ui.common.views.CircleIndicator indicator
        , com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fakeTimeTextView = fakeTimeTextView;
        this.indicator = indicator;
        this.listView = listView;
    }
    @NonNull
    public static FilteringLogListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root; false only takes layout parameters from it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.filtering_log_list_activity, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FilteringLogListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FilteringLogListActivityBinding)androidx.databinding.ViewDataBinding.<FilteringLogListActivityBinding>inflateInternal(inflater, com.miletia.android.unicornpro.R.layout.filtering_log_list_activity, root, attachToRoot, component);
    }
    @NonNull
    public static FilteringLogListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The result has no parent; the caller attaches the root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.filtering_log_list_activity, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FilteringLogListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FilteringLogListActivityBinding)androidx.databinding.ViewDataBinding.<FilteringLogListActivityBinding>inflateInternal(inflater, com.miletia.android.unicornpro.R.layout.filtering_log_list_activity, null, false, component);
    }
    @NonNull
    public static FilteringLogListActivityBinding bind(@NonNull View view) {
        // Wraps a view already inflated from filtering_log_list_activity, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static FilteringLogListActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (FilteringLogListActivityBinding)bind(component, view, com.miletia.android.unicornpro.R.layout.filtering_log_list_activity);
    }
}
