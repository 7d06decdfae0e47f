/*
 * Declares the binding for the filtering_path_view layout, which carries no bindable values and
 * exposes a single LinearLayout, containerLayout. The static inflate and bind overloads create or
 * attach an instance for that layout. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones that do the work.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public abstract class FilteringPathViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Takes the container already located in the inflated tree; the subclass passes the layout's
   * root view here.
   */
  protected FilteringPathViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
  }

  @NonNull
  public static FilteringPathViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilteringPathViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates filtering_path_view into the given parent, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FilteringPathViewBinding>inflateInternal(inflater, R.layout.filtering_path_view, root, attachToRoot, component);
  }

  @NonNull
  public static FilteringPathViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilteringPathViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FilteringPathViewBinding>inflateInternal(inflater, R.layout.filtering_path_view, null, false, component);
  }

  public static FilteringPathViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilteringPathViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the cast assumes the view came from
    // filtering_path_view.
    return (FilteringPathViewBinding)bind(component, view, R.layout.filtering_path_view);
  }
}
