/*
 * Typed handle for the app_detail_activity layout, exposing twelve views. These are the app detail
 * view, the traffic graph wrapper, the traffic scope spinners, two guide text views, six filtering
 * state views and the scroll view. It holds two bindable variables, the package name and the uid,
 * each with a getter here and an abstract setter that the concrete subclass implements. The static
 * inflate and bind overloads all end in ViewDataBinding with R.layout.app_detail_activity; the
 * ones without a component pass the default component.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.app.common.views.TrafficScopeSpinnersView;
import com.miletia.android.unicornpro.ui.app.detail.views.AppDetailView;
import com.miletia.android.unicornpro.ui.app.detail.views.AppFilteringStateView;
import com.miletia.android.unicornpro.ui.app.detail.views.AppTrafficGraphViewWrapper;

public abstract class AppDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppDetailView appDetailView;

  @NonNull
  public final TextView appSettingGuideTextView;

  /**
   * This is the first of six AppFilteringStateView fields. The subclass fills all of them from
   * id-mapped view slots.
   */
  @NonNull
  public final AppFilteringStateView censorshipBypassingStateView;

  @NonNull
  public final AppFilteringStateView contentBlockingStateView;

  @NonNull
  public final AppFilteringStateView firewallCellStateView;

  @NonNull
  public final TextView firewallGuideTextView;

  @NonNull
  public final AppFilteringStateView firewallWifiStateView;

  @NonNull
  public final AppFilteringStateView httpsFilteringStateView;

  @NonNull
  public final AppFilteringStateView networkFilteringStateView;

  /**
   * Occupies slot 0 in the subclass's mapping, which makes it the layout's root view.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppTrafficGraphViewWrapper trafficGraphViewWrapper;

  @NonNull
  public final TrafficScopeSpinnersView trafficScopeSpinnersView;

  /**
   * Written by setPackageName in the subclass, which also schedules a refresh of the app detail
   * view.
   */
  @Bindable
  protected String mPackageName;

  /**
   * Boxed, so it is null when no uid has been supplied. getUid returns whatever setUid last
   * stored.
   */
  @Bindable
  protected Integer mUid;

  /**
   * Parameters are ordered alphabetically by field name, not by layout position. The subclass must
   * pass the mapped slots in this same order.
   */
  protected AppDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppDetailView appDetailView, TextView appSettingGuideTextView,
      AppFilteringStateView censorshipBypassingStateView,
      AppFilteringStateView contentBlockingStateView,
      AppFilteringStateView firewallCellStateView, TextView firewallGuideTextView,
      AppFilteringStateView firewallWifiStateView, AppFilteringStateView httpsFilteringStateView,
      AppFilteringStateView networkFilteringStateView, ScrollView scrollView,
      AppTrafficGraphViewWrapper trafficGraphViewWrapper,
      TrafficScopeSpinnersView trafficScopeSpinnersView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appDetailView = appDetailView;
    this.appSettingGuideTextView = appSettingGuideTextView;
    this.censorshipBypassingStateView = censorshipBypassingStateView;
    this.contentBlockingStateView = contentBlockingStateView;
    this.firewallCellStateView = firewallCellStateView;
    this.firewallGuideTextView = firewallGuideTextView;
    this.firewallWifiStateView = firewallWifiStateView;
    this.httpsFilteringStateView = httpsFilteringStateView;
    this.networkFilteringStateView = networkFilteringStateView;
    this.scrollView = scrollView;
    this.trafficGraphViewWrapper = trafficGraphViewWrapper;
    this.trafficScopeSpinnersView = trafficScopeSpinnersView;
  }

  public abstract void setPackageName(@Nullable String packageName);

  @Nullable
  public String getPackageName() {
    return mPackageName;
  }

  public abstract void setUid(@Nullable Integer uid);

  @Nullable
  public Integer getUid() {
    return mUid;
  }

  @NonNull
  public static AppDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against the given parent; with attachToRoot true, the root is added to that parent
    // at once.
    return ViewDataBinding.<AppDetailActivityBinding>inflateInternal(inflater, R.layout.app_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AppDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the view tree comes back detached and the caller must
    // place it.
    return ViewDataBinding.<AppDetailActivityBinding>inflateInternal(inflater, R.layout.app_detail_activity, null, false, component);
  }

  public static AppDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding to create for the view.
    return (AppDetailActivityBinding)bind(component, view, R.layout.app_detail_activity);
  }
}
