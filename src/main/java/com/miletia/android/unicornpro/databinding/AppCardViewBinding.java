/*
 * Typed handle for the app_card_view layout. It exposes the detail LinearLayout and icon ImageView
 * as public final fields and holds the bindable name string. The static inflate and bind methods
 * all reach ViewDataBinding with R.layout.app_card_view; the default-component overloads forward
 * to the ones that take a component. Callers set the name through setName, which the concrete
 * subclass implements and pushes to a text view that is not exposed here.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public abstract class AppCardViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final ImageView iconImageView;

  /**
   * Read back by getName and written by the subclass's setName, so the value can be ahead of the
   * view until the binding pass runs.
   */
  @Bindable
  protected String mName;

  protected AppCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout detailLayout, ImageView iconImageView) {
    // The views are handed in already located, so this class does no lookup of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailLayout = detailLayout;
    this.iconImageView = iconImageView;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static AppCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppCardViewBinding>inflateInternal(inflater, R.layout.app_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static AppCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppCardViewBinding>inflateInternal(inflater, R.layout.app_card_view, null, false, component);
  }

  public static AppCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the mapper builds for the given view.
    return (AppCardViewBinding)bind(component, view, R.layout.app_card_view);
  }
}
