/*
 * Holds the typed handle to the intro_certificate_page layout. Callers get an instance from an
 * inflate or bind factory, read the textViewLayout view and push alignLeft through setAlignLeft.
 * The Impl subclass supplies the setter and the binding pass that applies the value. Factories
 * without a component argument forward to the deprecated ones with DataBindingUtil's default
 * component.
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
 * Binding for R.layout.intro_certificate_page. IntroCertificatePage adds one text view per
 * description line to textViewLayout; alignLeft sets that layout's gravity.
 */
public abstract class IntroCertificatePageBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found at binding slot 1, and never
   * reassigned.
   */
  @NonNull
  public final android.widget.LinearLayout textViewLayout;

  /**
   * Written only by the subclass setter and read during the binding pass, where null counts as
   * false.
   */
  @Bindable
  protected java.lang.Boolean mAlignLeft;

  protected IntroCertificatePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout textViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewLayout = textViewLayout;
  }

  /**
   * The shown implementation stores the value and requests a rebind, so gravity changes on the
   * next binding pass (or an explicit executePendingBindings), not inside this call.
   */
  public abstract void setAlignLeft(@Nullable java.lang.Boolean alignLeft);

  @Nullable
  public java.lang.Boolean getAlignLeft() {
    // Returns only what was last stored, so the result is null until a value is set.
    return mAlignLeft;
  }

  @NonNull
  public static IntroCertificatePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroCertificatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so root attributes that depend on a parent are not
    // applied.
    return ViewDataBinding.<IntroCertificatePageBinding>inflateInternal(inflater, R.layout.intro_certificate_page, null, false, component);
  }

  @NonNull
  public static IntroCertificatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroCertificatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated root view, and with attachToRoot true the view
    // is also added to it.
    return ViewDataBinding.<IntroCertificatePageBinding>inflateInternal(inflater, R.layout.intro_certificate_page, root, attachToRoot, component);
  }

  public static IntroCertificatePageBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, for example one built with a plain LayoutInflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroCertificatePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated intro_certificate_page layout.
    return (IntroCertificatePageBinding)bind(component, view, R.layout.intro_certificate_page);
  }
}
