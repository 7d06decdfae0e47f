/*
 * Declares the binding type for the contact_activity layout, exposing its RecyclerListView as
 * listView. Its static factories inflate or bind R.layout.contact_activity. Each overload without
 * a component argument forwards DataBindingUtil.getDefaultComponent() to a deprecated overload,
 * which calls ViewDataBinding.inflateInternal or bind to build the concrete binding.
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
import com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView;

public abstract class ContactActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerListView listView;

  /**
   * The subclass passes in the list view it found in the inflated tree; this class only stores it.
   */
  protected ContactActivityBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  public static ContactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactActivityBinding>inflateInternal(inflater, R.layout.contact_activity, root, attachToRoot, component);
  }

  public static ContactActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the view is inflated on its own and the caller must add
    // getRoot() to a container.
    return ViewDataBinding.<ContactActivityBinding>inflateInternal(inflater, R.layout.contact_activity, null, false, component);
  }

  public static ContactActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which layout the view was inflated from.
    return (ContactActivityBinding)bind(component, view, R.layout.contact_activity);
  }
}
