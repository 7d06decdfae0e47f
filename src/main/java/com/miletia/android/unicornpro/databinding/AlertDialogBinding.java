/*
 * Typed handle for the alert_dialog layout. It exposes the single text view, holds the bindable
 * text string, and offers static inflate and bind entry points that all end in ViewDataBinding
 * with R.layout.alert_dialog. Callers get an instance from these factories and then call setText.
 * The concrete subclass writes mText and pushes it to the view on the next binding pass.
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

import com.google.android.material.textview.MaterialTextView;
import com.miletia.android.unicornpro.R;

public abstract class AlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView resourceEditText;

  /**
   * Only the subclass's setText writes this field. getText reads it back without touching the
   * view, so it can be newer than what the view shows until bindings run.
   */
  @Bindable
  protected String mText;

  protected AlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView resourceEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resourceEditText = resourceEditText;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this is the usual entry point when no custom
    // component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertDialogBinding>inflateInternal(inflater, R.layout.alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is not added to any
    // hierarchy and the caller must place it.
    return ViewDataBinding.<AlertDialogBinding>inflateInternal(inflater, R.layout.alert_dialog, null, false, component);
  }

  public static AlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding to build for this view.
    return (AlertDialogBinding)bind(component, view, R.layout.alert_dialog);
  }
}
