/*
 * Typed holder for the filter_update_bottom_action_bar layout. It has one Button field and three
 * bindable values: the update State and two candidate labels.
 * FilterUpdateBottomActionBarBindingImpl decides which label the button shows, and whether it is
 * clickable and which color it uses, from these values. This class only stores them and declares
 * the abstract setters. Each inflate and bind overload resolves to ViewDataBinding.inflateInternal
 * or bind with this layout's id, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable;

public abstract class FilterUpdateBottomActionBarBinding extends ViewDataBinding {
  /**
   * This is the only exposed view. Its text, clickability and text color are all derived from the
   * three fields below.
   */
  @NonNull
  public final Button button;

  /**
   * Read by the implementation both to pick the label and to decide clickability and color. It is
   * null until setState is called.
   */
  @Bindable
  protected FilterListUpdatable.State mState;

  /**
   * In the shown implementation this label appears only while mState is exactly UPDATED.
   */
  @Bindable
  protected String mTextUpdated;

  /**
   * Shown for every other State, including UPDATING and null, because the implementation tests
   * only for inequality with UPDATED.
   */
  @Bindable
  protected String mTextUpdatable;

  /**
   * The Button arrives already resolved from slot 1 of the mapped layout.
   */
  protected FilterUpdateBottomActionBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setState(@Nullable FilterListUpdatable.State state);

  @Nullable
  public FilterListUpdatable.State getState() {
    return mState;
  }

  /**
   * Like setState, an implementation must store the value and schedule a rebind for the new label
   * to appear.
   */
  public abstract void setTextUpdated(@Nullable String textUpdated);

  @Nullable
  public String getTextUpdated() {
    return mTextUpdated;
  }

  public abstract void setTextUpdatable(@Nullable String textUpdatable);

  @Nullable
  public String getTextUpdatable() {
    return mTextUpdatable;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the new tree is added to
   * root.
   */
  @NonNull
  public static FilterUpdateBottomActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.filter_update_bottom_action_bar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FilterUpdateBottomActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterUpdateBottomActionBarBinding>inflateInternal(inflater, R.layout.filter_update_bottom_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static FilterUpdateBottomActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.filter_update_bottom_action_bar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FilterUpdateBottomActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterUpdateBottomActionBarBinding>inflateInternal(inflater, R.layout.filter_update_bottom_action_bar, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static FilterUpdateBottomActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FilterUpdateBottomActionBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The downcast assumes the view was inflated from filter_update_bottom_action_bar.
    return (FilterUpdateBottomActionBarBinding)bind(component, view, R.layout.filter_update_bottom_action_bar);
  }
}
