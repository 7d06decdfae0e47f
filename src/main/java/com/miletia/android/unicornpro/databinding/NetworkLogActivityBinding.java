/*
 * Gives typed access to the screen that lists the lines of one log. The listView field exposes the
 * RecyclerListView mapped from the layout. The static inflate and bind overloads build the binding
 * around a new or an existing view tree. Overloads without a component call the component-taking
 * ones with DataBindingUtil.getDefaultComponent(). Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.network_log_activity.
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
 * Binding for R.layout.network_log_activity: the list of lines of one network log file. The
 * layout has no variables.
 */
public abstract class NetworkLogActivityBinding extends ViewDataBinding {
  /**
   * The field is final and set once in the constructor, so it refers to the same view for the life
   * of the binding.
   */
  @NonNull
  public final com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView listView;

  /**
   * The subclass passes the list view taken from its mapped array, so the field is not null after
   * construction.
   */
  protected NetworkLogActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static NetworkLogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkLogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout params are dropped. Use the root overload when the
    // view goes into a container.
    return ViewDataBinding.<NetworkLogActivityBinding>inflateInternal(inflater, R.layout.network_log_activity, null, false, component);
  }

  @NonNull
  public static NetworkLogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. The returned binding still refers to the
    // inflated layout, not to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkLogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NetworkLogActivityBinding>inflateInternal(inflater, R.layout.network_log_activity, root, attachToRoot, component);
  }

  public static NetworkLogActivityBinding bind(@NonNull View view) {
    // The default component is null unless it was set with DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetworkLogActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated network_log_activity layout.
    return (NetworkLogActivityBinding)bind(component, view, R.layout.network_log_activity);
  }
}
