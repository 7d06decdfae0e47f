/*
 * Declares eight nullable string values for a userscript info layout: version, support, install
 * time, source, homepage, license, author and size. It also provides the ways to obtain a binding
 * for that layout. It holds no view fields. Each setter is abstract, and each getter returns its
 * field directly. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call the library.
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
 * Binding for R.layout.userscript_info_view: eight optional userscript fields, one row each. It
 * exposes no views.
 */
public abstract class UserscriptInfoViewBinding extends ViewDataBinding {
  @Bindable
  protected String mVersion;

  @Bindable
  protected String mSupport;

  @Bindable
  protected String mInstalledAt;

  @Bindable
  protected String mSource;

  @Bindable
  protected String mHomepage;

  @Bindable
  protected String mLicense;

  @Bindable
  protected String mAuthor;

  @Bindable
  protected String mSize;

  /**
   * Takes no view arguments because the binding exposes none; the observed-field count goes
   * straight to the base class.
   */
  protected UserscriptInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the subclass decides how the value reaches the layout.
   */
  public abstract void setVersion(@Nullable String version);

  @Nullable
  public String getVersion() {
    return mVersion;
  }

  public abstract void setSupport(@Nullable String support);

  @Nullable
  public String getSupport() {
    return mSupport;
  }

  public abstract void setInstalledAt(@Nullable String installedAt);

  @Nullable
  public String getInstalledAt() {
    return mInstalledAt;
  }

  public abstract void setSource(@Nullable String source);

  @Nullable
  public String getSource() {
    return mSource;
  }

  public abstract void setHomepage(@Nullable String homepage);

  @Nullable
  public String getHomepage() {
    return mHomepage;
  }

  public abstract void setLicense(@Nullable String license);

  @Nullable
  public String getLicense() {
    return mLicense;
  }

  public abstract void setAuthor(@Nullable String author);

  @Nullable
  public String getAuthor() {
    return mAuthor;
  }

  public abstract void setSize(@Nullable String size);

  @Nullable
  public String getSize() {
    return mSize;
  }

  @NonNull
  public static UserscriptInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // true adds the inflated layout to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserscriptInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.userscript_info_view and returns the binding the library makes for it,
    // typed as this class.
    return ViewDataBinding.<UserscriptInfoViewBinding>inflateInternal(inflater, R.layout.userscript_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserscriptInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserscriptInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent.
    return ViewDataBinding.<UserscriptInfoViewBinding>inflateInternal(inflater, R.layout.userscript_info_view, null, false, component);
  }

  public static UserscriptInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserscriptInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a userscript_info_view layout, or the cast fails.
    return (UserscriptInfoViewBinding)bind(component, view, R.layout.userscript_info_view);
  }
}
