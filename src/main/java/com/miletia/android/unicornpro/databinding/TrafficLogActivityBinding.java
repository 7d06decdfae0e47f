/*
 * Declares the typed handle to a traffic_log_activity layout. It adds no fields or variables and
 * provides only the inflate overloads for a new tree and the bind overloads for an existing one,
 * all handled by ViewDataBinding.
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

/**
 * Binding for R.layout.traffic_log_activity. It has no variables and exposes no views.
 */
public abstract class TrafficLogActivityBinding extends ViewDataBinding {
  /**
   * Passes the local field count through; no state is kept here.
   */
  protected TrafficLogActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the tree is also added to root; root supplies layout params in both
   * cases.
   */
  @NonNull
  public static TrafficLogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrafficLogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrafficLogActivityBinding>inflateInternal(inflater, R.layout.traffic_log_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TrafficLogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrafficLogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent.
    return ViewDataBinding.<TrafficLogActivityBinding>inflateInternal(inflater, R.layout.traffic_log_activity, null, false, component);
  }

  /**
   * Wraps an existing tree using the default component.
   */
  public static TrafficLogActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrafficLogActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a traffic_log_activity layout, or the cast fails.
    return (TrafficLogActivityBinding)bind(component, view, R.layout.traffic_log_activity);
  }
}
