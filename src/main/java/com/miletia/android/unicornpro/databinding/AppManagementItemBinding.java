/*
 * Declares the binding for one row of the app management list, exposing ten views: the app icon
 * and name, a blocked label, two FilteringStateView rows, download and upload icons with their
 * texts, and an eco icon. The static inflate and bind methods hand back an instance for
 * R.layout.app_management_item. No bindable values exist, so the row's views change only through
 * code that writes to these fields' views.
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
 * Binding for R.layout.app_management_item. AppManagementItem fills the views itself; the
 * layout has no variables.
 */
public abstract class AppManagementItemBinding extends ViewDataBinding {
  /**
   * Every field is final and set once by the constructor from the subclass's view map.
   */
  @NonNull
  public final android.widget.ImageView appIconImageView;

  @NonNull
  public final android.widget.TextView appNameTextView;

  @NonNull
  public final android.widget.TextView blockedTextView;

  /**
   * Custom views from the app management package; this binding only exposes them and sets nothing
   * on them.
   */
  @NonNull
  public final com.miletia.android.unicornpro.ui.app.management.views.FilteringStateView contentBlockingStateView;

  @NonNull
  public final android.widget.ImageView downloadImageView;

  @NonNull
  public final android.widget.TextView downloadTextView;

  @NonNull
  public final android.widget.ImageView ecoImageView;

  @NonNull
  public final com.miletia.android.unicornpro.ui.app.management.views.FilteringStateView networkFilteringStateView;

  @NonNull
  public final android.widget.ImageView uploadImageView;

  @NonNull
  public final android.widget.TextView uploadTextView;

  /**
   * Parameter order must match the order in which the subclass passes its mapped views, or views
   * would land in the wrong fields.
   */
  protected AppManagementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView appIconImageView,
      android.widget.TextView appNameTextView,
      android.widget.TextView blockedTextView,
      com.miletia.android.unicornpro.ui.app.management.views.FilteringStateView contentBlockingStateView,
      android.widget.ImageView downloadImageView,
      android.widget.TextView downloadTextView,
      android.widget.ImageView ecoImageView,
      com.miletia.android.unicornpro.ui.app.management.views.FilteringStateView networkFilteringStateView,
      android.widget.ImageView uploadImageView,
      android.widget.TextView uploadTextView) {
    // The parent keeps the root and the local field count; the rest of this constructor only
    // stores the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.appIconImageView = appIconImageView;
    this.appNameTextView = appNameTextView;
    this.blockedTextView = blockedTextView;
    this.contentBlockingStateView = contentBlockingStateView;
    this.downloadImageView = downloadImageView;
    this.downloadTextView = downloadTextView;
    this.ecoImageView = ecoImageView;
    this.networkFilteringStateView = networkFilteringStateView;
    this.uploadImageView = uploadImageView;
    this.uploadTextView = uploadTextView;
  }

  @NonNull
  public static AppManagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent,
    // which matters when a list adapter adds the row later.
    return ViewDataBinding.<AppManagementItemBinding>inflateInternal(inflater, R.layout.app_management_item, null, false, component);
  }

  @NonNull
  public static AppManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root; list adapters usually pass
    // false and let the list attach it.
    return ViewDataBinding.<AppManagementItemBinding>inflateInternal(inflater, R.layout.app_management_item, root, attachToRoot, component);
  }

  public static AppManagementItemBinding bind(@NonNull View view) {
    // Binds an already inflated row view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppManagementItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated app_management_item layout.
    return (AppManagementItemBinding)bind(component, view, R.layout.app_management_item);
  }
}
