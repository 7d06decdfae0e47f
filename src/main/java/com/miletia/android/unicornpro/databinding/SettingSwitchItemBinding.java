/*
 * Declares the binding for a switch row built around a FeatureSwitchView, exposing the row layout
 * and that view as public fields and holding a title and a description as bindable strings. The
 * setters are abstract so the implementation can mark its dirty bits and request a rebind, while
 * the getters read the stored fields directly. The inflate and bind methods forward to
 * ViewDataBinding with this layout's id, and the short forms supply the default binding component.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.common.views.FeatureSwitchView;

/**
 * Binding for R.layout.setting_switch_item: a feature switch view with its title and
 * description, inside a tappable row.
 */
public abstract class SettingSwitchItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped views, so callers reach the row without
   * looking it up.
   */
  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Final and non-null; the implementation passes it in from the mapped views.
   */
  @NonNull
  public final FeatureSwitchView switchItemView;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  protected SettingSwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, FeatureSwitchView switchItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.switchItemView = switchItemView;
  }

  /**
   * Setting a value only schedules a rebind; the views change when the pending bindings run.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static SettingSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding, which inflates it and returns the matching binding
    // class cast to this type.
    return ViewDataBinding.<SettingSwitchItemBinding>inflateInternal(inflater, R.layout.setting_switch_item, root, attachToRoot, component);
  }

  @NonNull
  public static SettingSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent.
    return ViewDataBinding.<SettingSwitchItemBinding>inflateInternal(inflater, R.layout.setting_switch_item, null, false, component);
  }

  public static SettingSwitchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingSwitchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a setting_switch_item layout, or the cast fails.
    return (SettingSwitchItemBinding)bind(component, view, R.layout.setting_switch_item);
  }
}
