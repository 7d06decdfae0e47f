/*
 * Typed handle for the wait_dialog layout, with one nullable String variable, text, and no view
 * fields. The value is kept in mText and read back through getText. setText is abstract, so a
 * concrete subclass records the change and refreshes the views. Static inflate and bind overloads
 * fill in DataBindingUtil's default component when none is given and call the shared
 * ViewDataBinding helpers with R.layout.wait_dialog.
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

public abstract class WaitDialogBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  protected WaitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getText returns mText, so an implementation must store the value there for the getter to
   * reflect it.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WaitDialogBinding>inflateInternal(inflater, R.layout.wait_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view,
    // for example as a dialog's content.
    return ViewDataBinding.<WaitDialogBinding>inflateInternal(inflater, R.layout.wait_dialog, null, false, component);
  }

  public static WaitDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaitDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from a wait_dialog tree for the cast to succeed.
    return (WaitDialogBinding)bind(component, view, R.layout.wait_dialog);
  }
}
