/*
 * Typed access to the inquiry_type_dialog layout: three radio buttons, three LinearLayouts and a
 * bindable title string. The subclass implements setTitle to store the value and schedule a
 * rebind; getTitle reads the stored field. Factories inflate the layout or bind an existing view,
 * with the component-free overloads supplying DataBindingUtil's default component to the
 * deprecated ones that call ViewDataBinding with R.layout.inquiry_type_dialog.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.common.views.radiobutton.RadioButton;

public abstract class InquiryTypeDialogBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setTitle; it is null until then, and null is also an accepted
   * value.
   */
  @Bindable
  protected String mTitle;

  @NonNull
  public final RadioButton inquiryRadioButton;

  @NonNull
  public final LinearLayout inquiryRadioLayout;

  @NonNull
  public final RadioButton reportRadioButton;

  @NonNull
  public final LinearLayout reportRadioLayout;

  @NonNull
  public final RadioButton suggestRadioButton;

  @NonNull
  public final LinearLayout suggestRadioLayout;

  /**
   * Arguments follow field order; the subclass takes each from a fixed slot of its bindings array.
   */
  protected InquiryTypeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton inquiryRadioButton, LinearLayout inquiryRadioLayout,
      RadioButton reportRadioButton, LinearLayout reportRadioLayout,
      RadioButton suggestRadioButton, LinearLayout suggestRadioLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inquiryRadioButton = inquiryRadioButton;
    this.inquiryRadioLayout = inquiryRadioLayout;
    this.reportRadioButton = reportRadioButton;
    this.reportRadioLayout = reportRadioLayout;
    this.suggestRadioButton = suggestRadioButton;
    this.suggestRadioLayout = suggestRadioLayout;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Reads the field without triggering any binding pass.
    return mTitle;
  }

  @NonNull
  public static InquiryTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InquiryTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root also supplies layout
    // params.
    return ViewDataBinding.<InquiryTypeDialogBinding>inflateInternal(inflater, R.layout.inquiry_type_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static InquiryTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InquiryTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InquiryTypeDialogBinding>inflateInternal(inflater, R.layout.inquiry_type_dialog, null, false, component);
  }

  public static InquiryTypeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InquiryTypeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated inquiry_type_dialog layout.
    return (InquiryTypeDialogBinding)bind(component, view, R.layout.inquiry_type_dialog);
  }
}
