/*
 * Declares the title, description and icon values of a heading layout and its content layout view,
 * and offers ways to get a binding: inflating the layout or binding an existing view. Each inflate
 * and bind overload without a component passes DataBindingUtil's default component to its
 * deprecated twin, which calls the library. Setters are left to the subclass, and getters return
 * the held fields directly.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

/**
 * Binding for R.layout.userscript_heading_view: icon, name and description of a userscript,
 * above a content layout that callers fill.
 */
public abstract class UserscriptHeadingViewBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view array the subclass maps.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Written by the subclass setter; the getter returns it with no lookup or rebind.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  @Bindable
  protected Drawable mIcon;

  /**
   * The subclass passes the mapped contentLayout view and its count of observed fields, which the
   * subclass shown here sets to 0.
   */
  protected UserscriptHeadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  @NonNull
  public static UserscriptHeadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserscriptHeadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, cast to this type.
    return ViewDataBinding.<UserscriptHeadingViewBinding>inflateInternal(inflater, R.layout.userscript_heading_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserscriptHeadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserscriptHeadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent.
    return ViewDataBinding.<UserscriptHeadingViewBinding>inflateInternal(inflater, R.layout.userscript_heading_view, null, false, component);
  }

  public static UserscriptHeadingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserscriptHeadingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a userscript_heading_view layout, or the cast fails.
    return (UserscriptHeadingViewBinding)bind(component, view, R.layout.userscript_heading_view);
  }
}
