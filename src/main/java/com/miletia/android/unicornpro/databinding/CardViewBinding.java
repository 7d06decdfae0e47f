/*
 * Abstract binding for the card_view layout that exposes its two nested LinearLayouts, a
 * background layout and a main layout, as public final fields. It has no bindable variables. Its
 * static inflate and bind overloads all lead to ViewDataBinding.inflateInternal or bind with
 * R.layout.card_view, and the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class CardViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardViewBackgroundLayout;

  @NonNull
  public final LinearLayout cardViewMainLayout;

  protected CardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardViewBackgroundLayout, LinearLayout cardViewMainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass constructor assigns both views once, so callers can read them right after
    // inflate without waiting for a bind pass.
    this.cardViewBackgroundLayout = cardViewBackgroundLayout;
    this.cardViewMainLayout = cardViewMainLayout;
  }

  @NonNull
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params to the inflated tree, and the tree is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<CardViewBinding>inflateInternal(inflater, R.layout.card_view, root, attachToRoot, component);
  }

  @NonNull
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and no attach, so the caller places the returned root
    // itself.
    return ViewDataBinding.<CardViewBinding>inflateInternal(inflater, R.layout.card_view, null, false, component);
  }

  @NonNull
  public static CardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result for callers that already hold a view inflated from card_view.
    return (CardViewBinding)bind(component, view, R.layout.card_view);
  }
}
