/*
 * Typed handle on a radio_title_view layout, exposing the row, the radio button and a bindable
 * title. Inflate overloads create the layout and bind wraps an inflated one; overloads without a
 * component take DataBindingUtil's default one and call the deprecated forms. setTitle is
 * implemented by the concrete subclass, which stores the value and schedules a rebind, while
 * getTitle reads the stored field.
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
 * Binding for R.layout.radio_title_view: a clickable row with the app's radio button and a
 * title.
 */
public abstract class RadioTitleViewBinding extends ViewDataBinding {
  /**
   * The app's RadioButton view, found by the id radio_button.
   */
  @NonNull
  public final com.miletia.android.unicornpro.ui.common.views.radiobutton.RadioButton radioButton;

  /**
   * The row container, found by the id radio_layout.
   */
  @NonNull
  public final android.widget.LinearLayout radioLayout;

  /**
   * Null until setTitle is called.
   */
  @Bindable
  protected java.lang.String mTitle;

  protected RadioTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.miletia.android.unicornpro.ui.common.views.radiobutton.RadioButton radioButton,
      android.widget.LinearLayout radioLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.radioLayout = radioLayout;
  }

  /**
   * The title text view changes only when the scheduled pass runs, not during this call.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static RadioTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadioTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, without a parent's layout
    // params.
    return ViewDataBinding.<RadioTitleViewBinding>inflateInternal(inflater, R.layout.radio_title_view, null, false, component);
  }

  @NonNull
  public static RadioTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadioTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RadioTitleViewBinding>inflateInternal(inflater, R.layout.radio_title_view, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static RadioTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadioTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated radio_title_view layout.
    return (RadioTitleViewBinding)bind(component, view, R.layout.radio_title_view);
  }
}
