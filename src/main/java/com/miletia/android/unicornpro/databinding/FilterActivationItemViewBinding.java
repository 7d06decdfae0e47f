/*
 * Declares the binding for the filter_activation_item_view layout, which has no bindable variables
 * and exposes no views as fields. It is created through the inflate overloads, which pass the
 * layout id to ViewDataBinding.inflateInternal, or attached to an existing view with bind. The
 * overloads without a component argument use DataBindingUtil's default component.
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

public abstract class FilterActivationItemViewBinding extends ViewDataBinding {

  /**
   * This constructor only forwards its arguments. The implementation passes a local field count of
   * 0.
   */
  protected FilterActivationItemViewBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FilterActivationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default component and forwards the parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterActivationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.filter_activation_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static FilterActivationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterActivationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the inflated view is returned unattached to any
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.filter_activation_item_view, null, false, component);
  }

  public static FilterActivationItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterActivationItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was laid out from filter_activation_item_view.
    return (FilterActivationItemViewBinding)bind(component, view, R.layout.filter_activation_item_view);
  }
}
