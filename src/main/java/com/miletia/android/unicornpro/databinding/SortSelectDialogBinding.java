/*
 * Base type for the sort dialog layout, which holds four RadioTitleView rows. Its static inflate
 * and bind overloads all lead to ViewDataBinding for R.layout.sort_select_dialog; the shorter ones
 * fill in the default component, or a null parent with false. The layout binds no values, so this
 * type only carries the four rows for callers to use directly.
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
import com.miletia.android.unicornpro.ui.common.views.RadioTitleView;

/**
 * Binding for R.layout.sort_select_dialog: one radio row per sort factor, in the order app name,
 * traffic, blocked requests, total requests.
 */
public abstract class SortSelectDialogBinding extends ViewDataBinding {
  /**
   * All four rows are set once in the constructor and are never null.
   */
  @NonNull
  public final RadioTitleView appNameRadioTitleView;

  @NonNull
  public final RadioTitleView blockedRequestRadioTitleView;

  @NonNull
  public final RadioTitleView totalRequestRadioTitleView;

  @NonNull
  public final RadioTitleView trafficRadioTitleView;

  /**
   * The parameters come in name order (app name, blocked, total, traffic), not in screen order. A
   * subclass must pass each view to its matching parameter.
   */
  protected SortSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioTitleView appNameRadioTitleView, RadioTitleView blockedRequestRadioTitleView,
      RadioTitleView totalRequestRadioTitleView, RadioTitleView trafficRadioTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appNameRadioTitleView = appNameRadioTitleView;
    this.blockedRequestRadioTitleView = blockedRequestRadioTitleView;
    this.totalRequestRadioTitleView = totalRequestRadioTitleView;
    this.trafficRadioTitleView = trafficRadioTitleView;
  }

  @NonNull
  public static SortSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SortSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params; with true, the view is also
    // added to it.
    return ViewDataBinding.<SortSelectDialogBinding>inflateInternal(inflater, R.layout.sort_select_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SortSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SortSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent.
    return ViewDataBinding.<SortSelectDialogBinding>inflateInternal(inflater, R.layout.sort_select_dialog, null, false, component);
  }

  public static SortSelectDialogBinding bind(@NonNull View view) {
    // Uses the default component. The view must already come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SortSelectDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a sort_select_dialog layout, or the cast fails.
    return (SortSelectDialogBinding)bind(component, view, R.layout.sort_select_dialog);
  }
}
