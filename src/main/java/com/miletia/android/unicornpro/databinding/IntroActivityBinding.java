/*
 * Declares the binding for the intro_activity layout, which exposes one FragmentView and has no
 * bindable variables. Callers obtain it through the static inflate or bind overloads. The
 * overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the ones that take it, which inflate or attach R.layout.intro_activity.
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
import com.miletia.android.unicornpro.ui.common.views.FragmentView;

public abstract class IntroActivityBinding extends ViewDataBinding {
  /**
   * This field is public so the hosting code can reach the fragment container directly, and it is
   * fixed at construction.
   */
  @NonNull
  public final FragmentView fragmentView;

  protected IntroActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FragmentView fragmentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentView = fragmentView;
  }

  @NonNull
  public static IntroActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IntroActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<IntroActivityBinding>inflateInternal(inflater, R.layout.intro_activity, root, attachToRoot, component);
  }

  @NonNull
  public static IntroActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IntroActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<IntroActivityBinding>inflateInternal(inflater, R.layout.intro_activity, null, false, component);
  }

  @NonNull
  public static IntroActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IntroActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from intro_activity, and the cast narrows the base-class result.
    return (IntroActivityBinding)bind(component, view, R.layout.intro_activity);
  }
}
