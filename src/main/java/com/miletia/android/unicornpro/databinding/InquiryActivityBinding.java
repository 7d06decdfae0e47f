/*
 * Typed access to the inquiry_activity layout: holds its attachment checkbox and layout, email and
 * message fields and inquiry-type view, plus the bindable inquiryType string. The subclass
 * implements setInquiryType to store the value and schedule a rebind, while getInquiryType reads
 * the stored field directly. Static factories inflate the layout or bind an existing view; those
 * without a component use DataBindingUtil's default one and forward to the deprecated overloads,
 * which pass R.layout.inquiry_activity to ViewDataBinding.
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
import com.miletia.android.unicornpro.ui.common.views.CheckBox;
import com.miletia.android.unicornpro.ui.common.views.EditText;
import com.miletia.android.unicornpro.ui.contact.views.InquiryTypeView;

public abstract class InquiryActivityBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setInquiryType; may be null, in which case the inquiry-type view
   * receives null text.
   */
  @Bindable
  protected String mInquiryType;

  @NonNull
  public final CheckBox attachCheckbox;

  @NonNull
  public final LinearLayout attachLayout;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final InquiryTypeView inquiryTypeView;

  @NonNull
  public final EditText messageEditText;

  /**
   * Parameter order matches the declared fields, not the slot order of the bindings array the
   * subclass reads them from.
   */
  protected InquiryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox attachCheckbox, LinearLayout attachLayout, EditText emailEditText,
      InquiryTypeView inquiryTypeView, EditText messageEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachCheckbox = attachCheckbox;
    this.attachLayout = attachLayout;
    this.emailEditText = emailEditText;
    this.inquiryTypeView = inquiryTypeView;
    this.messageEditText = messageEditText;
  }

  public abstract void setInquiryType(@Nullable String inquiryType);

  @Nullable
  public String getInquiryType() {
    // Returns the last value set, or null before any call.
    return mInquiryType;
  }

  @NonNull
  public static InquiryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InquiryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InquiryActivityBinding>inflateInternal(inflater, R.layout.inquiry_activity, root, attachToRoot, component);
  }

  @NonNull
  public static InquiryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InquiryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root gets no layout params.
    return ViewDataBinding.<InquiryActivityBinding>inflateInternal(inflater, R.layout.inquiry_activity, null, false, component);
  }

  public static InquiryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InquiryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (InquiryActivityBinding)bind(component, view, R.layout.inquiry_activity);
  }
}
