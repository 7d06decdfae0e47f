/*
 * Declares the empty_dialog binding's three views and six bindable values: title, text, positive
 * and negative button texts, and two boxed Boolean flags. Each getter returns its protected field
 * and each setter is abstract, so storing a value and updating views falls to a subclass. The
 * inflate and bind methods all resolve to R.layout.empty_dialog, with the component-free overloads
 * passing DataBindingUtil's default component to the deprecated ones that take it.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public abstract class EmptyDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @Bindable
  protected String mTitle;

  /**
   * Boxed, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsModify;

  @Bindable
  protected String mText;

  @Bindable
  protected String mPositiveButtonText;

  @Bindable
  protected String mNegativeButtonText;

  /**
   * Like mIsModify, a nullable Boolean rather than a primitive.
   */
  @Bindable
  protected Boolean mShouldHideIndicator;

  /**
   * Views are passed in alphabetical field order: contentLayout, negativeButton, then
   * positiveButton.
   */
  protected EmptyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, Button negativeButton, Button positiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsModify(@Nullable Boolean isModify);

  @Nullable
  public Boolean getIsModify() {
    return mIsModify;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setPositiveButtonText(@Nullable String positiveButtonText);

  @Nullable
  public String getPositiveButtonText() {
    return mPositiveButtonText;
  }

  public abstract void setNegativeButtonText(@Nullable String negativeButtonText);

  @Nullable
  public String getNegativeButtonText() {
    return mNegativeButtonText;
  }

  public abstract void setShouldHideIndicator(@Nullable Boolean shouldHideIndicator);

  @Nullable
  public Boolean getShouldHideIndicator() {
    return mShouldHideIndicator;
  }

  @NonNull
  public static EmptyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<EmptyDialogBinding>inflateInternal(inflater, R.layout.empty_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from one.
    return ViewDataBinding.<EmptyDialogBinding>inflateInternal(inflater, R.layout.empty_dialog, null, false, component);
  }

  public static EmptyDialogBinding bind(@NonNull View view) {
    // Binds an already inflated empty_dialog view rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyDialogBinding)bind(component, view, R.layout.empty_dialog);
  }
}
