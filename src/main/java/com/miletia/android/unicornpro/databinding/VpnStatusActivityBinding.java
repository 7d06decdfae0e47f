/*
 * Typed handle for the vpn_status_activity layout. It exposes the RecyclerListView and three
 * nullable String variables: status, description and fdStatus. The values live in protected fields
 * that the getters read. The setters are abstract, so the concrete subclass decides which changes
 * mark views dirty and trigger a rebind. The inflate and bind overloads add DataBindingUtil's
 * default component when none is given and call the shared ViewDataBinding helpers with
 * R.layout.vpn_status_activity.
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
import com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView;

public abstract class VpnStatusActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerListView listView;

  @Bindable
  protected String mStatus;

  /**
   * The concrete binding shows this value in the second TextView of the layout; null is passed on
   * to setText unchanged.
   */
  @Bindable
  protected String mDescription;

  /**
   * The concrete binding shows this value in the first TextView of the layout.
   */
  @Bindable
  protected String mFdStatus;

  /**
   * The list view arrives already found in the inflated tree and stays fixed for the life of the
   * binding; the string variables start as null.
   */
  protected VpnStatusActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  public abstract void setStatus(@Nullable String status);

  public abstract void setDescription(@Nullable String description);

  public abstract void setFdStatus(@Nullable String fdStatus);

  @Nullable
  public String getStatus() {
    return mStatus;
  }

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @Nullable
  public String getFdStatus() {
    return mFdStatus;
  }

  @NonNull
  public static VpnStatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VpnStatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaches only when attachToRoot is true, and casts the result to this
    // abstract type.
    return ViewDataBinding.<VpnStatusActivityBinding>inflateInternal(inflater, R.layout.vpn_status_activity, root, attachToRoot, component);
  }

  @NonNull
  public static VpnStatusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VpnStatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VpnStatusActivityBinding>inflateInternal(inflater, R.layout.vpn_status_activity, null, false, component);
  }

  public static VpnStatusActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpnStatusActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to a tree inflated from vpn_status_activity for the cast to hold.
    return (VpnStatusActivityBinding)bind(component, view, R.layout.vpn_status_activity);
  }
}
