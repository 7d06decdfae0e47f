/*
 * Exposes the views of the traffic_scope_spinners_view layout: a root LinearLayout that holds a
 * date-scope Spinner and a network-scope Spinner. The static inflate overloads build the view tree
 * from that layout and return its binding. The bind overloads attach a binding to a tree that
 * already exists. Each overload that takes no component fills in DataBindingUtil's default
 * component and forwards to its deprecated counterpart. The layout declares no bindable variables,
 * so the binding only hands out view references.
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
import com.miletia.android.unicornpro.ui.common.views.spinner.Spinner;

/**
 * Abstract, so instances come only through the static inflate and bind methods, which build them
 * via ViewDataBinding.
 */
public abstract class TrafficScopeSpinnersViewBinding extends ViewDataBinding {
  @NonNull
  public final Spinner dateScopeSpinner;

  @NonNull
  public final Spinner networkScopeSpinner;

  @NonNull
  public final LinearLayout thisLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the three views
   * arrive already located in the inflated tree.
   */
  protected TrafficScopeSpinnersViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner dateScopeSpinner, Spinner networkScopeSpinner, LinearLayout thisLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateScopeSpinner = dateScopeSpinner;
    this.networkScopeSpinner = networkScopeSpinner;
    this.thisLayout = thisLayout;
  }

  @NonNull
  public static TrafficScopeSpinnersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the new tree, and attachToRoot decides whether the tree
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.traffic_scope_spinners_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TrafficScopeSpinnersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrafficScopeSpinnersViewBinding>inflateInternal(inflater, R.layout.traffic_scope_spinners_view, root, attachToRoot, component);
  }

  @NonNull
  public static TrafficScopeSpinnersViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.traffic_scope_spinners_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TrafficScopeSpinnersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrafficScopeSpinnersViewBinding>inflateInternal(inflater, R.layout.traffic_scope_spinners_view, null, false, component);
  }

  public static TrafficScopeSpinnersViewBinding bind(@NonNull View view) {
    // view must be the root of a tree built from traffic_scope_spinners_view, because the layout
    // id passed down decides which binding is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TrafficScopeSpinnersViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrafficScopeSpinnersViewBinding)bind(component, view, R.layout.traffic_scope_spinners_view);
  }
}
