/*
 * Abstract binding for the bottom_sheet_menu_item layout that holds an icon and a text value and
 * offers static factories that inflate the layout or wrap an existing view. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.bottom_sheet_menu_item, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The setters are
 * abstract, so the concrete subclass decides how a new icon or text reaches the views. The getters
 * only return the last stored value.
 */
package com.miletia.android.unicornpro.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public abstract class BottomSheetMenuItemBinding extends ViewDataBinding {
  /**
   * Only the subclass setter writes this field. A null icon is a valid state, and the subclass
   * turns it into a hidden image view.
   */
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mText;

  protected BottomSheetMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static BottomSheetMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that supply no binding component of their
    // own get the app-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params to the inflated tree, and the tree is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<BottomSheetMenuItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot false, so the caller must add the returned
    // root to a container itself.
    return ViewDataBinding.<BottomSheetMenuItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_menu_item, null, false, component);
  }

  @NonNull
  public static BottomSheetMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from bottom_sheet_menu_item.
    return (BottomSheetMenuItemBinding)bind(component, view, R.layout.bottom_sheet_menu_item);
  }
}
