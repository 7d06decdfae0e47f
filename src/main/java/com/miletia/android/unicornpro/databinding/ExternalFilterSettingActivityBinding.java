/*
 * Declares the binding for the external_filter_setting_activity layout. It exposes the add button,
 * the feature switch view and the list view as public fields, plus two bindable Boolean values.
 * Instances come from the inflate overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal, or from bind on an existing view. Overloads that take no
 * component use DataBindingUtil's default component. Subclasses supply the setters, and the
 * getters return whatever those setters stored, which may be null.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.common.views.FeatureSwitchView;
import com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView;

public abstract class ExternalFilterSettingActivityBinding extends ViewDataBinding {

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final FeatureSwitchView featureSwitchView;

  @NonNull
  public final RecyclerListView listView;

  /**
   * The value is boxed, so it may be null; the getter returns it exactly as stored.
   */
  @Bindable
  protected Boolean mIsExternal;

  @Bindable
  protected Boolean mIsEnabled;

  /**
   * The view arguments are stored in final fields, so they stay fixed for the life of the binding.
   */
  protected ExternalFilterSettingActivityBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, FloatingActionButton addButton,
      FeatureSwitchView featureSwitchView, RecyclerListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.featureSwitchView = featureSwitchView;
    this.listView = listView;
  }

  public abstract void setIsExternal(@Nullable Boolean isExternal);

  @Nullable
  public Boolean getIsExternal() {
    return mIsExternal;
  }

  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  @Nullable
  public Boolean getIsEnabled() {
    return mIsEnabled;
  }

  @NonNull
  public static ExternalFilterSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default component and forwards the parent and attach choice
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExternalFilterSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.external_filter_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ExternalFilterSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExternalFilterSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the inflated root is returned detached from any
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.external_filter_setting_activity, null, false, component);
  }

  public static ExternalFilterSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExternalFilterSettingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was laid out from external_filter_setting_activity.
    return (ExternalFilterSettingActivityBinding)bind(component, view, R.layout.external_filter_setting_activity);
  }
}
