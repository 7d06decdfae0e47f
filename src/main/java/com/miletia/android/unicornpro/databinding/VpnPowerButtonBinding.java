package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

/**
 * Binding for vpn_power_button. The single activated flag drives both the power icon and the
 * status guide text.
 */
public abstract class VpnPowerButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView powerImageView;

  @NonNull
  public final TextView vpnStatusGuideTextView;

  /**
   * Boxed, so it can be null. The bind step shows null the same way as false.
   */
  @Bindable
  protected Boolean mActivated;

  protected VpnPowerButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView powerImageView, TextView vpnStatusGuideTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.powerImageView = powerImageView;
    this.vpnStatusGuideTextView = vpnStatusGuideTextView;
  }

  /**
   * Stores the value and schedules a rebind. The views change when bindings execute, not during
   * this call.
   */
  public abstract void setActivated(@Nullable Boolean activated);

  @Nullable
  public Boolean getActivated() {
    return mActivated;
  }

  @NonNull
  public static VpnPowerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The deprecated overload takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VpnPowerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<VpnPowerButtonBinding>inflateInternal(inflater, R.layout.vpn_power_button, root, attachToRoot, component);
  }

  @NonNull
  public static VpnPowerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VpnPowerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VpnPowerButtonBinding>inflateInternal(inflater, R.layout.vpn_power_button, null, false, component);
  }

  public static VpnPowerButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpnPowerButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a vpn_power_button layout.
    return (VpnPowerButtonBinding)bind(component, view, R.layout.vpn_power_button);
  }
}
