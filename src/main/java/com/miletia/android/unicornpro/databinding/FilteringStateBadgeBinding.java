/*
 * Declares the binding for the filtering_state_badge layout, which holds one bindable
 * FilteringStateBadge.Theme. Its setter is abstract, so the subclass decides how the theme reaches
 * the views. Static inflate and bind overloads create or attach an instance for that layout. The
 * overloads without a component argument pass DataBindingUtil's default component on to the
 * others.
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
import com.miletia.android.unicornpro.ui.filteringlog.detail.views.FilteringStateBadge;

public abstract class FilteringStateBadgeBinding extends ViewDataBinding {
  /**
   * Null until setTheme is called; getTheme returns it exactly as stored.
   */
  @Bindable
  protected FilteringStateBadge.Theme mTheme;

  /**
   * No views are exposed as fields, so only the shared ViewDataBinding state is passed up.
   */
  protected FilteringStateBadgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTheme(@Nullable FilteringStateBadge.Theme theme);

  @Nullable
  public FilteringStateBadge.Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static FilteringStateBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilteringStateBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates filtering_state_badge into the given parent, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FilteringStateBadgeBinding>inflateInternal(inflater, R.layout.filtering_state_badge, root, attachToRoot, component);
  }

  @NonNull
  public static FilteringStateBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilteringStateBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to add the root view.
    return ViewDataBinding.<FilteringStateBadgeBinding>inflateInternal(inflater, R.layout.filtering_state_badge, null, false, component);
  }

  public static FilteringStateBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilteringStateBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of creating one; the cast assumes the view came from
    // this layout.
    return (FilteringStateBadgeBinding)bind(component, view, R.layout.filtering_state_badge);
  }
}
