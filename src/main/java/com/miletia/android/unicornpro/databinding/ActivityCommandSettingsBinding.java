/*
 * Declares the typed binding for the command settings layout. It exposes the switch and guide row
 * as public fields and the password as a bindable variable. The inflate and bind overloads without
 * a component fill in DataBindingUtil's default and forward, and the component-taking overloads
 * build the generated subclass through ViewDataBinding. setPassword is left to that subclass,
 * while getPassword only returns the stored field, which may not be on screen yet.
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
 * Binding for R.layout.activity_command_settings: the macro password text, the guide row and
 * the switch that turns command handling on and off.
 */
public abstract class ActivityCommandSettingsBinding extends ViewDataBinding {
  /**
   * This binding attaches no listener to the switch and never writes its state.
   */
  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial enabledSwitch;

  @NonNull
  public final android.widget.LinearLayout guideLayout;

  /**
   * Null until setPassword runs, and null is passed on to the text view as it is.
   */
  @Bindable
  protected java.lang.String mPassword;

  protected ActivityCommandSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.switchmaterial.SwitchMaterial enabledSwitch,
      android.widget.LinearLayout guideLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enabledSwitch = enabledSwitch;
    this.guideLayout = guideLayout;
  }

  public abstract void setPassword(@Nullable java.lang.String password);

  @Nullable
  public java.lang.String getPassword() {
    return mPassword;
  }

  @NonNull
  public static ActivityCommandSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommandSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root itself, for example through
    // setContentView.
    return ViewDataBinding.<ActivityCommandSettingsBinding>inflateInternal(inflater, R.layout.activity_command_settings, null, false, component);
  }

  @NonNull
  public static ActivityCommandSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommandSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommandSettingsBinding>inflateInternal(inflater, R.layout.activity_command_settings, root, attachToRoot, component);
  }

  public static ActivityCommandSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommandSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated activity_command_settings layout.
    return (ActivityCommandSettingsBinding)bind(component, view, R.layout.activity_command_settings);
  }
}
