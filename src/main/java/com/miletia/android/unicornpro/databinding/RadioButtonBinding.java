/*
 * Gives typed access to a radio_button layout by inflating it or by wrapping an inflated view.
 * Overloads without a component fill in DataBindingUtil's default one and call the deprecated
 * forms. Those pass the radio_button layout id to the base class, and the concrete subclass
 * created there supplies radioButtonImpl.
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
 * Binding for R.layout.radio_button: the platform radio button that RadioButton wraps. The
 * layout has no variables.
 */
public abstract class RadioButtonBinding extends ViewDataBinding {
  /**
   * The platform radio button, located by the id radio_button_impl during mapping.
   */
  @NonNull
  public final android.widget.RadioButton radioButtonImpl;

  protected RadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioButton radioButtonImpl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButtonImpl = radioButtonImpl;
  }

  @NonNull
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, with no parent layout
    // params.
    return ViewDataBinding.<RadioButtonBinding>inflateInternal(inflater, R.layout.radio_button, null, false, component);
  }

  @NonNull
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RadioButtonBinding>inflateInternal(inflater, R.layout.radio_button, root, attachToRoot, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one, and casts
   * the result to this type.
   */
  public static RadioButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadioButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated radio_button layout.
    return (RadioButtonBinding)bind(component, view, R.layout.radio_button);
  }
}
