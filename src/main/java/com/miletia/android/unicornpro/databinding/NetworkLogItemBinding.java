/*
 * Exposes the views of one network log row (the remove and send buttons and the TCP and UDP text
 * views) and a bindable title string. setTitle is abstract: the implementation stores the value in
 * mTitle, which getTitle reads back, and schedules a rebind that writes it to the title text.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(), and all of them end in
 * ViewDataBinding with R.layout.network_log_item.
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
 * Binding for R.layout.network_log_item: the entry's name, links to its UDP and TCP logs, and
 * its send and remove buttons.
 */
public abstract class NetworkLogItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button removeButton;

  @NonNull
  public final android.widget.Button sendButton;

  @NonNull
  public final android.widget.TextView tcpTextView;

  @NonNull
  public final android.widget.TextView udpTextView;

  @Bindable
  protected java.lang.String mTitle;

  /**
   * The subclass passes the views from its mapped array in this order. Swapping two arguments of
   * the same type would still compile but would wire the wrong view.
   */
  protected NetworkLogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button removeButton,
      android.widget.Button sendButton,
      android.widget.TextView tcpTextView,
      android.widget.TextView udpTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeButton = removeButton;
    this.sendButton = sendButton;
    this.tcpTextView = tcpTextView;
    this.udpTextView = udpTextView;
  }

  /**
   * This only marks the title dirty. The text view changes on the next bind pass, not inside this
   * call.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    // Returns the stored value at once, even before the bind pass has updated the view.
    return mTitle;
  }

  @NonNull
  public static NetworkLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the row unattached, with no parent layout params applied.
    return ViewDataBinding.<NetworkLogItemBinding>inflateInternal(inflater, R.layout.network_log_item, null, false, component);
  }

  @NonNull
  public static NetworkLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the list's ViewGroup with attachToRoot false so that the row gets its layout params but
    // is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NetworkLogItemBinding>inflateInternal(inflater, R.layout.network_log_item, root, attachToRoot, component);
  }

  public static NetworkLogItemBinding bind(@NonNull View view) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetworkLogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated network_log_item layout.
    return (NetworkLogItemBinding)bind(component, view, R.layout.network_log_item);
  }
}
