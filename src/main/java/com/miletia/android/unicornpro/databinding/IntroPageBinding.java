/*
 * Holds the typed handle to the intro_page layout, which exposes no view fields but has two
 * bindable variables, alignLeft and text. Callers inflate or bind a view, then call setText and
 * setAlignLeft. The Impl subclass records each change and copies both values into the page's text
 * view on the next binding pass. The getters return the last stored value, which is null until
 * something is set.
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
 * Binding for R.layout.intro_page: one description text, left-aligned when alignLeft is set.
 */
public abstract class IntroPageBinding extends ViewDataBinding {
  /**
   * Null and false behave the same when applied: both give centred text.
   */
  @Bindable
  protected java.lang.Boolean mAlignLeft;

  /**
   * Kept as a CharSequence, so styled text reaches the view as given.
   */
  @Bindable
  protected java.lang.CharSequence mText;

  /**
   * There are no view arguments, because the only bound view is private to the subclass.
   */
  protected IntroPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The shown implementation updates gravity on the next binding pass, not inside this call.
   */
  public abstract void setAlignLeft(@Nullable java.lang.Boolean alignLeft);

  @Nullable
  public java.lang.Boolean getAlignLeft() {
    return mAlignLeft;
  }

  /**
   * The shown implementation marks only the text bit, so setting text leaves gravity untouched.
   */
  public abstract void setText(@Nullable java.lang.CharSequence text);

  @Nullable
  public java.lang.CharSequence getText() {
    return mText;
  }

  @NonNull
  public static IntroPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root attributes that depend on a parent are not applied.
    return ViewDataBinding.<IntroPageBinding>inflateInternal(inflater, R.layout.intro_page, null, false, component);
  }

  @NonNull
  public static IntroPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<IntroPageBinding>inflateInternal(inflater, R.layout.intro_page, root, attachToRoot, component);
  }

  public static IntroPageBinding bind(@NonNull View view) {
    // Binds a view inflated from intro_page by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated intro_page layout.
    return (IntroPageBinding)bind(component, view, R.layout.intro_page);
  }
}
