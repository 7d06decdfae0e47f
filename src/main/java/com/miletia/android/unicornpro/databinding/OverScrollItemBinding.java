/*
 * Gives typed access to the over-scroll row and its CircleIndicator. The static inflate overloads
 * create the row from R.layout.over_scroll_item through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a row that was already inflated. Each overload without a component looks up
 * DataBindingUtil.getDefaultComponent() and delegates to its component-taking form, so all paths
 * end in the same library calls with the same layout id.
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
 * Binding for R.layout.over_scroll_item: the loading indicator shown at the end of a list. The
 * layout has no variables.
 */
public abstract class OverScrollItemBinding extends ViewDataBinding {
  /**
   * The field is final and assigned once by the constructor, so the binding keeps the same
   * indicator view for its lifetime.
   */
  @NonNull
  public final com.miletia.android.unicornpro.ui.common.views.CircleIndicator indicator;

  /**
   * The subclass passes the indicator taken from its mapped view array and a local field count for
   * the observed fields.
   */
  protected OverScrollItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.miletia.android.unicornpro.ui.common.views.CircleIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
  }

  @NonNull
  public static OverScrollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverScrollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is returned with no parent, so its XML layout params are not applied until it is
    // added to a list.
    return ViewDataBinding.<OverScrollItemBinding>inflateInternal(inflater, R.layout.over_scroll_item, null, false, component);
  }

  @NonNull
  public static OverScrollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot is ignored. Pass the list's ViewGroup and false to get layout
    // params without attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverScrollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call, which fixes the layout id to
    // R.layout.over_scroll_item.
    return ViewDataBinding.<OverScrollItemBinding>inflateInternal(inflater, R.layout.over_scroll_item, root, attachToRoot, component);
  }

  public static OverScrollItemBinding bind(@NonNull View view) {
    // The default component is null unless DataBindingUtil.setDefaultComponent set one, and the
    // same holds for inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverScrollItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated over_scroll_item layout.
    return (OverScrollItemBinding)bind(component, view, R.layout.over_scroll_item);
  }
}
