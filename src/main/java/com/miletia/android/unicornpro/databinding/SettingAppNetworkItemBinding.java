/*
 * Declares the typed binding for one app row: two public views the caller can reach directly, four
 * bindable values with getters, and abstract setters. The generated implementation fills in those
 * setters so that each one marks its dirty bit and schedules a rebind. The static inflate and bind
 * methods all route to ViewDataBinding, and the short forms pass the default binding component, so
 * callers get the implementation class back typed as this one.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.miletia.android.unicornpro.R;

/**
 * Binding for R.layout.setting_app_network_item, one app's row in the external app network
 * settings: icon, name, a description that follows the switch, and the switch.
 */
public abstract class SettingAppNetworkItemBinding extends ViewDataBinding {
  /**
   * The row's root layout; the implementation sets its enabled state from isEnabled.
   */
  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Exposed so callers can reach the switch itself; the binding only sets its enabled state, never
   * whether it is checked.
   */
  @NonNull
  public final SwitchMaterial switchView;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mTitle;

  /**
   * A nullable wrapper: null unboxes to false in the implementation, which disables both the row
   * and the switch.
   */
  @Bindable
  protected Boolean mIsEnabled;

  /**
   * Only chooses the description text; it is not pushed onto switchView here, and null counts as
   * false when unboxed.
   */
  @Bindable
  protected Boolean mIsChecked;

  protected SettingAppNetworkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, SwitchMaterial switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.switchView = switchView;
  }

  /**
   * Each abstract setter is implemented to store the value, set its dirty bit and request a
   * rebind, so the views change on the next pass, not at once.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  @Nullable
  public Boolean getIsEnabled() {
    return mIsEnabled;
  }

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  @NonNull
  public static SettingAppNetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingAppNetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingAppNetworkItemBinding>inflateInternal(inflater, R.layout.setting_app_network_item, root, attachToRoot, component);
  }

  @NonNull
  public static SettingAppNetworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingAppNetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent.
    return ViewDataBinding.<SettingAppNetworkItemBinding>inflateInternal(inflater, R.layout.setting_app_network_item, null, false, component);
  }

  public static SettingAppNetworkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingAppNetworkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a setting_app_network_item layout, or the cast fails.
    return (SettingAppNetworkItemBinding)bind(component, view, R.layout.setting_app_network_item);
  }
}
