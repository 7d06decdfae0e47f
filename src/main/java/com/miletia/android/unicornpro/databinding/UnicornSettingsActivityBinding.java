package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView;

/**
 * Binding for R.layout.unicorn_settings_activity. It exposes the list as a final, non-null field.
 */
public abstract class UnicornSettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerListView listView;

  protected UnicornSettingsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    // listView is assigned once and never replaced.
    this.listView = listView;
  }

  @NonNull
  public static UnicornSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.unicorn_settings_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UnicornSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<UnicornSettingsActivityBinding>inflateInternal(inflater, R.layout.unicorn_settings_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UnicornSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent. The caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.unicorn_settings_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UnicornSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes unresolved.
    return ViewDataBinding.<UnicornSettingsActivityBinding>inflateInternal(inflater, R.layout.unicorn_settings_activity, null, false, component);
  }

  /**
   * For a view already inflated from unicorn_settings_activity.
   */
  public static UnicornSettingsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UnicornSettingsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views of this layout.
    return (UnicornSettingsActivityBinding)bind(component, view, R.layout.unicorn_settings_activity);
  }
}
