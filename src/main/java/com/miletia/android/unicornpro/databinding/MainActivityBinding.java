/*
 * Exposes the views of the main_activity layout as public final fields and holds the two bindable
 * values that drive it: the update-need count and the alert bar model. Callers get an instance
 * through the static inflate or bind methods, which resolve R.layout.main_activity through
 * ViewDataBinding. MainActivityBindingImpl implements the abstract setters: each stores the value
 * in its protected field, marks it dirty and schedules a rebind. The getters only read those
 * fields back, so they return the last value set, or null before any set.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.common.views.AlertBar;
import com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView;
import com.miletia.android.unicornpro.ui.main.views.MainActionBar;
import com.miletia.android.unicornpro.ui.main.views.TrafficCardContainerView;
import com.miletia.android.unicornpro.ui.main.views.VpnPowerButton;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final MainActionBar actionBar;

  @NonNull
  public final TextView detailGuideTextView;

  @NonNull
  public final RecyclerListView menuListView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final LinearLayout screenLayout;

  /**
   * The root view of the layout; MainActivityBindingImpl supplies it from slot 0 of its mapped
   * bindings array.
   */
  @NonNull
  public final DrawerLayout thisLayout;

  @NonNull
  public final TrafficCardContainerView trafficCardContainerView;

  @NonNull
  public final VpnPowerButton vpnPowerButton;

  @NonNull
  public final FrameLayout vpnPowerButtonLayout;

  /**
   * Boxed so it can be null; MainActivityBindingImpl unboxes a null count to 0 before handing it
   * to the action bar.
   */
  @Bindable
  protected Integer mUpdateNeedCount;

  @Bindable
  protected AlertBar.ViewModel mAlertbar;

  /**
   * MainActivityBindingImpl passes 0 for _localFieldCount and casts every view argument out of the
   * array built by mapBindings.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainActionBar actionBar, TextView detailGuideTextView, RecyclerListView menuListView,
      NavigationView navigationView, LinearLayout screenLayout, DrawerLayout thisLayout,
      TrafficCardContainerView trafficCardContainerView, VpnPowerButton vpnPowerButton,
      FrameLayout vpnPowerButtonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.detailGuideTextView = detailGuideTextView;
    this.menuListView = menuListView;
    this.navigationView = navigationView;
    this.screenLayout = screenLayout;
    this.thisLayout = thisLayout;
    this.trafficCardContainerView = trafficCardContainerView;
    this.vpnPowerButton = vpnPowerButton;
    this.vpnPowerButtonLayout = vpnPowerButtonLayout;
  }

  public abstract void setUpdateNeedCount(@Nullable Integer updateNeedCount);

  @Nullable
  public Integer getUpdateNeedCount() {
    return mUpdateNeedCount;
  }

  public abstract void setAlertbar(@Nullable AlertBar.ViewModel alertbar);

  @Nullable
  public AlertBar.ViewModel getAlertbar() {
    return mAlertbar;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller must add
    // the returned root view to a hierarchy itself.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout parameters.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from main_activity instead of inflating a new one; the cast
    // assumes the view came from that layout.
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
