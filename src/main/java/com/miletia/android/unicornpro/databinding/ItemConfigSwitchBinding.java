/*
 * Holds the typed handle to the item_config_switch layout. It exposes switchView and the title and
 * description variables. Callers inflate or bind a row, then set the two strings through the
 * abstract setters that a concrete subclass implements. The getters return the stored fields, null
 * until set. The overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil's default component.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

/**
 * Binding for R.layout.item_config_switch: a title, a description and the switch, whose state
 * ConfigActivity sets itself.
 */
public abstract class ItemConfigSwitchBinding extends ViewDataBinding {
  /**
   * No bindable variable covers the checked state, so it stays whatever is set on this view
   * directly.
   */
  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial switchView;

  /**
   * Read back by getTitle; only a subclass writes it.
   */
  @Bindable
  protected java.lang.String mTitle;

  /**
   * Read back by getDescription; only a subclass writes it.
   */
  @Bindable
  protected java.lang.String mDescription;

  /**
   * The switch is the only view passed up, so the title and description views stay private to the
   * subclass.
   */
  protected ItemConfigSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.switchmaterial.SwitchMaterial switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
  }

  /**
   * Abstract here: the concrete subclass decides how the title reaches its view.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  /**
   * Abstract here, like setTitle; getDescription returns only the stored mDescription.
   */
  public abstract void setDescription(@Nullable java.lang.String description);

  @Nullable
  public java.lang.String getDescription() {
    return mDescription;
  }

  @NonNull
  public static ItemConfigSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfigSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root attributes that depend on a parent are not applied.
    return ViewDataBinding.<ItemConfigSwitchBinding>inflateInternal(inflater, R.layout.item_config_switch, null, false, component);
  }

  @NonNull
  public static ItemConfigSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfigSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When rows go inside a list container, pass it as root with attachToRoot false so the row's
    // layout params are honoured.
    return ViewDataBinding.<ItemConfigSwitchBinding>inflateInternal(inflater, R.layout.item_config_switch, root, attachToRoot, component);
  }

  public static ItemConfigSwitchBinding bind(@NonNull View view) {
    // Binds a row view inflated from item_config_switch by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConfigSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated item_config_switch layout.
    return (ItemConfigSwitchBinding)bind(component, view, R.layout.item_config_switch);
  }
}
