/*
 * Declares the inner text field and three bindable values of the edit_text layout (helper text,
 * hint and input type), and offers static inflate and bind entry points that all end in the data
 * binding library with R.layout.edit_text. Getters read the protected fields directly, while the
 * setters are abstract, so storing a value and pushing it to the views is left to a subclass. The
 * overloads without a component argument fill in DataBindingUtil's default component and hand off
 * to the deprecated overloads that take one.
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

import com.google.android.material.textfield.TextInputEditText;
import com.miletia.android.unicornpro.R;

public abstract class EditTextBinding extends ViewDataBinding {
  /**
   * The inner text field of the layout, given once by the constructor and never reassigned.
   */
  @NonNull
  public final TextInputEditText editTextImpl;

  @Bindable
  protected String mHelperText;

  @Bindable
  protected String mHint;

  /**
   * Boxed, so null is a possible value alongside every input type constant.
   */
  @Bindable
  protected Integer mInputType;

  protected EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editTextImpl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextImpl = editTextImpl;
  }

  public abstract void setInputType(@Nullable Integer inputType);

  @Nullable
  public Integer getInputType() {
    return mInputType;
  }

  public abstract void setHelperText(@Nullable String helperText);

  @Nullable
  public String getHelperText() {
    return mHelperText;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditTextBinding>inflateInternal(inflater, R.layout.edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from one.
    return ViewDataBinding.<EditTextBinding>inflateInternal(inflater, R.layout.edit_text, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating a new one.
   */
  public static EditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditTextBinding)bind(component, view, R.layout.edit_text);
  }
}
