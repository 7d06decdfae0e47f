/*
 * Holds the typed handle to the intro_start_page layout and exposes its button. With no variables,
 * callers just inflate or bind and then work with the button directly, for example to attach a
 * click listener. The Impl subclass finds the button by id during mapping and passes it to the
 * constructor. The overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil's default component.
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
 * Binding for R.layout.intro_start_page: the first intro page with its start button. The layout
 * has no variables.
 */
public abstract class IntroStartPageBinding extends ViewDataBinding {
  /**
   * Found by the id button at slot 1, and never reassigned.
   */
  @NonNull
  public final android.widget.Button button;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing in this layout is observed.
   */
  protected IntroStartPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static IntroStartPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root attributes that depend on a parent are not applied.
    return ViewDataBinding.<IntroStartPageBinding>inflateInternal(inflater, R.layout.intro_start_page, null, false, component);
  }

  @NonNull
  public static IntroStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when the page goes inside an existing ViewGroup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<IntroStartPageBinding>inflateInternal(inflater, R.layout.intro_start_page, root, attachToRoot, component);
  }

  public static IntroStartPageBinding bind(@NonNull View view) {
    // Binds a view inflated from intro_start_page by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroStartPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated intro_start_page layout.
    return (IntroStartPageBinding)bind(component, view, R.layout.intro_start_page);
  }
}
