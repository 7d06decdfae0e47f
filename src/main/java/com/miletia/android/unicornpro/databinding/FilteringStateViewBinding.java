/*
 * Typed access to the filtering_state_view layout: holds its icon ImageView and offers static
 * factories that inflate the layout or bind an already-inflated view of it. Overloads without a
 * component argument supply DataBindingUtil's default component and forward to the deprecated
 * ones, which pass the layout id to ViewDataBinding and cast the result to this type.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public abstract class FilteringStateViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImageView;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass in this package
   * passes 0.
   */
  protected FilteringStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageView = iconImageView;
  }

  @NonNull
  public static FilteringStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilteringStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilteringStateViewBinding>inflateInternal(inflater, R.layout.filtering_state_view, root, attachToRoot, component);
  }

  @NonNull
  public static FilteringStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilteringStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the new root view is left unattached and gets no layout params
    // from a container.
    return ViewDataBinding.<FilteringStateViewBinding>inflateInternal(inflater, R.layout.filtering_state_view, null, false, component);
  }

  public static FilteringStateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilteringStateViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilteringStateViewBinding)bind(component, view, R.layout.filtering_state_view);
  }
}
