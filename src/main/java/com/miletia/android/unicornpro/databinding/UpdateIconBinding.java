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
import com.miletia.android.unicornpro.ui.update.views.UpdateIcon;

/**
 * Binding for R.layout.update_icon with one bindable variable, state.
 */
public abstract class UpdateIconBinding extends ViewDataBinding {
  /**
   * Last value given to setState. It is null until the first call and is returned unchanged by
   * getState.
   */
  @Bindable
  protected UpdateIcon.State mState;

  protected UpdateIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are exposed as fields by this binding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass is expected to mark the binding dirty and request a rebind. Writing mState
   * directly does not redraw.
   */
  public abstract void setState(@Nullable UpdateIcon.State state);

  @Nullable
  public UpdateIcon.State getState() {
    return mState;
  }

  @NonNull
  public static UpdateIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.update_icon, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UpdateIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated icon is added to root.
    return ViewDataBinding.<UpdateIconBinding>inflateInternal(inflater, R.layout.update_icon, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent. The caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.update_icon, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UpdateIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes unresolved.
    return ViewDataBinding.<UpdateIconBinding>inflateInternal(inflater, R.layout.update_icon, null, false, component);
  }

  /**
   * For a view already inflated from update_icon.
   */
  public static UpdateIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UpdateIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the cast holds only for views of this layout.
    return (UpdateIconBinding)bind(component, view, R.layout.update_icon);
  }
}
