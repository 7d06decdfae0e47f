/*
 * Gives typed access to a divider row layout that carries no data: there are no fields or setters,
 * only the inflate and bind entry points. The three-argument inflate and the one-argument bind
 * pass the default binding component to their deprecated overloads. Those overloads hand the
 * layout id to ViewDataBinding, so the result is the generated implementation cast to this type.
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
 * Binding for R.layout.setting_divider_item, a separator row with no variables and no exposed
 * views.
 */
public abstract class SettingDividerItemBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight through; the implementation gives zero, since nothing
   * here is observed.
   */
  protected SettingDividerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SettingDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params even when attachToRoot is false.
    return ViewDataBinding.<SettingDividerItemBinding>inflateInternal(inflater, R.layout.setting_divider_item, root, attachToRoot, component);
  }

  @NonNull
  public static SettingDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent.
    return ViewDataBinding.<SettingDividerItemBinding>inflateInternal(inflater, R.layout.setting_divider_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static SettingDividerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingDividerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a setting_divider_item layout, or the cast fails.
    return (SettingDividerItemBinding)bind(component, view, R.layout.setting_divider_item);
  }
}
