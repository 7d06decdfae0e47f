/*
 * Typed access to the fragment_view layout, exposing its FrameLayout, with static factories that
 * inflate the layout or bind an existing view of it. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones, which delegate to ViewDataBinding
 * with R.layout.fragment_view and cast the result.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public abstract class FragmentViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainerLayout;

  protected FragmentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass in this package passes the layout's root here, so this field and getRoot()
    // refer to the same view.
    this.fragmentContainerLayout = fragmentContainerLayout;
  }

  @NonNull
  public static FragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned binding's root is
    // not added to it.
    return ViewDataBinding.<FragmentViewBinding>inflateInternal(inflater, R.layout.fragment_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewBinding>inflateInternal(inflater, R.layout.fragment_view, null, false, component);
  }

  public static FragmentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated fragment_view layout for the cast to apply.
    return (FragmentViewBinding)bind(component, view, R.layout.fragment_view);
  }
}
