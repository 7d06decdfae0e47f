/*
 * Abstract binding for the circle_indicator layout that exposes its CircularProgressIndicator and
 * keeps three nullable Integer values: width, height and color. Subclasses set these values
 * through the abstract setters. The getters return the stored boxed values, null included. The
 * static inflate and bind factories all resolve to R.layout.circle_indicator, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.miletia.android.unicornpro.R;

public abstract class CircleIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator progressIndicator;

  /**
   * A boxed Integer, so an unset width is null rather than 0, and any code that unboxes it must
   * handle null.
   */
  @Bindable
  protected Integer mWidth;

  @Bindable
  protected Integer mHeight;

  /**
   * Also nullable. This class applies no default color.
   */
  @Bindable
  protected Integer mColor;

  protected CircleIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator progressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once, so the indicator can be reached right after inflate or bind.
    this.progressIndicator = progressIndicator;
  }

  public abstract void setWidth(@Nullable Integer width);

  @Nullable
  public Integer getWidth() {
    return mWidth;
  }

  public abstract void setHeight(@Nullable Integer height);

  @Nullable
  public Integer getHeight() {
    return mHeight;
  }

  public abstract void setColor(@Nullable Integer color);

  @Nullable
  public Integer getColor() {
    return mColor;
  }

  @NonNull
  public static CircleIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params to the inflated tree, and the tree is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<CircleIndicatorBinding>inflateInternal(inflater, R.layout.circle_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static CircleIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<CircleIndicatorBinding>inflateInternal(inflater, R.layout.circle_indicator, null, false, component);
  }

  @NonNull
  public static CircleIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from circle_indicator.
    return (CircleIndicatorBinding)bind(component, view, R.layout.circle_indicator);
  }
}
