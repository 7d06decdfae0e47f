/*
 * Declares the base binding for the license_info_view layout. It exposes the expiry-date and
 * license-type text views and holds three variables: expire date, expired flag and license name.
 * The setters are left to a subclass, and the static inflate and bind methods all go through the
 * library with the same layout id.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public abstract class LicenseInfoViewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from whatever view the subclass passes; it is never reassigned.
   */
  @NonNull
  public final TextView licenseExpiryDate;

  @NonNull
  public final TextView licenseTypeTextView;

  @Bindable
  protected String mExpireDate;

  /**
   * A boxed Boolean, so it can be null; what null means is decided by the subclass that reads it.
   */
  @Bindable
  protected Boolean mExpired;

  @Bindable
  protected String mLicenseName;

  /**
   * The subclass passes the views in the order licenseExpiryDate, then licenseTypeTextView, so
   * swapping them would show the date in the type field.
   */
  protected LicenseInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView licenseExpiryDate, TextView licenseTypeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.licenseExpiryDate = licenseExpiryDate;
    this.licenseTypeTextView = licenseTypeTextView;
  }

  /**
   * Abstract, so the concrete binding decides which view the date reaches and when.
   */
  public abstract void setExpireDate(@Nullable String expireDate);

  @Nullable
  public String getExpireDate() {
    return mExpireDate;
  }

  public abstract void setExpired(@Nullable Boolean expired);

  @Nullable
  public Boolean getExpired() {
    return mExpired;
  }

  public abstract void setLicenseName(@Nullable String licenseName);

  @Nullable
  public String getLicenseName() {
    return mLicenseName;
  }

  @NonNull
  public static LicenseInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LicenseInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.license_info_view through inflateInternal and casts the result to this
    // type.
    return ViewDataBinding.<LicenseInfoViewBinding>inflateInternal(inflater, R.layout.license_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static LicenseInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LicenseInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LicenseInfoViewBinding>inflateInternal(inflater, R.layout.license_info_view, null, false, component);
  }

  public static LicenseInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LicenseInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from license_info_view.
    return (LicenseInfoViewBinding)bind(component, view, R.layout.license_info_view);
  }
}
