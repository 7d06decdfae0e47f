/*
 * Abstract data-binding wrapper for the total_traffic_view layout. It exposes four
 * TrafficAmountView counters, for blocked content, threats, trackers and traffic, and one bindable
 * TotalTrafficView.Type selection. Every inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout ID. When no component
 * is passed, DataBindingUtil's default component is supplied. TotalTrafficViewBindingImpl
 * implements setSelectedType and restyles the four counters from the stored selection.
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
import com.miletia.android.unicornpro.ui.app.management.views.TotalTrafficView;
import com.miletia.android.unicornpro.ui.app.management.views.TrafficAmountView;

public abstract class TotalTrafficViewBinding extends ViewDataBinding {
  @NonNull
  public final TrafficAmountView blockedContentCountView;

  @NonNull
  public final TrafficAmountView blockedThreatCountView;

  @NonNull
  public final TrafficAmountView blockedTrackerCountView;

  @NonNull
  public final TrafficAmountView blockedTrafficAmountView;

  /**
   * Holds the current selection. A null value matches none of the four types, so every counter is
   * drawn unselected.
   */
  @Bindable
  protected TotalTrafficView.Type mSelectedType;

  /**
   * The four counters arrive in a fixed order, which the subclass constructor fills from array
   * slots 2, 4, 3 and 1.
   */
  protected TotalTrafficViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TrafficAmountView blockedContentCountView,
      @NonNull TrafficAmountView blockedThreatCountView,
      @NonNull TrafficAmountView blockedTrackerCountView,
      @NonNull TrafficAmountView blockedTrafficAmountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockedContentCountView = blockedContentCountView;
    this.blockedThreatCountView = blockedThreatCountView;
    this.blockedTrackerCountView = blockedTrackerCountView;
    this.blockedTrafficAmountView = blockedTrafficAmountView;
  }

  public abstract void setSelectedType(@Nullable TotalTrafficView.Type type);

  @Nullable
  public TotalTrafficView.Type getSelectedType() {
    return mSelectedType;
  }

  @NonNull
  public static TotalTrafficViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotalTrafficViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TotalTrafficViewBinding>inflateInternal(inflater, R.layout.total_traffic_view, root, attachToRoot, component);
  }

  @NonNull
  public static TotalTrafficViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotalTrafficViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is detached and the caller places it.
    return ViewDataBinding.<TotalTrafficViewBinding>inflateInternal(inflater, R.layout.total_traffic_view, null, false, component);
  }

  /**
   * Meant for a view tree already inflated from total_traffic_view. The result is cast to this
   * abstract type.
   */
  public static TotalTrafficViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TotalTrafficViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TotalTrafficViewBinding)bind(component, view, R.layout.total_traffic_view);
  }
}
