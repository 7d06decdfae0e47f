/*
 * Gives typed access to the config screen layout and the static ways to obtain it. The overloads
 * without a component forward with DataBindingUtil's default. The deprecated component-taking
 * overloads have ViewDataBinding inflate the layout, or look up an inflated one, and construct the
 * generated subclass, which hands the list in through the constructor.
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
 * Binding for R.layout.activity_config. It only exposes the settings list; the layout has no
 * variables.
 */
public abstract class ActivityConfigBinding extends ViewDataBinding {
  /**
   * Final and set once at construction, from the view that carries the list_view id in the layout.
   */
  @NonNull
  public final com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView listView;

  protected ActivityConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params from a container are applied to the root.
    return ViewDataBinding.<ActivityConfigBinding>inflateInternal(inflater, R.layout.activity_config, null, false, component);
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root is added to the given parent as part of inflation.
    return ViewDataBinding.<ActivityConfigBinding>inflateInternal(inflater, R.layout.activity_config, root, attachToRoot, component);
  }

  public static ActivityConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated activity_config layout.
    return (ActivityConfigBinding)bind(component, view, R.layout.activity_config);
  }
}
