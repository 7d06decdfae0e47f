/*
 * Abstract binding for the userscript_favicon_view layout. It exposes only its ImageView and
 * declares no bindable variables. The static helpers inflate or bind that layout and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public abstract class UserscriptFaviconViewBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; the implementing class takes it from slot 1 of its mapped
     * bindings.
     */
    @NonNull
    public final android.widget.ImageView imageView;

    protected UserscriptFaviconViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    @NonNull
    public static UserscriptFaviconViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @CheckResult
    @NonNull
    @Deprecated
    public static UserscriptFaviconViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates userscript_favicon_view under the given parent, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.<UserscriptFaviconViewBinding>inflateInternal(inflater, R.layout.userscript_favicon_view, root, attachToRoot, component);
    }
    @NonNull
    public static UserscriptFaviconViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @CheckResult
    @NonNull
    @Deprecated
    public static UserscriptFaviconViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving placement to the caller.
        return ViewDataBinding.<UserscriptFaviconViewBinding>inflateInternal(inflater, R.layout.userscript_favicon_view, null, false, component);
    }
    @NonNull
    public static UserscriptFaviconViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @CheckResult
    @NonNull
    @Deprecated
    public static UserscriptFaviconViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects a view already inflated from userscript_favicon_view; the result of
        // ViewDataBinding.bind is cast to this type.
        return (UserscriptFaviconViewBinding) bind(component, view, R.layout.userscript_favicon_view);
    }
}
