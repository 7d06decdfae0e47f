/*
 * Declares the typed handle to a traffic_graph_view_wrapper layout: a title string shown as text
 * and the TrafficGraphView exposed as trafficGraphView. setTitle is implemented by the subclass,
 * which stores into mTitle and schedules the view update, and getTitle returns whatever was last
 * stored. Instances come from inflate for a new tree or from bind for an existing one, both routed
 * through ViewDataBinding.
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
import com.miletia.android.unicornpro.ui.app.common.views.TrafficGraphView;

/**
 * Binding for R.layout.traffic_graph_view_wrapper: the graph's guide title above the graph.
 */
public abstract class TrafficGraphViewWrapperBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor; the subclass passes the view found under id
   * traffic_graph_view.
   */
  @NonNull
  public final TrafficGraphView trafficGraphView;

  /**
   * Null until setTitle runs, and getTitle returns it as is.
   */
  @Bindable
  protected String mTitle;

  protected TrafficGraphViewWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrafficGraphView trafficGraphView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trafficGraphView = trafficGraphView;
  }

  /**
   * The implementation stores the value and requests a rebind; the title TextView changes on the
   * next pass, not during this call.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static TrafficGraphViewWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrafficGraphViewWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrafficGraphViewWrapperBinding>inflateInternal(inflater, R.layout.traffic_graph_view_wrapper, root, attachToRoot, component);
  }

  @NonNull
  public static TrafficGraphViewWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrafficGraphViewWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent.
    return ViewDataBinding.<TrafficGraphViewWrapperBinding>inflateInternal(inflater, R.layout.traffic_graph_view_wrapper, null, false, component);
  }

  /**
   * Wraps an existing tree with the default component.
   */
  public static TrafficGraphViewWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrafficGraphViewWrapperBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a traffic_graph_view_wrapper layout, or the cast fails.
    return (TrafficGraphViewWrapperBinding)bind(component, view, R.layout.traffic_graph_view_wrapper);
  }
}
