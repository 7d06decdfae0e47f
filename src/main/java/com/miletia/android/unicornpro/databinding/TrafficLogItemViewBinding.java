/*
 * Declares the typed handle to a traffic_log_item_view layout carrying two boxed Long values,
 * mUploadTraffic and mDownloadTraffic. The setters are abstract and left to a subclass, while each
 * getter returns its stored Long, or null before any value is set. Instances come from inflate for
 * a new tree or from bind for an existing one, both routed through ViewDataBinding.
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
 * Binding for R.layout.traffic_log_item_view: the uploaded and downloaded byte counts of one
 * request.
 */
public abstract class TrafficLogItemViewBinding extends ViewDataBinding {
  /**
   * Boxed, so it can hold null; unboxing that null into a long throws NullPointerException.
   */
  @Bindable
  protected Long mUploadTraffic;

  @Bindable
  protected Long mDownloadTraffic;

  protected TrafficLogItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Declared without a body; getUploadTraffic reads mUploadTraffic, which this class never writes
   * itself.
   */
  public abstract void setUploadTraffic(@Nullable Long uploadTraffic);

  @Nullable
  public Long getUploadTraffic() {
    return mUploadTraffic;
  }

  /**
   * Declared without a body; getDownloadTraffic returns mDownloadTraffic directly, with no default
   * when it is null.
   */
  public abstract void setDownloadTraffic(@Nullable Long downloadTraffic);

  @Nullable
  public Long getDownloadTraffic() {
    return mDownloadTraffic;
  }

  @NonNull
  public static TrafficLogItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is also added to root; root supplies layout params either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrafficLogItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrafficLogItemViewBinding>inflateInternal(inflater, R.layout.traffic_log_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static TrafficLogItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrafficLogItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent.
    return ViewDataBinding.<TrafficLogItemViewBinding>inflateInternal(inflater, R.layout.traffic_log_item_view, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated, using the default component.
   */
  public static TrafficLogItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrafficLogItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a traffic_log_item_view layout, or the cast fails.
    return (TrafficLogItemViewBinding)bind(component, view, R.layout.traffic_log_item_view);
  }
}
