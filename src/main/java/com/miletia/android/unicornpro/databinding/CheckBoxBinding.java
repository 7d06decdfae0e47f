/*
 * Abstract binding for the check_box layout that exposes its MaterialCheckBox as checkBoxImpl and
 * has no bindable variables. The factories either inflate R.layout.check_box, optionally into a
 * parent, or wrap an existing view through bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.miletia.android.unicornpro.R;

public abstract class CheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkBoxImpl;

  protected CheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkBoxImpl) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass constructor sets this field once, so the checkbox can be used right after
    // inflate or bind.
    this.checkBoxImpl = checkBoxImpl;
  }

  @NonNull
  public static CheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params to the inflated tree, and the tree is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<CheckBoxBinding>inflateInternal(inflater, R.layout.check_box, root, attachToRoot, component);
  }

  @NonNull
  public static CheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The inflated root is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckBoxBinding>inflateInternal(inflater, R.layout.check_box, null, false, component);
  }

  @NonNull
  public static CheckBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from check_box.
    return (CheckBoxBinding)bind(component, view, R.layout.check_box);
  }
}
