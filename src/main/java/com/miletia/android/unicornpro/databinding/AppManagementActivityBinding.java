/*
 * Declares the binding for the app management screen layout, exposing the loading indicator layout
 * and the app list so the screen can drive them directly. The static inflate and bind methods hand
 * back an instance for R.layout.app_management_activity. With no bindable values, the binding
 * itself never updates these views.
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
 * Binding for R.layout.app_management_activity: the loading indicator layout and the app list.
 * The layout has no variables.
 */
public abstract class AppManagementActivityBinding extends ViewDataBinding {
  /**
   * Assigned from the subclass's id map; the screen shows or hides it itself.
   */
  @NonNull
  public final android.widget.LinearLayout indicatorLayout;

  /**
   * The app's own ListView type from its common views package, not the platform list widget.
   */
  @NonNull
  public final com.miletia.android.unicornpro.ui.common.views.listview.ListView listView;

  protected AppManagementActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout indicatorLayout,
      com.miletia.android.unicornpro.ui.common.views.listview.ListView listView) {
    // The local field count passed in is 0 from the subclass, so no observables are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorLayout = indicatorLayout;
    this.listView = listView;
  }

  @NonNull
  public static AppManagementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppManagementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return ViewDataBinding.<AppManagementActivityBinding>inflateInternal(inflater, R.layout.app_management_activity, null, false, component);
  }

  @NonNull
  public static AppManagementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppManagementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<AppManagementActivityBinding>inflateInternal(inflater, R.layout.app_management_activity, root, attachToRoot, component);
  }

  public static AppManagementActivityBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppManagementActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated app_management_activity layout.
    return (AppManagementActivityBinding)bind(component, view, R.layout.app_management_activity);
  }
}
