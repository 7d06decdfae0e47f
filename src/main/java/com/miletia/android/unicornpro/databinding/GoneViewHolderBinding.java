/*
 * Typed access to the gone_view_holder layout, which exposes no child views; the class only
 * supplies factories that inflate the layout or bind an existing instance. Calls without a
 * component argument use DataBindingUtil's default component and forward to the deprecated
 * overloads, which hand R.layout.gone_view_holder to ViewDataBinding and cast what it returns.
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

public abstract class GoneViewHolderBinding extends ViewDataBinding {
  /**
   * With no view fields, the constructor only forwards the component, root and observed-field
   * count to ViewDataBinding.
   */
  protected GoneViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GoneViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoneViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot decides whether the new view is also added to it.
    return ViewDataBinding.<GoneViewHolderBinding>inflateInternal(inflater, R.layout.gone_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static GoneViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoneViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoneViewHolderBinding>inflateInternal(inflater, R.layout.gone_view_holder, null, false, component);
  }

  public static GoneViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoneViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoneViewHolderBinding)bind(component, view, R.layout.gone_view_holder);
  }
}
