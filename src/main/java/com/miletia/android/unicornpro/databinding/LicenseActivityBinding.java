/*
 * Declares the bindings for the licence screen. Four buttons are exposed as final fields, set once
 * from the views the subclass passes in. Four bindable values (title, description, an integer
 * background image and a state) are read back through getters. The static inflate and bind methods
 * create or attach the license_activity layout and return it typed as this class; overloads
 * without a component fetch DataBindingUtil's default one and forward.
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
 * Binding for R.layout.license_activity: the licence state screen with its activate, purchase,
 * resume and upgrade buttons. state decides which buttons show.
 */
public abstract class LicenseActivityBinding extends ViewDataBinding {
  /**
   * Public and final: callers reach the buttons here, and the buttons are assigned only in the
   * constructor.
   */
  @NonNull
  public final android.widget.Button licenseActivateButton;

  @NonNull
  public final android.widget.Button licensePurchaseButton;

  @NonNull
  public final android.widget.Button licenseResumeButton;

  @NonNull
  public final android.widget.Button licenseUpgradeButton;

  @Bindable
  protected java.lang.String mDescription;

  /**
   * A boxed Integer, so null is a possible value distinct from any number.
   */
  @Bindable
  protected java.lang.Integer mBackgroundImage;

  /**
   * Typed as the nested State of LicenseActivity. The getter returns whatever the setter last
   * stored, null included.
   */
  @Bindable
  protected com.miletia.android.unicornpro.ui.license.LicenseActivity.State mState;

  @Bindable
  protected java.lang.String mTitle;

  /**
   * Takes the buttons already located in the inflated view tree and only stores them.
   */
  protected LicenseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button licenseActivateButton,
      android.widget.Button licensePurchaseButton,
      android.widget.Button licenseResumeButton,
      android.widget.Button licenseUpgradeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.licenseActivateButton = licenseActivateButton;
    this.licensePurchaseButton = licensePurchaseButton;
    this.licenseResumeButton = licenseResumeButton;
    this.licenseUpgradeButton = licenseUpgradeButton;
  }

  public abstract void setDescription(@Nullable java.lang.String description);

  @Nullable
  public java.lang.String getDescription() {
    return mDescription;
  }

  public abstract void setBackgroundImage(@Nullable java.lang.Integer backgroundImage);

  @Nullable
  public java.lang.Integer getBackgroundImage() {
    return mBackgroundImage;
  }

  public abstract void setState(@Nullable com.miletia.android.unicornpro.ui.license.LicenseActivity.State state);

  @Nullable
  public com.miletia.android.unicornpro.ui.license.LicenseActivity.State getState() {
    return mState;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LicenseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LicenseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root view, for
    // example with setContentView.
    return ViewDataBinding.<LicenseActivityBinding>inflateInternal(inflater, R.layout.license_activity, null, false, component);
  }

  @NonNull
  public static LicenseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LicenseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the new
    // view is added to root.
    return ViewDataBinding.<LicenseActivityBinding>inflateInternal(inflater, R.layout.license_activity, root, attachToRoot, component);
  }

  /**
   * Wraps a view inflated elsewhere, using the default component.
   */
  public static LicenseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LicenseActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated license_activity layout.
    return (LicenseActivityBinding)bind(component, view, R.layout.license_activity);
  }
}
