/*
 * Gives callers typed access to a padding_item layout, either by inflating it or by wrapping a
 * view already inflated. Overloads without a component fill in DataBindingUtil's default one and
 * call a deprecated form. The deprecated form passes the padding_item layout id to the base class,
 * and the concrete subclass created there fills paddingLayout.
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
 * Binding for R.layout.padding_item: an empty row whose height PaddingItem sets on
 * paddingLayout. The layout has no variables.
 */
public abstract class PaddingItemBinding extends ViewDataBinding {
  /**
   * Filled from the view with id padding_layout, found during mapping.
   */
  @NonNull
  public final android.widget.LinearLayout paddingLayout;

  protected PaddingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout paddingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paddingLayout = paddingLayout;
  }

  @NonNull
  public static PaddingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaddingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached and without a parent's
    // layout params.
    return ViewDataBinding.<PaddingItemBinding>inflateInternal(inflater, R.layout.padding_item, null, false, component);
  }

  @NonNull
  public static PaddingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaddingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaddingItemBinding>inflateInternal(inflater, R.layout.padding_item, root, attachToRoot, component);
  }

  /**
   * Reuses a view already inflated from this layout instead of inflating again, and casts the
   * result to this type.
   */
  public static PaddingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaddingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated padding_item layout.
    return (PaddingItemBinding)bind(component, view, R.layout.padding_item);
  }
}
