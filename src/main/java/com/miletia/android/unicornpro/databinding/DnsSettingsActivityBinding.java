/*
 * Binds the dns_settings_activity layout: it exposes the layout's list view and holds a nullable
 * AlertBar.ViewModel, which a subclass hands to the layout's alert bar. The static inflate and
 * bind factories pass R.layout.dns_settings_activity to ViewDataBinding and use DataBindingUtil's
 * default component when none is given. setAlertbar is abstract, so the model reaches the alert
 * bar only through the subclass's rebind, and getAlertbar returns the model last set.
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
import com.miletia.android.unicornpro.ui.common.views.AlertBar;
import com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView;

public abstract class DnsSettingsActivityBinding extends ViewDataBinding {
  /**
   * Assigned by the constructor from the view mapped for the list_view id; callers give it its
   * data themselves.
   */
  @NonNull
  public final RecyclerListView listView;

  /**
   * Null until setAlertbar runs. The subclass passes this reference to the alert bar as it is.
   */
  @Bindable
  protected AlertBar.ViewModel mAlertbar;

  /**
   * The subclass passes 0 for the local field count.
   */
  protected DnsSettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  public abstract void setAlertbar(@Nullable AlertBar.ViewModel alertbar);

  @Nullable
  public AlertBar.ViewModel getAlertbar() {
    return mAlertbar;
  }

  @NonNull
  public static DnsSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dns_settings_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DnsSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dns_settings_activity into root, attached only when attachToRoot is true.
    return ViewDataBinding.<DnsSettingsActivityBinding>inflateInternal(inflater, R.layout.dns_settings_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DnsSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dns_settings_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DnsSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DnsSettingsActivityBinding>inflateInternal(inflater, R.layout.dns_settings_activity, null, false, component);
  }

  public static DnsSettingsActivityBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DnsSettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows to this type the binding that ViewDataBinding returns for the view and
    // dns_settings_activity.
    return (DnsSettingsActivityBinding)bind(component, view, R.layout.dns_settings_activity);
  }
}
