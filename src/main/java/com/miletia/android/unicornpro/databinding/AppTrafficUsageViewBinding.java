/*
 * Declares the typed handle for the app_traffic_usage_view layout, which exposes three bindable
 * values: an icon as a nullable Integer, and key and value strings. The getters read the protected
 * fields. The setters are abstract, so the concrete subclass stores the value, marks what changed
 * and asks for a rebind. Static inflate and bind overloads default the component and delegate to
 * inflateInternal or bind with this layout's resource.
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

public abstract class AppTrafficUsageViewBinding extends ViewDataBinding {
    /**
     * Nullable; the subclass unboxes it, so a null icon reaches the image binder as 0.
     */
    @Bindable
    protected Integer mIcon;
    @Bindable
    public String getKey() {
        return mKey;
    }
    @Bindable
    public Integer getIcon() {
        return mIcon;
    }
    @Bindable
    public String getValue() {
        return mValue;
    }
    @Bindable
    protected String mKey;
    public abstract void setIcon(@Nullable Integer icon);
    @Bindable
    protected String mValue;
    public abstract void setValue(@Nullable String value);
    public abstract void setKey(@Nullable String key);

    /**
     * No views are exposed as fields, so only the count of observed fields is passed on.
     */
    protected AppTrafficUsageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AppTrafficUsageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static AppTrafficUsageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes this layout's resource so the returned binding matches the declared type.
        return ViewDataBinding.<AppTrafficUsageViewBinding>inflateInternal(inflater, R.layout.app_traffic_usage_view, root, attachToRoot, component);
    }

    @NonNull
    public static AppTrafficUsageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static AppTrafficUsageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false.
        return ViewDataBinding.<AppTrafficUsageViewBinding>inflateInternal(inflater, R.layout.app_traffic_usage_view, null, false, component);
    }

    @NonNull
    public static AppTrafficUsageViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static AppTrafficUsageViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from app_traffic_usage_view.
        return (AppTrafficUsageViewBinding)bind(component, view, R.layout.app_traffic_usage_view);
    }
}
