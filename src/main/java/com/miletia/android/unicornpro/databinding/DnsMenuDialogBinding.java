/*
 * Binds the dns_menu_dialog layout: it exposes the layout's modify and remove menu items and one
 * nullable title string, which a subclass writes into the layout. Instances come from the static
 * inflate or bind factories. These pass R.layout.dns_menu_dialog to ViewDataBinding and use
 * DataBindingUtil's default component when the caller gives none. setTitle is abstract, so title
 * changes reach the view only through the subclass's dirty-flag tracking, and getTitle returns the
 * stored value.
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

public abstract class DnsMenuDialogBinding extends ViewDataBinding {
  /**
   * Assigned by the constructor from the view mapped for the modify_item id; callers attach their
   * own handlers to it.
   */
  @NonNull
  public final BottomSheetMenuItem modifyItem;

  /**
   * Assigned by the constructor from the view mapped for the remove_item id.
   */
  @NonNull
  public final BottomSheetMenuItem removeItem;

  /**
   * Null until setTitle runs. Writing this field directly would leave the title view unchanged.
   */
  @Bindable
  protected String mTitle;

  /**
   * The subclass passes 0 for the local field count.
   */
  protected DnsMenuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomSheetMenuItem modifyItem, BottomSheetMenuItem removeItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modifyItem = modifyItem;
    this.removeItem = removeItem;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DnsMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dns_menu_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DnsMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dns_menu_dialog into root, attached only when attachToRoot is true.
    return ViewDataBinding.<DnsMenuDialogBinding>inflateInternal(inflater, R.layout.dns_menu_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DnsMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dns_menu_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DnsMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the inflated layout is not attached to any view group.
    return ViewDataBinding.<DnsMenuDialogBinding>inflateInternal(inflater, R.layout.dns_menu_dialog, null, false, component);
  }

  public static DnsMenuDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DnsMenuDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that ViewDataBinding produces for this view and dns_menu_dialog,
    // narrowed to this type.
    return (DnsMenuDialogBinding)bind(component, view, R.layout.dns_menu_dialog);
  }
}
