/*
 * Declares the binding for the filtering_state_badge_container layout, which holds one bindable
 * Integer state. Its setter is abstract, so the subclass decides how the state reaches the views.
 * Static inflate and bind overloads create or attach an instance for that layout. The shorter
 * overloads pass DataBindingUtil's default component to the deprecated ones.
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

public abstract class FilteringStateBadgeContainerBinding extends ViewDataBinding {
  /**
   * Boxed, so it can be null; getState returns it as stored, with no default applied.
   */
  @Bindable
  protected Integer mState;

  /**
   * No views are exposed as fields, so only the shared state goes to ViewDataBinding.
   */
  protected FilteringStateBadgeContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable Integer state);

  @Nullable
  public Integer getState() {
    return mState;
  }

  @NonNull
  public static FilteringStateBadgeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilteringStateBadgeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the container layout into the given parent, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FilteringStateBadgeContainerBinding>inflateInternal(inflater, R.layout.filtering_state_badge_container, root, attachToRoot, component);
  }

  @NonNull
  public static FilteringStateBadgeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilteringStateBadgeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller adds the returned root view.
    return ViewDataBinding.<FilteringStateBadgeContainerBinding>inflateInternal(inflater, R.layout.filtering_state_badge_container, null, false, component);
  }

  public static FilteringStateBadgeContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilteringStateBadgeContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view came from this layout.
    return (FilteringStateBadgeContainerBinding)bind(component, view, R.layout.filtering_state_badge_container);
  }
}
