/*
 * Exposes the four TrafficAmountView children of traffic_card_container_view as final fields:
 * blocked content, threat, tracker and traffic amount. Callers configure each card directly
 * through these fields, because the binding declares no variables. The static inflate and bind
 * methods create a binding or attach one to an existing view. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which name
 * R.layout.traffic_card_container_view.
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
import com.miletia.android.unicornpro.ui.main.views.TrafficAmountView;

public abstract class TrafficCardContainerViewBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor and never replaced; the values come straight from
   * the subclass.
   */
  @NonNull
  public final TrafficAmountView blockedContentCountView;

  @NonNull
  public final TrafficAmountView blockedThreatCountView;

  @NonNull
  public final TrafficAmountView blockedTrackerCountView;

  @NonNull
  public final TrafficAmountView blockedTrafficAmountView;

  /**
   * The arguments come in the order content, threat, tracker, traffic.
   * TrafficCardContainerViewBindingImpl must pass its views in this order, even though their array
   * slots are numbered differently.
   */
  protected TrafficCardContainerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TrafficAmountView blockedContentCountView,
      TrafficAmountView blockedThreatCountView, TrafficAmountView blockedTrackerCountView,
      TrafficAmountView blockedTrafficAmountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockedContentCountView = blockedContentCountView;
    this.blockedThreatCountView = blockedThreatCountView;
    this.blockedTrackerCountView = blockedTrackerCountView;
    this.blockedTrafficAmountView = blockedTrafficAmountView;
  }

  @NonNull
  public static TrafficCardContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrafficCardContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrafficCardContainerViewBinding>inflateInternal(inflater, R.layout.traffic_card_container_view, root, attachToRoot, component);
  }

  @NonNull
  public static TrafficCardContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrafficCardContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the root to a hierarchy.
    return ViewDataBinding.<TrafficCardContainerViewBinding>inflateInternal(inflater, R.layout.traffic_card_container_view, null, false, component);
  }

  public static TrafficCardContainerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrafficCardContainerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that bind returns for the traffic_card_container_view layout to this type.
    return (TrafficCardContainerViewBinding)bind(component, view, R.layout.traffic_card_container_view);
  }
}
