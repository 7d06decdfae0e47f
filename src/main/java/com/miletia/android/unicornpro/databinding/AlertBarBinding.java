/*
 * Gives typed access to the alert bar layout and its model variable. The overloads without a
 * component forward with DataBindingUtil's default, and the component-taking overloads have
 * ViewDataBinding inflate the layout, or wrap an inflated one, and build the generated subclass.
 * setModel is abstract and left to that subclass; getModel just returns mModel, which is null by
 * default.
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
 * Binding for R.layout.alert_bar. The model gives the alert text, the button text and the
 * button's click action. With a null model the bar is hidden.
 */
public abstract class AlertBarBinding extends ViewDataBinding {
  /**
   * Protected so the generated subclass can store into it; the Bindable mark is what gives the
   * model its generated variable id.
   */
  @Bindable
  protected com.miletia.android.unicornpro.ui.common.views.AlertBar.ViewModel mModel;

  protected AlertBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable com.miletia.android.unicornpro.ui.common.views.AlertBar.ViewModel model);

  @Nullable
  public com.miletia.android.unicornpro.ui.common.views.AlertBar.ViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static AlertBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller decides where the bar goes.
    return ViewDataBinding.<AlertBarBinding>inflateInternal(inflater, R.layout.alert_bar, null, false, component);
  }

  @NonNull
  public static AlertBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertBarBinding>inflateInternal(inflater, R.layout.alert_bar, root, attachToRoot, component);
  }

  public static AlertBarBinding bind(@NonNull View view) {
    // Uses the default component, the same one that the non-deprecated inflate overloads pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated alert_bar layout.
    return (AlertBarBinding)bind(component, view, R.layout.alert_bar);
  }
}
