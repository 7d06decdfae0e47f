/*
 * Declares the typed binding for the inquiry_type_view layout. It exposes a public reference to
 * the clickable text view and four bindable values: hint, text, helper text and focused. Their
 * setters are abstract so the implementing subclass can mark each change dirty and schedule a
 * rebind. The static inflate and bind methods are the entry points. Each overload without a
 * component argument fills in DataBindingUtil's default component and delegates to the overload
 * that takes one, which inflates or attaches R.layout.inquiry_type_view through ViewDataBinding.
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

public abstract class InquiryTypeViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView clickableTextView;

  /**
   * The getters return the last value passed to the matching setter, so each value is null until
   * its setter runs.
   */
  @Bindable
  protected String mHint;

  @Bindable
  protected String mText;

  @Bindable
  protected String mHelperText;

  @Bindable
  protected Boolean mFocused;

  /**
   * Hands the local field count to ViewDataBinding and stores the text view that the subclass
   * picked out of the inflated tree.
   */
  protected InquiryTypeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView clickableTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickableTextView = clickableTextView;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setHelperText(@Nullable String helperText);

  @Nullable
  public String getHelperText() {
    return mHelperText;
  }

  public abstract void setFocused(@Nullable Boolean focused);

  @Nullable
  public Boolean getFocused() {
    return mFocused;
  }

  @NonNull
  public static InquiryTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static InquiryTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<InquiryTypeViewBinding>inflateInternal(inflater, R.layout.inquiry_type_view, root, attachToRoot, component);
  }

  @NonNull
  public static InquiryTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static InquiryTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<InquiryTypeViewBinding>inflateInternal(inflater, R.layout.inquiry_type_view, null, false, component);
  }

  @NonNull
  public static InquiryTypeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static InquiryTypeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from inquiry_type_view, and the
    // cast fixes the return type to this class.
    return (InquiryTypeViewBinding)bind(component, view, R.layout.inquiry_type_view);
  }
}
