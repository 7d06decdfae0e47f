/*
 * Declares the typed handle to an inflated status_activity layout: the root view plus the
 * RecyclerListView under it, reached through the listView field. Callers get an instance in one of
 * two ways. The inflate overloads build a fresh view tree, and bind wraps a tree that is already
 * inflated. Both routes end in ViewDataBinding's static helpers, which supply the concrete binding
 * that fills in listView.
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

/**
 * Binding for R.layout.status_activity. It exposes the list of status entries.
 */
public abstract class StatusActivityBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; the subclass passes the view it maps from
   * the list_view id.
   */
  @NonNull
  public final RecyclerListView listView;

  protected StatusActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  /**
   * Root supplies the layout params for the new tree, and with attachToRoot true the tree is also
   * added to root. Uses the app-wide default binding component.
   */
  @NonNull
  public static StatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatusActivityBinding>inflateInternal(inflater, R.layout.status_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StatusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent.
    return ViewDataBinding.<StatusActivityBinding>inflateInternal(inflater, R.layout.status_activity, null, false, component);
  }

  /**
   * Wraps a view tree that already exists; nothing is inflated, and the default component is used.
   */
  public static StatusActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a status_activity layout, or the cast fails.
    return (StatusActivityBinding)bind(component, view, R.layout.status_activity);
  }
}
