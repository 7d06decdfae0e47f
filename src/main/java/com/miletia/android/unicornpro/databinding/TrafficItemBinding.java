/*
 * Declares the typed handle to a traffic_item layout. It adds no fields or variables, so it only
 * offers inflate overloads for a new tree and bind overloads for an existing one, all routed
 * through ViewDataBinding.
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
 * Binding for R.layout.traffic_item. It has no variables and exposes no views.
 */
public abstract class TrafficItemBinding extends ViewDataBinding {
  /**
   * Passes the local field count through; this class keeps no state of its own.
   */
  protected TrafficItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the tree is also added to root; root supplies layout params either way.
   */
  @NonNull
  public static TrafficItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrafficItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrafficItemBinding>inflateInternal(inflater, R.layout.traffic_item, root, attachToRoot, component);
  }

  @NonNull
  public static TrafficItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrafficItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent.
    return ViewDataBinding.<TrafficItemBinding>inflateInternal(inflater, R.layout.traffic_item, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated, using the default component.
   */
  public static TrafficItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrafficItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a traffic_item layout, or the cast fails.
    return (TrafficItemBinding)bind(component, view, R.layout.traffic_item);
  }
}
