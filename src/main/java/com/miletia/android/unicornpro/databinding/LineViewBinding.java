/*
 * Declares the typed binding for the line_view layout. It keeps one nullable colour value and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each factory returns the concrete subclass that the data binding runtime creates.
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

public abstract class LineViewBinding extends ViewDataBinding {
    @Bindable
    protected Integer mColor;

    protected LineViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setColor(@Nullable Integer Color);

    @Nullable
    public Integer getColor() {
        return mColor;
    }

    @NonNull
    public static LineViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; the four-argument overload takes a
        // component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LineViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.line_view under root and casts the runtime's result to this type.
        return (LineViewBinding)ViewDataBinding.<LineViewBinding>inflateInternal(inflater, R.layout.line_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LineViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LineViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LineViewBinding)ViewDataBinding.<LineViewBinding>inflateInternal(inflater, R.layout.line_view, null, false, bindingComponent);
    }
    public static LineViewBinding bind(@NonNull View view) {
        // Binds an existing view, which must come from line_view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LineViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LineViewBinding)bind(bindingComponent, view, R.layout.line_view);
    }
}
