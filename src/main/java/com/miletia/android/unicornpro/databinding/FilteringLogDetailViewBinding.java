/*
 * Declares the binding for a detail view that exposes one id-located linear layout and two
 * bindable values: a request type string and a boxed integer state. A subclass must supply both
 * setters, and the getters return the stored values, which are null until set. The inflate and
 * bind overloads resolve the filtering_log_detail_view layout; the shorter overloads forward
 * DataBindingUtil's default component.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public abstract class FilteringLogDetailViewBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout logDetailLayout;
    // variables
    @Bindable
    protected String mRequestType;
    /**
     * State is boxed so it can be null. The subclass unboxes it with safeUnbox before drawing
     * badges.
     */
    @Bindable
    protected Integer mState;

    protected FilteringLogDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout logDetailLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logDetailLayout = logDetailLayout;
    }
    public abstract void setRequestType(@Nullable String RequestType);
    @Nullable
    public String getRequestType() {
        return mRequestType;
    }
    public abstract void setState(@Nullable Integer State);
    @Nullable
    public Integer getState() {
        return mState;
    }
    @NonNull
    public static FilteringLogDetailViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FilteringLogDetailViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FilteringLogDetailViewBinding>inflateInternal(inflater, R.layout.filtering_log_detail_view, root, attachToRoot, component);
    }
    @NonNull
    public static FilteringLogDetailViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FilteringLogDetailViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root and false, so the inflated view is left detached.
        return ViewDataBinding.<FilteringLogDetailViewBinding>inflateInternal(inflater, R.layout.filtering_log_detail_view, null, false, component);
    }
    public static FilteringLogDetailViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FilteringLogDetailViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the binding found for view against this layout to this type.
        return (FilteringLogDetailViewBinding)bind(component, view, R.layout.filtering_log_detail_view);
    }
}
