/*
 * Binds the dns_item layout: it holds the layout's radio button and two nullable strings, a title
 * and a description, which a subclass writes into the layout's text views. Callers get an instance
 * from the static inflate or bind factories. All of them end in ViewDataBinding with
 * R.layout.dns_item, and they use DataBindingUtil's default component when none is given. The
 * setters are abstract, so every value change goes through the subclass, which records it and
 * schedules a rebind. The getters only return the last value stored.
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
import com.miletia.android.unicornpro.ui.common.views.radiobutton.RadioButton;

public abstract class DnsItemBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor, from the view the subclass maps for the radio_button id.
   */
  @NonNull
  public final RadioButton radioButton;

  /**
   * Null until setTitle runs. Only the subclass setter writes it, so assigning this field directly
   * would skip the rebind.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  /**
   * The local field count goes straight to ViewDataBinding; the subclass passes 0.
   */
  protected DnsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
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

  @NonNull
  public static DnsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dns_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DnsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dns_item into root, attached only if attachToRoot is true, and returns the binding
    // created for it.
    return ViewDataBinding.<DnsItemBinding>inflateInternal(inflater, R.layout.dns_item, root, attachToRoot, component);
  }

  @NonNull
  public static DnsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dns_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DnsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DnsItemBinding>inflateInternal(inflater, R.layout.dns_item, null, false, component);
  }

  /**
   * Use this for a view already inflated from dns_item, such as a reused row, instead of inflating
   * a new one.
   */
  public static DnsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DnsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DnsItemBinding)bind(component, view, R.layout.dns_item);
  }
}
