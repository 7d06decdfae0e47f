/*
 * Typed view holder for the filter_update_activity layout. It exposes the list view and the bottom
 * update bar as final fields and holds one bindable State value. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.filter_update_activity, and the shorter overloads pass
 * DataBindingUtil.getDefaultComponent(). The setter is abstract and the getter only reads the
 * stored field, so a view changes only when an implementation schedules a rebind.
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
import com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable;
import com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView;
import com.miletia.android.unicornpro.ui.update.filter.views.FilterUpdateBottomActionBar;

public abstract class FilterUpdateActivityBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the implementing class resolves out of the
   * inflated layout, and never reassigned.
   */
  @NonNull
  public final RecyclerListView listView;

  @NonNull
  public final FilterUpdateBottomActionBar updateButton;

  /**
   * Protected so that the implementing setState can store into it. No constructor here assigns it,
   * so getState returns null until setState is first called.
   */
  @Bindable
  protected FilterListUpdatable.State mState;

  /**
   * Views arrive already resolved. _localFieldCount is handed on to ViewDataBinding, and
   * FilterUpdateActivityBindingImpl passes 0 because nothing observable is tracked.
   */
  protected FilterUpdateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerListView listView, FilterUpdateBottomActionBar updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.updateButton = updateButton;
  }

  /**
   * An implementation has to store the value, mark it dirty and request a rebind. Without those
   * last two steps the update bar would keep showing the previous state.
   */
  public abstract void setState(@Nullable FilterListUpdatable.State state);

  @Nullable
  public FilterListUpdatable.State getState() {
    return mState;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FilterUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.filter_update_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FilterUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterUpdateActivityBinding>inflateInternal(inflater, R.layout.filter_update_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FilterUpdateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.filter_update_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FilterUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterUpdateActivityBinding>inflateInternal(inflater, R.layout.filter_update_activity, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, supplying the default component the same way inflate
   * does.
   */
  public static FilterUpdateActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FilterUpdateActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast assumes the view was inflated from filter_update_activity.
    return (FilterUpdateActivityBinding)bind(component, view, R.layout.filter_update_activity);
  }
}
