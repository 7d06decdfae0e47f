/*
 * Creates the binding object for the logo_fragment layout, either by inflating it or by wrapping a
 * view that is already inflated. Each overload that takes no component fills in DataBindingUtil's
 * default component and forwards to its deprecated twin. The twins call the ViewDataBinding static
 * helpers with R.layout.logo_fragment. Every result is typed as this abstract class.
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
 * Binding for R.layout.logo_fragment, the static logo shown while the app starts. The layout
 * has no variables and no views that the code reaches.
 */
public abstract class LogoFragmentBinding extends ViewDataBinding {
  /**
   * LogoFragmentBindingImpl passes 0 for _localFieldCount, because its onFieldChange observes no
   * field.
   */
  protected LogoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LogoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root's layout params are not resolved against any parent,
    // and the view stays detached until the caller adds it.
    return ViewDataBinding.<LogoFragmentBinding>inflateInternal(inflater, R.layout.logo_fragment, null, false, component);
  }

  @NonNull
  public static LogoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogoFragmentBinding>inflateInternal(inflater, R.layout.logo_fragment, root, attachToRoot, component);
  }

  public static LogoFragmentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated logo_fragment layout.
    return (LogoFragmentBinding)bind(component, view, R.layout.logo_fragment);
  }
}
