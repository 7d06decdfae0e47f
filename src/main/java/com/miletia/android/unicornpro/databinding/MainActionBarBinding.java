/*
 * Exposes the action bar layout's two views as final fields and holds updateNeedCount, the value
 * that drives the notification view. A caller inflates or binds through the static factories and
 * then calls setUpdateNeedCount. The subclass stores the value in mUpdateNeedCount, and its next
 * binding pass pushes the value to updateNotificationView. getUpdateNeedCount reads the stored
 * field back without consulting any view.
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

/**
 * Binding for R.layout.main_action_bar: the menu icon and the update notification, which shows
 * updateNeedCount.
 */
public abstract class MainActionBarBinding extends ViewDataBinding {
  /**
   * Found by its view id, not by a binding expression; the layout binds no value to it.
   */
  @NonNull
  public final android.widget.ImageView menuImageView;

  /**
   * Gets updateNeedCount in each pass where the value or a full rebind is marked dirty.
   */
  @NonNull
  public final com.miletia.android.unicornpro.ui.main.views.UpdateNotificationView updateNotificationView;

  /**
   * Null until setUpdateNeedCount runs; a null value reaches the view as 0.
   */
  @Bindable
  protected java.lang.Integer mUpdateNeedCount;

  /**
   * Both views arrive already found, taken from the subclass's mapped array at indexes 2 and 1.
   */
  protected MainActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView menuImageView,
      com.miletia.android.unicornpro.ui.main.views.UpdateNotificationView updateNotificationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuImageView = menuImageView;
    this.updateNotificationView = updateNotificationView;
  }

  /**
   * The subclass stores the value and requests a rebind, so the view changes at the next pass, not
   * on return.
   */
  public abstract void setUpdateNeedCount(@Nullable java.lang.Integer updateNeedCount);

  /**
   * Returns the last value set, possibly null, rather than anything read from the view.
   */
  @Nullable
  public java.lang.Integer getUpdateNeedCount() {
    return mUpdateNeedCount;
  }

  @NonNull
  public static MainActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false keeps the view detached for the caller to place.
    return ViewDataBinding.<MainActionBarBinding>inflateInternal(inflater, R.layout.main_action_bar, null, false, component);
  }

  @NonNull
  public static MainActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActionBarBinding>inflateInternal(inflater, R.layout.main_action_bar, root, attachToRoot, component);
  }

  public static MainActionBarBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated main_action_bar layout.
    return (MainActionBarBinding)bind(component, view, R.layout.main_action_bar);
  }
}
