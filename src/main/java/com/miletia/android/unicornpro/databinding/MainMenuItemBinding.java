/*
 * Gives a main_menu_item row access to its icon and title views, and holds the title text and the
 * icon value bound to them. The static inflate and bind methods build the binding from the layout
 * resource. The abstract setters, implemented in MainMenuItemBindingImpl, store the value, mark it
 * dirty and schedule a rebind, and the getters read back the last stored value.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public abstract class MainMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView navItemIcon;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected String mTitle;

  /**
   * Boxed and nullable; the implementation unboxes a null icon to 0 before passing it to the image
   * adapter.
   */
  @Bindable
  protected Integer mIcon;

  protected MainMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView navItemIcon, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navItemIcon = navItemIcon;
    this.titleTextView = titleTextView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  @NonNull
  public static MainMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainMenuItemBinding>inflateInternal(inflater, R.layout.main_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static MainMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<MainMenuItemBinding>inflateInternal(inflater, R.layout.main_menu_item, null, false, component);
  }

  public static MainMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from main_menu_item without inflating a new one; the cast
    // assumes the view came from that layout.
    return (MainMenuItemBinding)bind(component, view, R.layout.main_menu_item);
  }
}
