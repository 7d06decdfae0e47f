/*
 * Declares the binding for a layout whose one id-located view is an EditText, exposed as a final
 * field; the layout has no bindable values. The static inflate and bind overloads resolve
 * filtering_log_filter_custom_activity. The shorter overloads supply DataBindingUtil's default
 * component to the deprecated ones, which call into ViewDataBinding.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public abstract class FilteringLogFilterCustomActivityBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.EditText editText;

    /**
     * editText arrives already located by the subclass's mapping; the constructor only stores it.
     */
    protected FilteringLogFilterCustomActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }
    @NonNull
    public static FilteringLogFilterCustomActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FilteringLogFilterCustomActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the view is not added to
        // it.
        return ViewDataBinding.<FilteringLogFilterCustomActivityBinding>inflateInternal(inflater, R.layout.filtering_log_filter_custom_activity, root, attachToRoot, component);
    }
    @NonNull
    public static FilteringLogFilterCustomActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FilteringLogFilterCustomActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root and false, so the view is detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<FilteringLogFilterCustomActivityBinding>inflateInternal(inflater, R.layout.filtering_log_filter_custom_activity, null, false, component);
    }
    public static FilteringLogFilterCustomActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FilteringLogFilterCustomActivityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for view against this layout and casts it.
        return (FilteringLogFilterCustomActivityBinding)bind(component, view, R.layout.filtering_log_filter_custom_activity);
    }
}
