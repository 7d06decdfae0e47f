/*
 * Declares the bindable state of a value row: four nullable fields that the subclass setters fill
 * and the getters here return unchanged. Static factories inflate the item_config_value layout or
 * wrap an existing view of it. Each inflate and bind overload without a component fetches
 * DataBindingUtil's default component and forwards to the overload that takes one, which calls
 * into ViewDataBinding with this layout's id.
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
 * Binding for R.layout.item_config_value: a title, a description and the current value, which
 * is hidden while shouldHideValue is true.
 */
public abstract class ItemConfigValueBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected java.lang.String mDescription;

  @Bindable
  protected java.lang.String mValue;

  /**
   * This is a boxed Boolean, so it may be null. The getter returns null as is, and callers should
   * not unbox it directly.
   */
  @Bindable
  protected java.lang.Boolean mShouldHideValue;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemConfigValueBindingImpl passes zero.
   */
  protected ItemConfigValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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

  public abstract void setValue(@Nullable java.lang.String value);

  @Nullable
  public java.lang.String getValue() {
    return mValue;
  }

  public abstract void setShouldHideValue(@Nullable java.lang.Boolean shouldHideValue);

  @Nullable
  public java.lang.Boolean getShouldHideValue() {
    return mShouldHideValue;
  }

  @NonNull
  public static ItemConfigValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfigValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated row is not attached to any
    // parent.
    return ViewDataBinding.<ItemConfigValueBinding>inflateInternal(inflater, R.layout.item_config_value, null, false, component);
  }

  @NonNull
  public static ItemConfigValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfigValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemConfigValueBinding>inflateInternal(inflater, R.layout.item_config_value, root, attachToRoot, component);
  }

  public static ItemConfigValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConfigValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated item_config_value layout.
    return (ItemConfigValueBinding)bind(component, view, R.layout.item_config_value);
  }
}
