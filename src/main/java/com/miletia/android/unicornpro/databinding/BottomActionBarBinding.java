/*
 * Abstract binding for the bottom_action_bar layout that exposes the root content layout as
 * actionBarContentLayout. The static inflate and bind overloads go through ViewDataBinding and
 * cast the result to this type. They use DataBindingUtil's default component unless a component is
 * given. The layout declares no bindable variables.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public abstract class BottomActionBarBinding extends ViewDataBinding {
    @NonNull
    public static BottomActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (BottomActionBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_action_bar, root, attachToRoot, component);
    }
    @NonNull
    public static BottomActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BottomActionBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_action_bar, null, false, component);
    }
    /**
     * Binds to a view already inflated from bottom_action_bar instead of inflating a new one.
     */
    public static BottomActionBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomActionBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (BottomActionBarBinding)bind(component, view, R.layout.bottom_action_bar);
    }

    /**
     * Assigned once by the constructor; the subclass passes the layout's root view here.
     */
    public final LinearLayout actionBarContentLayout;

    /**
     * localFieldCount is how many observable fields the subclass watches, passed on to
     * ViewDataBinding.
     */
    protected BottomActionBarBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , LinearLayout actionBarContentLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actionBarContentLayout = actionBarContentLayout;
    }
}
