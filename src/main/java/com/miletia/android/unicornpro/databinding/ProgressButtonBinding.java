/*
 * Typed handle on a progress_button layout holding two bindable values, progressing and text.
 * Callers get one through an inflate overload or through bind on an inflated view. The abstract
 * setters are implemented by the concrete subclass, which stores the value, marks it dirty and
 * requests a rebind, while the getters here just read the stored fields. Overloads without a
 * component use DataBindingUtil's default one.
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
 * Binding for R.layout.progress_button: a button with a text and an indicator that shows while
 * progressing, during which the button is disabled.
 */
public abstract class ProgressButtonBinding extends ViewDataBinding {
  /**
   * Boxed, so it can be null; the subclass treats null as not progressing.
   */
  @Bindable
  protected java.lang.Boolean mProgressing;

  /**
   * Null until setText is called; the button text is set from it on the next pass.
   */
  @Bindable
  protected java.lang.String mText;

  protected ProgressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The views do not change during this call, only when the scheduled pass runs;
   * executePendingBindings forces it at once.
   */
  public abstract void setProgressing(@Nullable java.lang.Boolean progressing);

  @Nullable
  public java.lang.Boolean getProgressing() {
    return mProgressing;
  }

  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

  @NonNull
  public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, without a parent's layout
    // params.
    return ViewDataBinding.<ProgressButtonBinding>inflateInternal(inflater, R.layout.progress_button, null, false, component);
  }

  @NonNull
  public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressButtonBinding>inflateInternal(inflater, R.layout.progress_button, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ProgressButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated progress_button layout.
    return (ProgressButtonBinding)bind(component, view, R.layout.progress_button);
  }
}
