/*
 * Declares the binding type for the dns_custom_activity layout, exposing two EditTexts as public
 * final fields, titleEditText and addressesEditText. The layout has no variables. The static
 * methods inflate or bind R.layout.dns_custom_activity, and each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public abstract class DnsCustomActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressesEditText;

  @NonNull
  public final EditText titleEditText;

  /**
   * The parameters take addresses first, then title. Both have the same type, so a subclass that
   * swaps them still compiles but crosses the fields.
   */
  protected DnsCustomActivityBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull EditText addressesEditText, @NonNull EditText titleEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressesEditText = addressesEditText;
    this.titleEditText = titleEditText;
  }

  public static DnsCustomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DnsCustomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot through, so attachment to root is handled inside inflateInternal.
    return ViewDataBinding.<DnsCustomActivityBinding>inflateInternal(inflater, R.layout.dns_custom_activity, root, attachToRoot, component);
  }

  public static DnsCustomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DnsCustomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DnsCustomActivityBinding>inflateInternal(inflater, R.layout.dns_custom_activity, null, false, component);
  }

  public static DnsCustomActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DnsCustomActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the layout id identifies which layout's binding to build.
    return (DnsCustomActivityBinding)bind(component, view, R.layout.dns_custom_activity);
  }
}
