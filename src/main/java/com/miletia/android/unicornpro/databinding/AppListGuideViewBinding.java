/*
 * Declares the binding for the app list guide layout: one bindable title with a getter and an
 * abstract setter, and the sort icon exposed as a field. The static inflate and bind methods hand
 * back an instance for R.layout.app_list_guide_view. The title goes through the binding pass,
 * while callers use the sortIcon field directly.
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
 * Binding for R.layout.app_list_guide_view: the sort guide text and the sort icon.
 */
public abstract class AppListGuideViewBinding extends ViewDataBinding {
  /**
   * Found by id in the subclass and exposed so callers can change the icon themselves.
   */
  @NonNull
  public final android.widget.ImageView sortIcon;

  /**
   * Holds the last title given to setTitle; getTitle returns it without reading the view.
   */
  @Bindable
  protected java.lang.String mTitle;

  protected AppListGuideViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView sortIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortIcon = sortIcon;
  }

  /**
   * The subclass marks the title dirty and requests a rebind.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static AppListGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppListGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return ViewDataBinding.<AppListGuideViewBinding>inflateInternal(inflater, R.layout.app_list_guide_view, null, false, component);
  }

  @NonNull
  public static AppListGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppListGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<AppListGuideViewBinding>inflateInternal(inflater, R.layout.app_list_guide_view, root, attachToRoot, component);
  }

  public static AppListGuideViewBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppListGuideViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated app_list_guide_view layout.
    return (AppListGuideViewBinding)bind(component, view, R.layout.app_list_guide_view);
  }
}
