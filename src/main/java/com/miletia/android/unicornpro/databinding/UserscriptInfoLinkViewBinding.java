/*
 * Declares the key and icon values of a link row and its icon image view, and gives inflate and
 * bind helpers for that layout. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated overload with the same other arguments, which calls the library.
 * Setters are left to the subclass, and getters return the held fields.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

/**
 * Binding for R.layout.userscript_info_link_view: a key label with a link icon.
 */
public abstract class UserscriptInfoLinkViewBinding extends ViewDataBinding {
  /**
   * Assigned once from the view the subclass maps at index 1; the subclass also draws mIcon into
   * it.
   */
  @NonNull
  public final ImageView iconImageView;

  /**
   * Holds the last value stored by setKey in the subclass; getKey reads it with no rebind.
   */
  @Bindable
  protected String mKey;

  @Bindable
  protected Drawable mIcon;

  protected UserscriptInfoLinkViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageView = iconImageView;
  }

  public abstract void setKey(@Nullable String key);

  @Nullable
  public String getKey() {
    return mKey;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  @NonNull
  public static UserscriptInfoLinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserscriptInfoLinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.userscript_info_link_view and returns its binding cast to
    // this type.
    return ViewDataBinding.<UserscriptInfoLinkViewBinding>inflateInternal(inflater, R.layout.userscript_info_link_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserscriptInfoLinkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserscriptInfoLinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent.
    return ViewDataBinding.<UserscriptInfoLinkViewBinding>inflateInternal(inflater, R.layout.userscript_info_link_view, null, false, component);
  }

  public static UserscriptInfoLinkViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserscriptInfoLinkViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a userscript_info_link_view layout, or the cast fails.
    return (UserscriptInfoLinkViewBinding)bind(component, view, R.layout.userscript_info_link_view);
  }
}
