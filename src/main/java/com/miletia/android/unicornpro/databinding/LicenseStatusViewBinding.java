/*
 * Declares the base binding for the license_status_view layout. It holds three variables: text, an
 * expired flag and a text size, each with a getter returning the stored value. Assigning them and
 * refreshing the views is left to a subclass through abstract setters. The static inflate and bind
 * methods all use R.layout.license_status_view, and the shorter overloads fill in
 * DataBindingUtil's default component.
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

public abstract class LicenseStatusViewBinding extends ViewDataBinding {
  /**
   * Read by the getter; it changes only through a subclass's setText.
   */
  @Bindable
  protected String mText;

  /**
   * A boxed Boolean, so the getter can return null before any value is set.
   */
  @Bindable
  protected Boolean mIsExpired;

  /**
   * Boxed Integer, so null is possible and callers reading getTextSize must allow for it.
   */
  @Bindable
  protected Integer mTextSize;

  protected LicenseStatusViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so how text reaches the views depends on the concrete binding.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setIsExpired(@Nullable Boolean isExpired);

  @Nullable
  public Boolean getIsExpired() {
    return mIsExpired;
  }

  public abstract void setTextSize(@Nullable Integer textSize);

  @Nullable
  public Integer getTextSize() {
    return mTextSize;
  }

  @NonNull
  public static LicenseStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LicenseStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the status layout through inflateInternal and casts the result to this type.
    return ViewDataBinding.<LicenseStatusViewBinding>inflateInternal(inflater, R.layout.license_status_view, root, attachToRoot, component);
  }

  @NonNull
  public static LicenseStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LicenseStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LicenseStatusViewBinding>inflateInternal(inflater, R.layout.license_status_view, null, false, component);
  }

  public static LicenseStatusViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LicenseStatusViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from license_status_view.
    return (LicenseStatusViewBinding)bind(component, view, R.layout.license_status_view);
  }
}
