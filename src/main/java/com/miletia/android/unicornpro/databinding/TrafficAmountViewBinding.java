/*
 * Declares the bindable state for the traffic_amount_view layout: theme, title, value, ready flag
 * and icon. Getters are defined here, and the setters are left abstract so the implementing class
 * can mark dirty bits and schedule a rebind. The static inflate and bind methods create a binding
 * or attach one to an existing view. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which name
 * R.layout.traffic_amount_view.
 */
package com.miletia.android.unicornpro.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.app.management.views.TrafficAmountView;

public abstract class TrafficAmountViewBinding extends ViewDataBinding {

  /**
   * These fields are written only through the subclass setters; each getter returns the last value
   * set, and null before that.
   */
  @Bindable
  protected TrafficAmountView.Theme mTheme;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValue;

  /**
   * Boxed so that it can be null; TrafficAmountViewBindingImpl unboxes a null as false.
   */
  @Bindable
  protected Boolean mIsReady;

  @Bindable
  protected Drawable mIcon;

  /**
   * No views are exposed as fields, so the constructor only forwards its arguments to
   * ViewDataBinding.
   */
  protected TrafficAmountViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the theme and request a rebind; reading it back goes through
   * getTheme.
   */
  public abstract void setTheme(@Nullable TrafficAmountView.Theme theme);

  @Nullable
  public TrafficAmountView.Theme getTheme() {
    return mTheme;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setIsReady(@Nullable Boolean isReady);

  @Nullable
  public Boolean getIsReady() {
    return mIsReady;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  @NonNull
  public static TrafficAmountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrafficAmountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrafficAmountViewBinding>inflateInternal(inflater, R.layout.traffic_amount_view, root, attachToRoot, component);
  }

  @NonNull
  public static TrafficAmountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrafficAmountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root to a
    // hierarchy.
    return ViewDataBinding.<TrafficAmountViewBinding>inflateInternal(inflater, R.layout.traffic_amount_view, null, false, component);
  }

  public static TrafficAmountViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrafficAmountViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrafficAmountViewBinding)bind(component, view, R.layout.traffic_amount_view);
  }
}
