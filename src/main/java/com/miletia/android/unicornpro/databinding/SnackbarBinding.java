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
 * Binding for R.layout.snackbar, the view of the toast that SnackBar shows: a bar of the given
 * width holding the message.
 */
public abstract class SnackbarBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  @Bindable
  protected Integer mWidth;

  protected SnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setWidth(@Nullable Integer width);

  @Nullable
  public Integer getWidth() {
    return mWidth;
  }

  @NonNull
  public static SnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnackbarBinding>inflateInternal(inflater, R.layout.snackbar, root, attachToRoot, component);
  }

  @NonNull
  public static SnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent.
    return ViewDataBinding.<SnackbarBinding>inflateInternal(inflater, R.layout.snackbar, null, false, component);
  }

  public static SnackbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnackbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a snackbar layout, or the cast fails.
    return (SnackbarBinding)bind(component, view, R.layout.snackbar);
  }
}
