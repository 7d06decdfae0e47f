/*
 * Declares the binding for the app icon with name layout, exposing the icon ImageView and the name
 * TextView so the owning view can fill them directly. The static inflate and bind methods hand
 * back an instance for R.layout.app_icon_with_name_view. With no bindable values, no binding pass
 * ever changes these views.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

/**
 * Binding for R.layout.app_icon_with_name_view. The view sets the icon and the name itself;
 * the layout has no variables.
 */
public abstract class AppIconWithNameViewBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's view map and never reassigned.
   */
  @NonNull
  public final android.widget.ImageView appIconImageView;

  @NonNull
  public final android.widget.TextView appNameTextView;

  protected AppIconWithNameViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView appIconImageView,
      android.widget.TextView appNameTextView) {
    // The local field count passed in is 0 from the subclass, so no observables are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.appIconImageView = appIconImageView;
    this.appNameTextView = appNameTextView;
  }

  @NonNull
  public static AppIconWithNameViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppIconWithNameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return ViewDataBinding.<AppIconWithNameViewBinding>inflateInternal(inflater, R.layout.app_icon_with_name_view, null, false, component);
  }

  @NonNull
  public static AppIconWithNameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppIconWithNameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<AppIconWithNameViewBinding>inflateInternal(inflater, R.layout.app_icon_with_name_view, root, attachToRoot, component);
  }

  public static AppIconWithNameViewBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppIconWithNameViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated app_icon_with_name_view layout.
    return (AppIconWithNameViewBinding)bind(component, view, R.layout.app_icon_with_name_view);
  }
}
