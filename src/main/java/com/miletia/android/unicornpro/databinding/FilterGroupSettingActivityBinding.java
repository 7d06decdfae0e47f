/*
 * Gives typed access to the filter_group_setting_activity layout: it exposes its indicator and
 * list view and builds an instance either by inflating the layout or by attaching to a view that
 * is already inflated. Each overload without a component argument passes DataBindingUtil's default
 * component. All paths go through ViewDataBinding, which picks the concrete subclass by the layout
 * id.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.common.views.CircleIndicator;
import com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView;

public abstract class FilterGroupSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final RecyclerListView listView;

  protected FilterGroupSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator indicator, RecyclerListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both view fields are final and set only here, so a binding keeps the views it found at
    // creation for its whole life.
    this.indicator = indicator;
    this.listView = listView;
  }

  @NonNull
  public static FilterGroupSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterGroupSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root; when attachToRoot
    // is false, root only supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<FilterGroupSettingActivityBinding>inflateInternal(inflater, R.layout.filter_group_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FilterGroupSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterGroupSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view gets no layout parameters from a
    // parent and is not attached anywhere.
    return ViewDataBinding.<FilterGroupSettingActivityBinding>inflateInternal(inflater, R.layout.filter_group_setting_activity, null, false, component);
  }

  public static FilterGroupSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterGroupSettingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from filter_group_setting_activity, since the
    // binding class is looked up by that layout id.
    return (FilterGroupSettingActivityBinding)bind(component, view, R.layout.filter_group_setting_activity);
  }
}
