/*
 * Gives typed access to the vpn_on_off_button layout: one ImageView field plus static factories
 * that either inflate the layout or attach to a view that is already inflated. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * take one. Those overloads call the shared ViewDataBinding helpers with
 * R.layout.vpn_on_off_button. The class is abstract, so every factory returns a concrete subclass
 * cast to this type.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public abstract class VpnOnOffButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView onOffImageView;

  /**
   * Subclasses hand over the ImageView they found in the inflated tree; it is stored once and
   * cannot be reassigned.
   */
  protected VpnOnOffButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView onOffImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onOffImageView = onOffImageView;
  }

  @NonNull
  public static VpnOnOffButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VpnOnOffButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.vpn_on_off_button into root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<VpnOnOffButtonBinding>inflateInternal(inflater, R.layout.vpn_on_off_button, root, attachToRoot, component);
  }

  @NonNull
  public static VpnOnOffButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VpnOnOffButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form but with no parent and no attachment, so the caller must add
    // the returned root view to a hierarchy itself.
    return ViewDataBinding.<VpnOnOffButtonBinding>inflateInternal(inflater, R.layout.vpn_on_off_button, null, false, component);
  }

  public static VpnOnOffButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpnOnOffButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tree was inflated from vpn_on_off_button.
    return (VpnOnOffButtonBinding)bind(component, view, R.layout.vpn_on_off_button);
  }
}
