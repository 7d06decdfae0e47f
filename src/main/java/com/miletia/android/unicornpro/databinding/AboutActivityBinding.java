/*
 * Declares the typed binding for the about screen layout and the static ways to get one. The
 * inflate overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which have ViewDataBinding inflate the layout and build the generated subclass; bind
 * does the same for a view that is already inflated. setModel is left to that subclass, and
 * getModel just returns the field.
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
 * Binding for R.layout.about_activity. The model gives the version text and the four links
 * (release notes, open sources, privacy policy, terms of service), each opened by a row click.
 */
public abstract class AboutActivityBinding extends ViewDataBinding {
  /**
   * Written only by the generated setModel, and read again both when bindings execute and when
   * clicks fire, so it can be null at either time.
   */
  @Bindable
  protected com.miletia.android.unicornpro.ui.about.AboutActivity.ViewModel mModel;

  protected AboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable com.miletia.android.unicornpro.ui.about.AboutActivity.ViewModel model);

  @Nullable
  public com.miletia.android.unicornpro.ui.about.AboutActivity.ViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree starts detached, and its layout
    // params are not resolved against any parent.
    return ViewDataBinding.<AboutActivityBinding>inflateInternal(inflater, R.layout.about_activity, null, false, component);
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutActivityBinding>inflateInternal(inflater, R.layout.about_activity, root, attachToRoot, component);
  }

  public static AboutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated about_activity layout.
    return (AboutActivityBinding)bind(component, view, R.layout.about_activity);
  }
}
