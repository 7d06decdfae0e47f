/*
 * Holds the single bindable value of a menu heading row, its title, and creates the binding by
 * inflating or wrapping a view. A caller gets an instance from a static factory and then calls
 * setTitle; the subclass stores the string in mTitle, and its next binding pass puts it in the
 * row's text view. getTitle returns the stored string, which is null until setTitle runs.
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
 * Binding for R.layout.menu_category_item, a heading row of the main menu.
 */
public abstract class MenuCategoryItemBinding extends ViewDataBinding {
  /**
   * The layout exposes no view fields, so this value is the only way callers change the row.
   */
  @Bindable
  protected java.lang.String mTitle;

  /**
   * MenuCategoryItemBindingImpl passes 0 for _localFieldCount, since it observes no fields.
   */
  protected MenuCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Takes effect at the next binding pass; null is handed to the text adapter as is.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  /**
   * Returns the last value set, not the text read from the view.
   */
  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static MenuCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false keeps the row detached for the caller to place.
    return ViewDataBinding.<MenuCategoryItemBinding>inflateInternal(inflater, R.layout.menu_category_item, null, false, component);
  }

  @NonNull
  public static MenuCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuCategoryItemBinding>inflateInternal(inflater, R.layout.menu_category_item, root, attachToRoot, component);
  }

  public static MenuCategoryItemBinding bind(@NonNull View view) {
    // Wraps a heading row that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated menu_category_item layout.
    return (MenuCategoryItemBinding)bind(component, view, R.layout.menu_category_item);
  }
}
