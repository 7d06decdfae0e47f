/*
 * Gives typed access to the total_traffic_view_item layout, whose only exposed view is a
 * LinearLayout wrapper. The static inflate and bind methods are the entry points. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and pass control to the
 * deprecated overloads, which either inflate R.layout.total_traffic_view_item or bind a view that
 * already exists.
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

public abstract class TotalTrafficViewItemBinding extends ViewDataBinding {
  /**
   * The root of the layout, set once in the constructor; TotalTrafficViewItemBindingImpl passes
   * bindings[0] here.
   */
  @NonNull
  public final LinearLayout wrapperLayout;

  protected TotalTrafficViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout wrapperLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrapperLayout = wrapperLayout;
  }

  @NonNull
  public static TotalTrafficViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.total_traffic_view_item to inflateInternal, so the inflated view always
   * matches this binding type.
   */
  @NonNull
  @Deprecated
  public static TotalTrafficViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TotalTrafficViewItemBinding>inflateInternal(inflater, R.layout.total_traffic_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static TotalTrafficViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static TotalTrafficViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TotalTrafficViewItemBinding>inflateInternal(inflater, R.layout.total_traffic_view_item, null, false, component);
  }

  public static TotalTrafficViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from total_traffic_view_item and casts the result to this
   * type.
   */
  @Deprecated
  public static TotalTrafficViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TotalTrafficViewItemBinding)bind(component, view, R.layout.total_traffic_view_item);
  }
}
