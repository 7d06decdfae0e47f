/*
 * Exposes the RecyclerListView of the userscript environment layout and offers inflate and bind
 * overloads that all use R.layout.userscript_env_activity. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent(). The deprecated overloads pass the given component
 * straight to inflateInternal or bind. No bindable value is declared, so the class holds only the
 * list view reference.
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
import com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView;

public abstract class UserscriptEnvActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerListView listView;

  /**
   * The list view arrives already resolved. Subclasses pass their observed field count on to the
   * base class.
   */
  protected UserscriptEnvActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static UserscriptEnvActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserscriptEnvActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root view is added to root, so root must then be non-null.
    return ViewDataBinding.<UserscriptEnvActivityBinding>inflateInternal(inflater, R.layout.userscript_env_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserscriptEnvActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserscriptEnvActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserscriptEnvActivityBinding>inflateInternal(inflater, R.layout.userscript_env_activity, null, false, component);
  }

  @NonNull
  public static UserscriptEnvActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserscriptEnvActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for the layout id to this type. The view must be the root of that
    // layout.
    return (UserscriptEnvActivityBinding)bind(component, view, R.layout.userscript_env_activity);
  }
}
