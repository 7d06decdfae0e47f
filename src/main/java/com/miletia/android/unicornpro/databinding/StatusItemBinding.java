/*
 * Declares the typed handle to a status_item layout, whose one bound value is the text string held
 * in mText. setText is left to the subclass, which stores the value and schedules the view update;
 * getText reads back whatever was last stored. The static inflate and bind overloads produce
 * instances from a new or an existing view tree.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

/**
 * Binding for R.layout.status_item: one tappable line of text.
 */
public abstract class StatusItemBinding extends ViewDataBinding {
  /**
   * Starts null, so getText returns null until setText is first called.
   */
  @Bindable
  protected String mText;

  protected StatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores into mText and requests a rebind; the TextView changes on the next
   * pass, not during this call.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static StatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is also added to root; root supplies layout params
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatusItemBinding>inflateInternal(inflater, R.layout.status_item, root, attachToRoot, component);
  }

  @NonNull
  public static StatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent.
    return ViewDataBinding.<StatusItemBinding>inflateInternal(inflater, R.layout.status_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; nothing new is created.
   */
  public static StatusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a status_item layout, or the cast fails.
    return (StatusItemBinding)bind(component, view, R.layout.status_item);
  }
}
