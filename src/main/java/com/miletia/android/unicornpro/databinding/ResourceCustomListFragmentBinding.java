/*
 * Declares the binding type for a layout with the rule list and an add button, plus the static
 * factories that create it. Each inflate overload ends in inflateInternal with this layout's id,
 * and the overloads without a component use DataBindingUtil's default one. bind attaches to a view
 * already inflated from the layout. There are no bindable values; the binding only hands out typed
 * references to the two views.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView;

/**
 * Binding for R.layout.resource_custom_list_fragment: the rule list and the add button.
 */
public abstract class ResourceCustomListFragmentBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's mapped views; click handling is left to callers.
   */
  @NonNull
  public final FloatingActionButton addButton;

  /**
   * Set once from the subclass's mapped views; its content is supplied by callers, not by this
   * binding.
   */
  @NonNull
  public final RecyclerListView ruleListView;

  /**
   * The parameters follow field order, not layout order, so the subclass must pass each mapped
   * view into the matching position.
   */
  protected ResourceCustomListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addButton, RecyclerListView ruleListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.ruleListView = ruleListView;
  }

  @NonNull
  public static ResourceCustomListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is also added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceCustomListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by the
    // type argument.
    return ViewDataBinding.<ResourceCustomListFragmentBinding>inflateInternal(inflater, R.layout.resource_custom_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceCustomListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceCustomListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent.
    return ViewDataBinding.<ResourceCustomListFragmentBinding>inflateInternal(inflater, R.layout.resource_custom_list_fragment, null, false, component);
  }

  /**
   * Uses the default component; the view must already be this layout's root.
   */
  public static ResourceCustomListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceCustomListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a resource_custom_list_fragment layout, or the cast fails.
    return (ResourceCustomListFragmentBinding)bind(component, view, R.layout.resource_custom_list_fragment);
  }
}
