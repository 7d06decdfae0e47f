/*
 * Typed handle for the vpn_status_item layout. It exposes no view fields and carries two nullable
 * variables: the item text and an error flag. The values sit in protected fields behind getters.
 * The setters are abstract and are implemented by a subclass that records each change and
 * schedules a rebind. Static inflate and bind overloads supply DataBindingUtil's default component
 * when none is passed and delegate to ViewDataBinding with R.layout.vpn_status_item.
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

public abstract class VpnStatusItemBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  /**
   * The concrete binding treats null the same as false and then uses the normal text colour.
   */
  @Bindable
  protected Boolean mError;

  protected VpnStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  public abstract void setError(@Nullable Boolean error);

  @Nullable
  public String getText() {
    return mText;
  }

  @Nullable
  public Boolean getError() {
    return mError;
  }

  @NonNull
  public static VpnStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VpnStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; RecyclerView item views must be inflated
    // with false because the list attaches them itself.
    return ViewDataBinding.<VpnStatusItemBinding>inflateInternal(inflater, R.layout.vpn_status_item, root, attachToRoot, component);
  }

  @NonNull
  public static VpnStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VpnStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VpnStatusItemBinding>inflateInternal(inflater, R.layout.vpn_status_item, null, false, component);
  }

  public static VpnStatusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpnStatusItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view came from a vpn_status_item tree.
    return (VpnStatusItemBinding)bind(component, view, R.layout.vpn_status_item);
  }
}
