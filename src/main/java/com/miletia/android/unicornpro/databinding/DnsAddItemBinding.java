/*
 * Declares the binding type for the dns_add_item layout. It carries two bindable String variables,
 * title and description, in protected fields that the getters return as stored. The setters are
 * left abstract, and the static inflate and bind methods target R.layout.dns_add_item, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class DnsAddItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read back unchanged by getTitle.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  protected DnsAddItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations choose whether setting a value also schedules a view update.
   */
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

  public static DnsAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DnsAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DnsAddItemBinding>inflateInternal(inflater, R.layout.dns_add_item, root, attachToRoot, component);
  }

  public static DnsAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DnsAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller has to add the returned binding's root to a
    // container.
    return ViewDataBinding.<DnsAddItemBinding>inflateInternal(inflater, R.layout.dns_add_item, null, false, component);
  }

  public static DnsAddItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DnsAddItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DnsAddItemBinding)bind(component, view, R.layout.dns_add_item);
  }
}
