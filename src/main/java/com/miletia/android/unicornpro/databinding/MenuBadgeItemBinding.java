/*
 * Declares the badge row's three bindable values, title, icon and badgeCount. Each is a protected
 * field with an abstract setter and a plain getter. countTextView is the only view exposed to
 * callers. A caller inflates or binds through the static factories and then calls the setters; the
 * subclass stores each value and applies it to the views in its next binding pass. Each getter
 * returns its stored value, which is null until its setter runs.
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
 * Binding for R.layout.menu_badge_item: a menu row with an icon, a title and a count badge,
 * hidden while badgeCount is zero.
 */
public abstract class MenuBadgeItemBinding extends ViewDataBinding {
  /**
   * Every pass that marks badgeCount or a full rebind dirty rewrites both its text and its
   * visibility, so changes made to it directly can be overwritten.
   */
  @NonNull
  public final android.widget.TextView countTextView;

  @Bindable
  protected java.lang.String mTitle;

  /**
   * A drawable resource id; null is unboxed to 0 before it reaches the image adapter.
   */
  @Bindable
  protected java.lang.Integer mIcon;

  /**
   * Null, zero and negative counts all hide the badge.
   */
  @Bindable
  protected java.lang.Integer mBadgeCount;

  /**
   * countTextView comes from the subclass's mapped array at index 3.
   */
  protected MenuBadgeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView countTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTextView = countTextView;
  }

  /**
   * Like the other setters, it takes effect at the next binding pass, not on return.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setIcon(@Nullable java.lang.Integer icon);

  @Nullable
  public java.lang.Integer getIcon() {
    return mIcon;
  }

  /**
   * The text shows this number, and visibility follows whether it is above zero.
   */
  public abstract void setBadgeCount(@Nullable java.lang.Integer badgeCount);

  /**
   * Returns the stored Integer, which can differ from the text on screen until the pending pass
   * runs.
   */
  @Nullable
  public java.lang.Integer getBadgeCount() {
    return mBadgeCount;
  }

  @NonNull
  public static MenuBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row stays detached; list adapters usually pass their
    // parent through the three-argument form instead.
    return ViewDataBinding.<MenuBadgeItemBinding>inflateInternal(inflater, R.layout.menu_badge_item, null, false, component);
  }

  @NonNull
  public static MenuBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuBadgeItemBinding>inflateInternal(inflater, R.layout.menu_badge_item, root, attachToRoot, component);
  }

  public static MenuBadgeItemBinding bind(@NonNull View view) {
    // Wraps a row view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuBadgeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated menu_badge_item layout.
    return (MenuBadgeItemBinding)bind(component, view, R.layout.menu_badge_item);
  }
}
