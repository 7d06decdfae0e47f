/*
 * Declares the typed handle to a traffic_graph_view_item layout and exposes its inner LinearLayout
 * with id wrapper_layout as wrapperLayout. Instances come either from inflate, which builds a new
 * tree from the layout, or from bind, which wraps a tree already built. Both go through
 * ViewDataBinding, which supplies the concrete binding that fills the field.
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

/**
 * Binding for R.layout.traffic_graph_view_item. It exposes the layout that holds the current
 * graph wrapper.
 */
public abstract class TrafficGraphViewItemBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor; the subclass passes the view it finds under id
   * wrapper_layout.
   */
  @NonNull
  public final LinearLayout wrapperLayout;

  protected TrafficGraphViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout wrapperLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrapperLayout = wrapperLayout;
  }

  /**
   * With attachToRoot true the tree is added to root as well; root supplies the layout params
   * either way.
   */
  @NonNull
  public static TrafficGraphViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrafficGraphViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrafficGraphViewItemBinding>inflateInternal(inflater, R.layout.traffic_graph_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static TrafficGraphViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrafficGraphViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent.
    return ViewDataBinding.<TrafficGraphViewItemBinding>inflateInternal(inflater, R.layout.traffic_graph_view_item, null, false, component);
  }

  /**
   * Wraps a tree that already exists, using the default component.
   */
  public static TrafficGraphViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrafficGraphViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a traffic_graph_view_item layout, or the cast fails.
    return (TrafficGraphViewItemBinding)bind(component, view, R.layout.traffic_graph_view_item);
  }
}
