/*
 * Declares the key and value strings of a key–value row and its badge container view, with inflate
 * and bind helpers for the layout. Each overload without a component passes DataBindingUtil's
 * default component to the deprecated one, which calls the library. Setters are for the subclass,
 * and getters return the held fields.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

/**
 * Binding for R.layout.userscript_info_text_view: a key and its value, with room for one badge.
 */
public abstract class UserscriptInfoTextViewBinding extends ViewDataBinding {
  /**
   * Taken from the mapped view array at construction; no value binding writes to it, so its
   * children are up to callers.
   */
  @NonNull
  public final LinearLayout badgeContainer;

  /**
   * Stored by setKey in the subclass and returned unchanged by getKey.
   */
  @Bindable
  protected String mKey;

  @Bindable
  protected String mValue;

  /**
   * The subclass passes the badge container it maps by id and a count of 0 observed fields.
   */
  protected UserscriptInfoTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout badgeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeContainer = badgeContainer;
  }

  public abstract void setKey(@Nullable String key);

  @Nullable
  public String getKey() {
    return mKey;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static UserscriptInfoTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // true adds the row to root at once; false leaves it detached, with root used only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserscriptInfoTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.userscript_info_text_view and returns its binding as this type.
    return ViewDataBinding.<UserscriptInfoTextViewBinding>inflateInternal(inflater, R.layout.userscript_info_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserscriptInfoTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserscriptInfoTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent.
    return ViewDataBinding.<UserscriptInfoTextViewBinding>inflateInternal(inflater, R.layout.userscript_info_text_view, null, false, component);
  }

  public static UserscriptInfoTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserscriptInfoTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a userscript_info_text_view layout, or the cast fails.
    return (UserscriptInfoTextViewBinding)bind(component, view, R.layout.userscript_info_text_view);
  }
}
