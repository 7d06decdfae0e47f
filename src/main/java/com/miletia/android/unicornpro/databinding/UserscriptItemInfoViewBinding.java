/*
 * Gives typed access to the userscript_item_info_view layout, either by inflating it or by
 * attaching to a view that was already inflated from it. Every inflate and bind overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * twin. That twin passes the layout id to ViewDataBinding and casts the result to this type. The
 * container field is set once in the constructor and is only read after that.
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

/**
 * Binding for R.layout.userscript_item_info_view. It exposes the row that holds the info
 * badges.
 */
public abstract class UserscriptItemInfoViewBinding extends ViewDataBinding {
  /**
   * The LinearLayout with the container id; it is final and set before any caller can reach the
   * binding.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Subclasses pass in the views they found in the layout, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected UserscriptItemInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * params, and a null root supplies none.
   */
  @NonNull
  public static UserscriptItemInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserscriptItemInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserscriptItemInfoViewBinding>inflateInternal(inflater, R.layout.userscript_item_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserscriptItemInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserscriptItemInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent.
    return ViewDataBinding.<UserscriptItemInfoViewBinding>inflateInternal(inflater, R.layout.userscript_item_info_view, null, false, component);
  }

  /**
   * For a view inflated from this layout by other means; no second inflation happens and the
   * binding wraps that same view.
   */
  public static UserscriptItemInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserscriptItemInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a userscript_item_info_view layout, or the cast fails.
    return (UserscriptItemInfoViewBinding)bind(component, view, R.layout.userscript_item_info_view);
  }
}
