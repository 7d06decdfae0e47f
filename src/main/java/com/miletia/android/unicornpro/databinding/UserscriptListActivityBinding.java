/*
 * Gives typed access to the userscript_list_activity layout: its switch view, the list and the
 * floating action button, plus an enabled value that drives the layout. Callers get it through the
 * inflate or bind overloads, and each of these ends in ViewDataBinding with this layout id. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to their deprecated twins. Writing the value is left to a subclass through setEnabled, and
 * getEnabled only reads back the field that the setter writes.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.common.views.FeatureSwitchView;
import com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView;

/**
 * Binding for R.layout.userscript_list_activity: the on/off switch for userscripts, the list and
 * the button that loads a userscript from an address.
 */
public abstract class UserscriptListActivityBinding extends ViewDataBinding {
  /**
   * Set once by the constructor, like the other two view fields; none of them is reassigned.
   */
  @NonNull
  public final FloatingActionButton fabView;

  @NonNull
  public final FeatureSwitchView featureSwitchView;

  @NonNull
  public final RecyclerListView listView;

  @Bindable
  protected Boolean mEnabled;

  protected UserscriptListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabView, FeatureSwitchView featureSwitchView,
      RecyclerListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabView = fabView;
    this.featureSwitchView = featureSwitchView;
    this.listView = listView;
  }

  /**
   * In UserscriptListActivityBindingImpl it stores the value, marks bit 0x1 dirty and requests a
   * rebind, so the views change only in executeBindings.
   */
  public abstract void setEnabled(@Nullable Boolean enabled);

  /**
   * Returns whatever setEnabled last stored, or null if setEnabled was never called.
   */
  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  /**
   * attachToRoot true adds the new view to root; a null root means no parent layout params.
   */
  @NonNull
  public static UserscriptListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserscriptListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserscriptListActivityBinding>inflateInternal(inflater, R.layout.userscript_list_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the root view itself.
   */
  @NonNull
  public static UserscriptListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserscriptListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent.
    return ViewDataBinding.<UserscriptListActivityBinding>inflateInternal(inflater, R.layout.userscript_list_activity, null, false, component);
  }

  public static UserscriptListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserscriptListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a userscript_list_activity layout, or the cast fails.
    return (UserscriptListActivityBinding)bind(component, view, R.layout.userscript_list_activity);
  }
}
