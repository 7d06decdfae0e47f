/*
 * Typed handle for the app_detail_view layout. It exposes the traffic detail view and holds the
 * bindable package name, whose setter the concrete subclass implements to forward the name into
 * that view. The static inflate overloads differ only in parent handling and in whether the
 * default component is supplied, and all reach ViewDataBinding with R.layout.app_detail_view. bind
 * wraps an already inflated view.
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
import com.miletia.android.unicornpro.ui.app.detail.views.AppTrafficDetailView;

public abstract class AppDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final AppTrafficDetailView trafficDetailView;

  /**
   * Written by the subclass's setPackageName. getPackageName returns it even before the binding
   * pass has applied it.
   */
  @Bindable
  protected String mPackageName;

  protected AppDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTrafficDetailView trafficDetailView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Passed in already located by the subclass's view mapping.
    this.trafficDetailView = trafficDetailView;
  }

  public abstract void setPackageName(@Nullable String packageName);

  @Nullable
  public String getPackageName() {
    return mPackageName;
  }

  @NonNull
  public static AppDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller has to add the returned root to a hierarchy.
    return ViewDataBinding.<AppDetailViewBinding>inflateInternal(inflater, R.layout.app_detail_view, null, false, component);
  }

  @NonNull
  public static AppDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppDetailViewBinding>inflateInternal(inflater, R.layout.app_detail_view, root, attachToRoot, component);
  }

  public static AppDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the mapper pick this layout's binding for the view.
    return (AppDetailViewBinding)bind(component, view, R.layout.app_detail_view);
  }
}
