/*
 * Abstract binding for the check_circle layout that exposes its ImageView, holds a nullable
 * Boolean checked state and offers the usual inflate and bind factories for R.layout.check_circle.
 * setIsChecked is abstract, so the subclass turns the state into an image, while getIsChecked just
 * returns the stored Boolean, which may be null. The factories without a component argument
 * delegate with DataBindingUtil.getDefaultComponent().
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public abstract class CheckCircleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  protected Boolean mIsChecked;

  protected CheckCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    // Returns the stored value as it is, including null, not the unboxed false used for drawing.
    return mIsChecked;
  }

  @NonNull
  public static CheckCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params to the inflated tree, and the tree is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<CheckCircleBinding>inflateInternal(inflater, R.layout.check_circle, root, attachToRoot, component);
  }

  @NonNull
  public static CheckCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckCircleBinding>inflateInternal(inflater, R.layout.check_circle, null, false, component);
  }

  @NonNull
  public static CheckCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from check_circle.
    return (CheckCircleBinding)bind(component, view, R.layout.check_circle);
  }
}
