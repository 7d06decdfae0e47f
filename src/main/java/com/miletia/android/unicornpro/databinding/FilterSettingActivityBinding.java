/*
 * Exposes the filter_setting_activity layout's feature switch and list view as typed fields and
 * holds one bindable Boolean that says whether the feature is activated. The subclass setter
 * stores the flag and schedules a rebind, and the getter returns the stored value. Instances are
 * created by inflating the layout, with or without a parent, or by binding an existing view,
 * falling back to DataBindingUtil's default component.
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
import com.miletia.android.unicornpro.ui.common.views.FeatureSwitchView;
import com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView;

public abstract class FilterSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final FeatureSwitchView featureSwitchView;

  @NonNull
  public final RecyclerListView listView;

  /**
   * May be null; the implementation unboxes null to false when binding.
   */
  @Bindable
  protected Boolean mIsActivated;

  protected FilterSettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FeatureSwitchView featureSwitchView, RecyclerListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureSwitchView = featureSwitchView;
    this.listView = listView;
  }

  /**
   * Implemented to store the flag, set dirty bit 0x1, notify property 39 and request a rebind.
   */
  public abstract void setIsActivated(Boolean IsActivated);

  public Boolean getIsActivated() {
    return mIsActivated;
  }

  @NonNull
  public static FilterSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the inflated screen.
    return ViewDataBinding.<FilterSettingActivityBinding>inflateInternal(inflater, R.layout.filter_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FilterSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout parameters until it is added to a
    // container.
    return ViewDataBinding.<FilterSettingActivityBinding>inflateInternal(inflater, R.layout.filter_setting_activity, null, false, component);
  }

  public static FilterSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterSettingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from filter_setting_activity, because the binding
    // class is looked up by that layout id.
    return (FilterSettingActivityBinding)bind(component, view, R.layout.filter_setting_activity);
  }
}
