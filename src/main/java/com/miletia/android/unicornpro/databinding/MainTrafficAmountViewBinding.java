/*
 * Declares the bindable state for the main_traffic_amount_view layout: a background set, a value
 * string, an activated flag, a readiness flag and a title. It exposes no view fields, because
 * MainTrafficAmountViewBindingImpl holds every view it drives privately. The static inflate and
 * bind methods create the binding from the layout resource. The abstract setters are implemented
 * in that subclass, and the getters return the last stored value.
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
import com.miletia.android.unicornpro.ui.main.views.TrafficAmountView;

public abstract class MainTrafficAmountViewBinding extends ViewDataBinding {
  @Bindable
  protected TrafficAmountView.BackgroundSet mBackgroundSet;

  @Bindable
  protected String mValue;

  /**
   * Nullable; the implementation treats null as not activated when it picks the text color and the
   * background.
   */
  @Bindable
  protected Boolean mActivated;

  /**
   * Primitive, so unlike the other values it starts as false rather than null, which shows the
   * indicator and hides the content until it is set.
   */
  @Bindable
  protected boolean mIsReady;

  /**
   * A string resource id rather than text; a null is unboxed to 0 before it reaches the title
   * view.
   */
  @Bindable
  protected Integer mTitle;

  protected MainTrafficAmountViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBackgroundSet(@Nullable TrafficAmountView.BackgroundSet backgroundSet);

  @Nullable
  public TrafficAmountView.BackgroundSet getBackgroundSet() {
    return mBackgroundSet;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setActivated(@Nullable Boolean activated);

  @Nullable
  public Boolean getActivated() {
    return mActivated;
  }

  public abstract void setIsReady(boolean isReady);

  public boolean getIsReady() {
    return mIsReady;
  }

  public abstract void setTitle(@Nullable Integer title);

  @Nullable
  public Integer getTitle() {
    return mTitle;
  }

  @NonNull
  public static MainTrafficAmountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTrafficAmountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainTrafficAmountViewBinding>inflateInternal(inflater, R.layout.main_traffic_amount_view, root, attachToRoot, component);
  }

  @NonNull
  public static MainTrafficAmountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTrafficAmountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<MainTrafficAmountViewBinding>inflateInternal(inflater, R.layout.main_traffic_amount_view, null, false, component);
  }

  public static MainTrafficAmountViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTrafficAmountViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainTrafficAmountViewBinding)bind(component, view, R.layout.main_traffic_amount_view);
  }
}
