/*
 * Declares the binding type for a layout that holds a FragmentView, plus the static factories that
 * create it. Each inflate overload ends in inflateInternal with this layout's id, and the
 * overloads without a component take the default one from DataBindingUtil. bind attaches to a view
 * already inflated from the layout. There are no bindable values, so the binding only gives typed
 * access to fragmentView.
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
import com.miletia.android.unicornpro.ui.common.views.FragmentView;

/**
 * Binding for R.layout.resource_custom_activity. It exposes the fragment view that switches
 * between the list and the editor.
 */
public abstract class ResourceCustomActivityBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's mapped views and never reassigned.
   */
  @NonNull
  public final FragmentView fragmentView;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the component and root
   * are stored by ViewDataBinding.
   */
  protected ResourceCustomActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentView fragmentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentView = fragmentView;
  }

  @NonNull
  public static ResourceCustomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is also added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceCustomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by the
    // type argument.
    return ViewDataBinding.<ResourceCustomActivityBinding>inflateInternal(inflater, R.layout.resource_custom_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceCustomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceCustomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent.
    return ViewDataBinding.<ResourceCustomActivityBinding>inflateInternal(inflater, R.layout.resource_custom_activity, null, false, component);
  }

  /**
   * Uses the default component; the view must already be this layout's root.
   */
  public static ResourceCustomActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceCustomActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a resource_custom_activity layout, or the cast fails.
    return (ResourceCustomActivityBinding)bind(component, view, R.layout.resource_custom_activity);
  }
}
