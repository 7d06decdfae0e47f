/*
 * Abstract data-binding wrapper for the title_text_view layout that exposes its root LinearLayout
 * and one bindable String title. Every inflate and bind overload ends in a ViewDataBinding helper
 * with the title_text_view layout ID. When no component is given, DataBindingUtil's default
 * component is used. TitleTextViewBindingImpl supplies setTitle, which stores the value in mTitle
 * and pushes it to the view.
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

public abstract class TitleTextViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout thisLayout;

  /**
   * Written by setTitle in the subclass. getTitle reads it back and returns null until a title has
   * been set.
   */
  @Bindable
  protected String mTitle;

  protected TitleTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout thisLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thisLayout = thisLayout;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static TitleTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleTextViewBinding>inflateInternal(inflater, R.layout.title_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static TitleTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<TitleTextViewBinding>inflateInternal(inflater, R.layout.title_text_view, null, false, component);
  }

  /**
   * Supplies the default component. The two-argument overload casts whatever ViewDataBinding.bind
   * returns for this layout ID.
   */
  public static TitleTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TitleTextViewBinding) bind(component, view, R.layout.title_text_view);
  }
}
