/*
 * Holds the key and value strings for the key_value_view layout and offers static ways to inflate
 * that layout or bind an existing view of it. The subclass implements the setters that update the
 * two fields and the screen. Overloads without a component use DataBindingUtil's default
 * component, and every path ends in ViewDataBinding with this layout id.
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
 * Binding for R.layout.key_value_view: a key text and its value text.
 */
public abstract class KeyValueViewBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mKey;

  @Bindable
  protected java.lang.String mValue;

  /**
   * Only passes on what ViewDataBinding needs. The key and value fields stay null until their
   * setters run.
   */
  protected KeyValueViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setKey(@Nullable java.lang.String key);

  @Nullable
  public java.lang.String getKey() {
    return mKey;
  }

  public abstract void setValue(@Nullable java.lang.String value);

  @Nullable
  public java.lang.String getValue() {
    return mValue;
  }

  @NonNull
  public static KeyValueViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyValueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to a parent, so the caller must add the returned binding's root
    // view itself.
    return ViewDataBinding.<KeyValueViewBinding>inflateInternal(inflater, R.layout.key_value_view, null, false, component);
  }

  @NonNull
  public static KeyValueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new row to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyValueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KeyValueViewBinding>inflateInternal(inflater, R.layout.key_value_view, root, attachToRoot, component);
  }

  public static KeyValueViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyValueViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated key_value_view layout.
    return (KeyValueViewBinding)bind(component, view, R.layout.key_value_view);
  }
}
