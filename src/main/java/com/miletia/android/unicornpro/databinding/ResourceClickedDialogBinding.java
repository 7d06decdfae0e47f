/*
 * Declares the binding type for a dialog layout with a title and two menu items, plus the static
 * factories that create one. Every inflate overload ends in inflateInternal with this layout's id,
 * and the overloads without a component fill in the default one from DataBindingUtil. bind wraps a
 * view that was already inflated from the layout. The title lives in mTitle: the subclass's
 * setTitle writes it and getTitle reads it back.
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
import com.miletia.android.unicornpro.ui.common.views.BottomSheetMenuItem;

/**
 * Binding for R.layout.resource_clicked_dialog: a title over the modify and remove menu items.
 */
public abstract class ResourceClickedDialogBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's mapped views; the same object for the
   * binding's whole life.
   */
  @NonNull
  public final BottomSheetMenuItem modifyItem;

  @NonNull
  public final BottomSheetMenuItem removeItem;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the component and root go
   * to ViewDataBinding.
   */
  protected ResourceClickedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomSheetMenuItem modifyItem, BottomSheetMenuItem removeItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modifyItem = modifyItem;
    this.removeItem = removeItem;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; the view changes only
   * when executeBindings runs.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the stored value, not the text currently shown in the view.
    return mTitle;
  }

  /**
   * With attachToRoot true, the inflated root is also added to root as a child.
   */
  @NonNull
  public static ResourceClickedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceClickedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it; the type argument sets
    // the return type.
    return ViewDataBinding.<ResourceClickedDialogBinding>inflateInternal(inflater, R.layout.resource_clicked_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceClickedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceClickedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent.
    return ViewDataBinding.<ResourceClickedDialogBinding>inflateInternal(inflater, R.layout.resource_clicked_dialog, null, false, component);
  }

  /**
   * Uses the default component, which is null unless one was set through DataBindingUtil.
   */
  public static ResourceClickedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceClickedDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a resource_clicked_dialog layout, or the cast fails.
    return (ResourceClickedDialogBinding)bind(component, view, R.layout.resource_clicked_dialog);
  }
}
