/*
 * Declares the base binding for the license_info_item layout. It holds a user-status value and a
 * license value, each readable through a getter, and leaves their setters to a subclass. Its
 * static inflate and bind methods all go through the library with the same layout id, and the
 * shorter overloads pass DataBindingUtil's default component.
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
import com.miletia.android.unicornpro.core.ILicense;
import com.miletia.android.unicornpro.ui.license.data.UserStatusData;

public abstract class LicenseInfoItemBinding extends ViewDataBinding {
  /**
   * Read by the getter; only a subclass setter assigns it, and it stays null until that setter
   * runs.
   */
  @Bindable
  protected UserStatusData mUserStatusData;

  @Bindable
  protected ILicense mLicense;

  protected LicenseInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so each concrete binding decides which views react to a new value.
   */
  public abstract void setUserStatusData(@Nullable UserStatusData userStatusData);

  @Nullable
  public UserStatusData getUserStatusData() {
    return mUserStatusData;
  }

  public abstract void setLicense(@Nullable ILicense license);

  @Nullable
  public ILicense getLicense() {
    return mLicense;
  }

  /**
   * Passes the default component; attachToRoot has the usual inflater meaning, and a null root
   * means no parent layout parameters are applied.
   */
  @NonNull
  public static LicenseInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LicenseInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.license_info_item and returns its binding cast to this
    // type.
    return ViewDataBinding.<LicenseInfoItemBinding>inflateInternal(inflater, R.layout.license_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static LicenseInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LicenseInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<LicenseInfoItemBinding>inflateInternal(inflater, R.layout.license_info_item, null, false, component);
  }

  public static LicenseInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LicenseInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already-inflated view of this layout; the cast
    // assumes the view came from license_info_item.
    return (LicenseInfoItemBinding)bind(component, view, R.layout.license_info_item);
  }
}
