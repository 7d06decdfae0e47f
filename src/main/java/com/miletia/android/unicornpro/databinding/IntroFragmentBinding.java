/*
 * Gives typed access to the two child views of the intro_fragment layout, pagingView and
 * viewPager. An instance comes from an inflate or bind factory. The Impl subclass finds both views
 * by id while mapping the hierarchy and passes them to the constructor, and the fields never
 * change after that. The overloads without a component argument forward to the deprecated ones
 * with DataBindingUtil's default component.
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
 * Binding for R.layout.intro_fragment: the page view and the page dots below it. The layout has
 * no variables.
 */
public abstract class IntroFragmentBinding extends ViewDataBinding {
  /**
   * Found by the id paging_view rather than by a binding tag, at slot 2 of the mapped views.
   */
  @NonNull
  public final com.miletia.android.unicornpro.ui.intro.views.IntroPagingView pagingView;

  /**
   * Found by the id view_pager at slot 1. The constructor receives pagingView first, so the
   * argument order differs from the slot order.
   */
  @NonNull
  public final com.miletia.android.unicornpro.ui.common.views.viewpager.ViewPager viewPager;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing in this layout is observed.
   */
  protected IntroFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.miletia.android.unicornpro.ui.intro.views.IntroPagingView pagingView,
      com.miletia.android.unicornpro.ui.common.views.viewpager.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagingView = pagingView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static IntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root attributes that depend on a parent are not applied.
    return ViewDataBinding.<IntroFragmentBinding>inflateInternal(inflater, R.layout.intro_fragment, null, false, component);
  }

  @NonNull
  public static IntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<IntroFragmentBinding>inflateInternal(inflater, R.layout.intro_fragment, root, attachToRoot, component);
  }

  public static IntroFragmentBinding bind(@NonNull View view) {
    // Use this for a view that was inflated without these factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated intro_fragment layout.
    return (IntroFragmentBinding)bind(component, view, R.layout.intro_fragment);
  }
}
