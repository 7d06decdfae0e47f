/*
 * Typed holder for the filter_update_button layout. It exposes one ImageView and keeps a single
 * bindable State. FilterUpdateButtonBindingImpl uses that state to choose which indicator is
 * visible. This class only stores the value, declares the abstract setter and provides inflate and
 * bind overloads. These resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.filter_update_button, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable;

public abstract class FilterUpdateButtonBinding extends ViewDataBinding {
  /**
   * In the shown implementation this view is visible only while mState is UPDATABLE, and GONE
   * otherwise.
   */
  @NonNull
  public final ImageView updateImageView;

  /**
   * Null until setState is called. A null state hides all three indicators in the implementation.
   */
  @Bindable
  protected FilterListUpdatable.State mState;

  /**
   * The ImageView arrives already resolved from slot 1 of the mapped layout.
   */
  protected FilterUpdateButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView updateImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateImageView = updateImageView;
  }

  /**
   * Implementations must mark the state dirty and request a rebind for visibilities to change.
   */
  public abstract void setState(@Nullable FilterListUpdatable.State state);

  @Nullable
  public FilterListUpdatable.State getState() {
    return mState;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the tree is added to root.
   */
  @NonNull
  public static FilterUpdateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.filter_update_button, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FilterUpdateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterUpdateButtonBinding>inflateInternal(inflater, R.layout.filter_update_button, root, attachToRoot, component);
  }

  @NonNull
  public static FilterUpdateButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.filter_update_button, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FilterUpdateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterUpdateButtonBinding>inflateInternal(inflater, R.layout.filter_update_button, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static FilterUpdateButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FilterUpdateButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast assumes the view was inflated from filter_update_button.
    return (FilterUpdateButtonBinding)bind(component, view, R.layout.filter_update_button);
  }
}
