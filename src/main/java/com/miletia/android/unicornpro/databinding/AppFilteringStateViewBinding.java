/*
 * Declares the binding surface for the app filtering state layout: four bindable values (icon,
 * title, description, enabled) with getters, and abstract setters that the implementing class
 * fills in. The static inflate and bind methods hand back an instance for
 * R.layout.app_filtering_state_view. Callers set the values through the setters; the subclass
 * marks them dirty and applies them to the views on the next binding pass.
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
 * Binding for R.layout.app_filtering_state_view: an icon, a title, a description and the
 * state switch, which follows enabled.
 */
public abstract class AppFilteringStateViewBinding extends ViewDataBinding {
  /**
   * The only view exposed by field; the other views of the layout are reached only through the
   * bound values.
   */
  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial stateSwitch;

  @Bindable
  protected java.lang.Integer mIcon;

  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected java.lang.String mDescription;

  @Bindable
  protected java.lang.Boolean mEnabled;

  /**
   * stateSwitch comes from the subclass's view map; this constructor only stores it.
   */
  protected AppFilteringStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.switchmaterial.SwitchMaterial stateSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateSwitch = stateSwitch;
  }

  /**
   * Implemented by the subclass, which also sets a dirty bit and schedules a rebind.
   */
  public abstract void setIcon(@Nullable java.lang.Integer icon);

  @Nullable
  public java.lang.Integer getIcon() {
    return mIcon;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable java.lang.String description);

  @Nullable
  public java.lang.String getDescription() {
    return mDescription;
  }

  public abstract void setEnabled(@Nullable java.lang.Boolean enabled);

  @Nullable
  public java.lang.Boolean getEnabled() {
    return mEnabled;
  }

  @NonNull
  public static AppFilteringStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppFilteringStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return ViewDataBinding.<AppFilteringStateViewBinding>inflateInternal(inflater, R.layout.app_filtering_state_view, null, false, component);
  }

  @NonNull
  public static AppFilteringStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppFilteringStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<AppFilteringStateViewBinding>inflateInternal(inflater, R.layout.app_filtering_state_view, root, attachToRoot, component);
  }

  public static AppFilteringStateViewBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFilteringStateViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated app_filtering_state_view layout.
    return (AppFilteringStateViewBinding)bind(component, view, R.layout.app_filtering_state_view);
  }
}
