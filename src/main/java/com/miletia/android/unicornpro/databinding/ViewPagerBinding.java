/*
 * Abstract binding for the view_pager layout, exposing its ViewPager2 as viewPagerImpl and
 * declaring no bindable variables. Static inflate and bind methods either inflate the layout or
 * wrap a view already inflated from it, and the shorter overloads fill in DataBindingUtil's
 * default component.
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

public abstract class ViewPagerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPagerImpl;

    /**
     * viewPagerImpl is final and set only here, so callers can hold the reference for the
     * binding's whole lifetime.
     */
    protected ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager2.widget.ViewPager2 viewPagerImpl
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPagerImpl = viewPagerImpl;
    }

    @NonNull
    public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root that the caller must add
        // to a hierarchy.
        return (ViewPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_pager, null, false, bindingComponent);
    }
    @NonNull
    public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read when this is called, so changing it later does not affect
        // bindings already made.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (ViewPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_pager, root, attachToRoot, bindingComponent);
    }
    public static ViewPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from the view_pager layout.
        return (ViewPagerBinding)bind(bindingComponent, view, R.layout.view_pager);
    }
}
