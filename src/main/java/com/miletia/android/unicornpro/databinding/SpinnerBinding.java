/*
 * Base type for a layout that pairs an icon with a platform Spinner. Its inflate and bind
 * overloads all lead to ViewDataBinding for R.layout.spinner; the shorter ones add the default
 * component or a null parent. The icon is the only bound value: it is set through the abstract
 * setIcon and read back with getIcon.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

/**
 * Binding for R.layout.spinner: an icon beside the platform spinner that the app's Spinner
 * wraps.
 */
public abstract class SpinnerBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null. It is exposed for direct use, since nothing in the
   * binding writes to it.
   */
  @NonNull
  public final Spinner spinner;

  /**
   * A nullable Integer, so the icon can be null. Only setIcon marks it dirty; writing the field
   * directly does not.
   */
  @Bindable
  protected Integer mIcon;

  protected SpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
  }

  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
    // Returns the stored id, which the view shows only after the pending pass runs.
    return mIcon;
  }

  @NonNull
  public static SpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpinnerBinding>inflateInternal(inflater, R.layout.spinner, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent.
    return ViewDataBinding.<SpinnerBinding>inflateInternal(inflater, R.layout.spinner, null, false, component);
  }

  public static SpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a spinner layout, or the cast fails.
    return (SpinnerBinding)bind(component, view, R.layout.spinner);
  }
}
