/*
 * Holds the typed handle to the intro_paging_view layout and exposes its pointContainer view.
 * There are no variables, so an instance is only inflated or bound and then used for view access.
 * The Impl subclass finds the container by id during mapping and passes it to the constructor. The
 * overloads without a component argument forward to the deprecated ones with DataBindingUtil's
 * default component.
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
 * Binding for R.layout.intro_paging_view. IntroPagingView adds the page dots to pointContainer;
 * the layout has no variables.
 */
public abstract class IntroPagingViewBinding extends ViewDataBinding {
  /**
   * Found by the id point_container at slot 1, and never reassigned.
   */
  @NonNull
  public final android.widget.LinearLayout pointContainer;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing in this layout is observed.
   */
  protected IntroPagingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout pointContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointContainer = pointContainer;
  }

  @NonNull
  public static IntroPagingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroPagingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root attributes that depend on a parent are not applied.
    return ViewDataBinding.<IntroPagingViewBinding>inflateInternal(inflater, R.layout.intro_paging_view, null, false, component);
  }

  @NonNull
  public static IntroPagingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when the layout goes inside an existing ViewGroup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroPagingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<IntroPagingViewBinding>inflateInternal(inflater, R.layout.intro_paging_view, root, attachToRoot, component);
  }

  public static IntroPagingViewBinding bind(@NonNull View view) {
    // Binds a view inflated from intro_paging_view by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroPagingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated intro_paging_view layout.
    return (IntroPagingViewBinding)bind(component, view, R.layout.intro_paging_view);
  }
}
