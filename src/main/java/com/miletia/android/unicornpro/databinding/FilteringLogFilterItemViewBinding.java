/*
 * Declares the binding type for a single filter item view: a checkbox exposed as a public field
 * and a bindable text string whose setter the subclass implements. Callers set the label through
 * setText, which is abstract here because the subclass must also mark the value dirty and schedule
 * a rebind. getText just returns the last value set. The static inflate and bind overloads build
 * the binding for layout filtering_log_filter_item_view, using the library's default component
 * when none is given.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FilteringLogFilterItemViewBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox checkbox;
    /**
     * Holds the last label passed to setText, or null before any call, and is read by the subclass
     * when bindings run.
     */
    @Bindable
    protected String mText;
    protected FilteringLogFilterItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.checkbox.MaterialCheckBox checkbox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
    }
    //getters
    @Nullable
    public String getText() {
        return mText;
    }
    //setters
    public abstract void setText(@Nullable String text);
    @NonNull
    public static FilteringLogFilterItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the new tree is not added to root, which then only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.filtering_log_filter_item_view, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FilteringLogFilterItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FilteringLogFilterItemViewBinding)androidx.databinding.ViewDataBinding.<FilteringLogFilterItemViewBinding>inflateInternal(inflater, com.miletia.android.unicornpro.R.layout.filtering_log_filter_item_view, root, attachToRoot, component);
    }
    @NonNull
    public static FilteringLogFilterItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The inflated view has no parent, so whoever adds it to a container must do so
        // explicitly.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.filtering_log_filter_item_view, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FilteringLogFilterItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FilteringLogFilterItemViewBinding)androidx.databinding.ViewDataBinding.<FilteringLogFilterItemViewBinding>inflateInternal(inflater, com.miletia.android.unicornpro.R.layout.filtering_log_filter_item_view, null, false, component);
    }
    @NonNull
    public static FilteringLogFilterItemViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static FilteringLogFilterItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FilteringLogFilterItemViewBinding)bind(component, view, com.miletia.android.unicornpro.R.layout.filtering_log_filter_item_view);
    }
}
