/*
 * Binds the traffic_graph_view layout, exposes its CubicLineChart as chart, and holds one bindable
 * ready flag whose setter is left to the implementing class. The static inflate and bind methods
 * create a binding or attach one to an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which name
 * R.layout.traffic_graph_view.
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
import com.miletia.android.unicornpro.ui.app.common.utils.CubicLineChart;

public abstract class TrafficGraphViewBinding extends ViewDataBinding {
  /**
   * The implementation sets this view's visibility from isReady. Any visibility a caller sets may
   * therefore be overwritten whenever isReady is set or everything is invalidated.
   */
  @NonNull
  public final CubicLineChart chart;

  /**
   * Null until set. getIsReady returns the raw boxed value, while the implementation treats null
   * as false.
   */
  @Bindable
  protected Boolean mIsReady;

  protected TrafficGraphViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CubicLineChart chart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
  }

  public abstract void setIsReady(@Nullable Boolean isReady);

  @Nullable
  public Boolean getIsReady() {
    return mIsReady;
  }

  @NonNull
  public static TrafficGraphViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrafficGraphViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrafficGraphViewBinding>inflateInternal(inflater, R.layout.traffic_graph_view, root, attachToRoot, component);
  }

  @NonNull
  public static TrafficGraphViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrafficGraphViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the root to a hierarchy.
    return ViewDataBinding.<TrafficGraphViewBinding>inflateInternal(inflater, R.layout.traffic_graph_view, null, false, component);
  }

  public static TrafficGraphViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrafficGraphViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrafficGraphViewBinding)bind(component, view, R.layout.traffic_graph_view);
  }
}
