/*
 * Binding base for the filter_group_empty_view layout. It has no bindable variables and exposes
 * only the refresh button. It offers static factories that either inflate the layout or attach to
 * a view that is already inflated.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public abstract class FilterGroupEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final Button refreshButton;

  /**
   * Takes the located button from the subclass and passes _localFieldCount on to ViewDataBinding.
   */
  protected FilterGroupEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button refreshButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshButton = refreshButton;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, root receives the inflated
   * view.
   */
  @NonNull
  public static FilterGroupEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterGroupEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument lets binding adapters come from a DataBindingComponent other than the
    // default one.
    return ViewDataBinding.<FilterGroupEmptyViewBinding>inflateInternal(inflater, R.layout.filter_group_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static FilterGroupEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterGroupEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and has no parent layout params.
    return ViewDataBinding.<FilterGroupEmptyViewBinding>inflateInternal(inflater, R.layout.filter_group_empty_view, null, false, component);
  }

  /**
   * Attaches to an existing view inflated from filter_group_empty_view.
   */
  public static FilterGroupEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterGroupEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding, so the view must come from this layout.
    return (FilterGroupEmptyViewBinding)bind(component, view, R.layout.filter_group_empty_view);
  }
}
