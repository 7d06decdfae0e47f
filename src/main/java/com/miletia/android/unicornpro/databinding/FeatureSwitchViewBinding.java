/*
 * Declares the binding for the feature_switch_view layout. It exposes the item layout and the
 * switch as public fields, plus a bindable title and description that an implementation renders.
 * The inflate overloads pass the layout id to ViewDataBinding.inflateInternal, while bind attaches
 * to a view that already exists. The variants without a component use DataBindingUtil's default,
 * and the getters return the values last stored by the abstract setters.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.miletia.android.unicornpro.R;

public abstract class FeatureSwitchViewBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final SwitchMaterial switchView;

  @Bindable
  protected String mTitle;

  /**
   * A null or empty description makes the implementation hide the description view.
   */
  @Bindable
  protected String mDescription;

  /**
   * Both views are stored in final fields and cannot change after construction.
   */
  protected FeatureSwitchViewBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, LinearLayout itemLayout, SwitchMaterial switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.switchView = switchView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static FeatureSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default component and forwards the parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.feature_switch_view, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.feature_switch_view, null, false, component);
  }

  public static FeatureSwitchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureSwitchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was laid out from feature_switch_view.
    return (FeatureSwitchViewBinding)bind(component, view, R.layout.feature_switch_view);
  }
}
