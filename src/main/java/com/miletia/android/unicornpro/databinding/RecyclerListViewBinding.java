package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miletia.android.unicornpro.R;

/**
 * Binding for R.layout.recycler_list_view: the list, the frame that holds the empty view and the
 * cover that blocks touches while scrolling is off. It has no variables.
 */
public abstract class RecyclerListViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout emptyViewLayout;

  @NonNull
  public final FrameLayout preventLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected RecyclerListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout emptyViewLayout, FrameLayout preventLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewLayout = emptyViewLayout;
    this.preventLayout = preventLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerListViewBinding>inflateInternal(inflater, R.layout.recycler_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent.
    return ViewDataBinding.<RecyclerListViewBinding>inflateInternal(inflater, R.layout.recycler_list_view, null, false, component);
  }

  public static RecyclerListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a recycler_list_view layout, or the cast fails.
    return (RecyclerListViewBinding)bind(component, view, R.layout.recycler_list_view);
  }
}
