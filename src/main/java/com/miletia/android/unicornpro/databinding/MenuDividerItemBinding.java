/*
 * Creates or attaches the binding for the menu divider row. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.menu_divider_item. The overloads without a
 * component first look up DataBindingUtil.getDefaultComponent(), so both forms build the binding
 * the same way. bind wraps a view tree that was already inflated, and no state is kept between
 * calls.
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
 * Binding for R.layout.menu_divider_item, a static separator row of the main menu. The layout
 * has no variables and no views that the code reaches.
 */
public abstract class MenuDividerItemBinding extends ViewDataBinding {
  /**
   * Only the concrete subclass calls this. It passes 0 as the local field count because the layout
   * observes no fields.
   */
  protected MenuDividerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MenuDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's XML layout params are not applied, and the row is returned
    // unattached.
    return ViewDataBinding.<MenuDividerItemBinding>inflateInternal(inflater, R.layout.menu_divider_item, null, false, component);
  }

  @NonNull
  public static MenuDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, LayoutInflater ignores attachToRoot and returns the row on its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuDividerItemBinding>inflateInternal(inflater, R.layout.menu_divider_item, root, attachToRoot, component);
  }

  public static MenuDividerItemBinding bind(@NonNull View view) {
    // Uses the same default-component lookup as the inflate overloads, so inflated and bound rows
    // match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuDividerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated menu_divider_item layout.
    return (MenuDividerItemBinding)bind(component, view, R.layout.menu_divider_item);
  }
}
