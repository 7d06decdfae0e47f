/*
 * Describes one log row's binding: two views exposed for direct use (the domain text and the
 * container for state icons) and eight nullable bindable values. Subclass setters update these
 * values and the views; the getters here only read them back. Static inflate and bind methods
 * build or wrap the log_item layout, and the default-component overloads forward to the ones that
 * take a component.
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
 * Binding for R.layout.log_item, one row of the filtering log: the app icon, the time, the
 * domain coloured by the filtering state, the subject, the content types and the cached and
 * whitelisted marks. LogItem adds the state icons to stateIconContainer.
 */
public abstract class LogItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView domainTextView;

  /**
   * Exposed so code outside the binding can add or remove child views; no bindable value in
   * LogItemBindingImpl writes to it.
   */
  @NonNull
  public final android.widget.LinearLayout stateIconContainer;

  @Bindable
  protected android.graphics.drawable.Drawable mIcon;

  /**
   * A boxed Long. A null value stays null here, and LogItemBindingImpl turns it into 0 before
   * passing it on.
   */
  @Bindable
  protected java.lang.Long mStartTime;

  @Bindable
  protected java.lang.String mSubject;

  @Bindable
  protected java.lang.String mDomain;

  /**
   * An integer code, passed unboxed to TextViewKt.setFilteringState by LogItemBindingImpl.
   */
  @Bindable
  protected java.lang.Integer mState;

  /**
   * These are boxed flags. In LogItemBindingImpl, null behaves as false and hides the matching
   * mark.
   */
  @Bindable
  protected java.lang.Boolean mIsCached;

  @Bindable
  protected java.lang.Boolean mIsAppWhitelisted;

  @Bindable
  protected java.lang.String mContentType;

  /**
   * Takes the domain text view and the icon container already found in the tree and stores them in
   * the public fields.
   */
  protected LogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView domainTextView,
      android.widget.LinearLayout stateIconContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.domainTextView = domainTextView;
    this.stateIconContainer = stateIconContainer;
  }

  public abstract void setIcon(@Nullable android.graphics.drawable.Drawable icon);

  @Nullable
  public android.graphics.drawable.Drawable getIcon() {
    return mIcon;
  }

  public abstract void setStartTime(@Nullable java.lang.Long startTime);

  @Nullable
  public java.lang.Long getStartTime() {
    return mStartTime;
  }

  public abstract void setSubject(@Nullable java.lang.String subject);

  @Nullable
  public java.lang.String getSubject() {
    return mSubject;
  }

  public abstract void setDomain(@Nullable java.lang.String domain);

  @Nullable
  public java.lang.String getDomain() {
    return mDomain;
  }

  public abstract void setState(@Nullable java.lang.Integer state);

  @Nullable
  public java.lang.Integer getState() {
    return mState;
  }

  public abstract void setIsCached(@Nullable java.lang.Boolean isCached);

  @Nullable
  public java.lang.Boolean getIsCached() {
    return mIsCached;
  }

  public abstract void setIsAppWhitelisted(@Nullable java.lang.Boolean isAppWhitelisted);

  @Nullable
  public java.lang.Boolean getIsAppWhitelisted() {
    return mIsAppWhitelisted;
  }

  public abstract void setContentType(@Nullable java.lang.String contentType);

  @Nullable
  public java.lang.String getContentType() {
    return mContentType;
  }

  @NonNull
  public static LogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller adds the row to a list or parent itself.
    return ViewDataBinding.<LogItemBinding>inflateInternal(inflater, R.layout.log_item, null, false, component);
  }

  @NonNull
  public static LogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogItemBinding>inflateInternal(inflater, R.layout.log_item, root, attachToRoot, component);
  }

  public static LogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated log_item layout.
    return (LogItemBinding)bind(component, view, R.layout.log_item);
  }
}
