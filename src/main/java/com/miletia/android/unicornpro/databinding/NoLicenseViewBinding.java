/*
 * Gives typed access to the no-licence notice and its activateButton. The static inflate overloads
 * create the view tree from R.layout.no_license_view through ViewDataBinding.inflateInternal. The
 * bind overloads build a binding around a tree that was already inflated. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), so every path reaches the same two library
 * calls with the same layout id.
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
 * Binding for R.layout.no_license_view: the notice shown without a licence and its activate
 * button. The layout has no variables.
 */
public abstract class NoLicenseViewBinding extends ViewDataBinding {
  /**
   * The field is final and set once in the constructor, so it always refers to the button mapped
   * from the layout.
   */
  @NonNull
  public final android.widget.Button activateButton;

  /**
   * The concrete subclass passes the button from its mapped array and 0 as the local field count.
   */
  protected NoLicenseViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button activateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateButton = activateButton;
  }

  @NonNull
  public static NoLicenseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoLicenseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the XML layout params of the root are not applied.
    return ViewDataBinding.<NoLicenseViewBinding>inflateInternal(inflater, R.layout.no_license_view, null, false, component);
  }

  @NonNull
  public static NoLicenseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, attachToRoot has no effect and the notice is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoLicenseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoLicenseViewBinding>inflateInternal(inflater, R.layout.no_license_view, root, attachToRoot, component);
  }

  public static NoLicenseViewBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoLicenseViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated no_license_view layout.
    return (NoLicenseViewBinding)bind(component, view, R.layout.no_license_view);
  }
}
