/*
 * Gives typed access to the userscript_update_activity layout: its list, its bottom bar, and a
 * state value of type FilterListUpdatable.State. The inflate and bind overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to deprecated
 * twins. Those twins hand the layout id to ViewDataBinding and cast the result to this type.
 * Writing the state is left to a subclass through setState, while getState reads the field back.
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

/**
 * Binding for R.layout.userscript_update_activity: the list of userscripts to update and the
 * bottom bar whose button follows the update state.
 */
public abstract class UserscriptUpdateActivityBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once in the constructor and never changed.
   */
  @NonNull
  public final RecyclerListView listView;

  @NonNull
  public final FilterUpdateBottomActionBar updateButton;

  @Bindable
  protected FilterListUpdatable.State mState;

  protected UserscriptUpdateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerListView listView, FilterUpdateBottomActionBar updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.updateButton = updateButton;
  }

  /**
   * Abstract here, so each concrete binding decides how a new state reaches the views.
   */
  public abstract void setState(@Nullable FilterListUpdatable.State state);

  /**
   * Returns mState as it was last written, or null if it was never written.
   */
  @Nullable
  public FilterListUpdatable.State getState() {
    return mState;
  }

  /**
   * attachToRoot true adds the view to root; with false, root only supplies layout params, and a
   * null root supplies none.
   */
  @NonNull
  public static UserscriptUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserscriptUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserscriptUpdateActivityBinding>inflateInternal(inflater, R.layout.userscript_update_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the root view itself.
   */
  @NonNull
  public static UserscriptUpdateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserscriptUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent.
    return ViewDataBinding.<UserscriptUpdateActivityBinding>inflateInternal(inflater, R.layout.userscript_update_activity, null, false, component);
  }

  public static UserscriptUpdateActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserscriptUpdateActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a userscript_update_activity layout, or the cast fails.
    return (UserscriptUpdateActivityBinding)bind(component, view, R.layout.userscript_update_activity);
  }
}
