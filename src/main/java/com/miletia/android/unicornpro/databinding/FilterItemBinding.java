/*
 * Exposes the filter_item layout's switch and three row layouts as typed fields and holds five
 * bindable inputs for one filter row: a recommended flag, a version, a name, a set of countries
 * and an update time. Callers push values through the abstract setters, and the getters return the
 * last stored value without reading any view. Instances come from inflating filter_item or from
 * binding an existing view, with DataBindingUtil's default component used when none is given.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.miletia.android.unicornpro.R;

import java.util.Set;

public abstract class FilterItemBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial filterActivateSwitch;

  @NonNull
  public final LinearLayout ripple1;

  @NonNull
  public final LinearLayout ripple2;

  @NonNull
  public final LinearLayout ripple3;

  /**
   * These fields are written only by the subclass setters; each may be null, and null is passed
   * unchanged to the row view's binders.
   */
  @Bindable
  protected Boolean mRecommended;

  @Bindable
  protected String mVersion;

  @Bindable
  protected String mName;

  /**
   * The setter stores this reference as is, so changing the set's contents afterwards does not
   * mark anything dirty; the badges pick up the change only when a setter call or an invalidation
   * causes another rebind.
   */
  @Bindable
  protected Set<String> mCountries;

  @Bindable
  protected String mUpdatedAt;

  protected FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial filterActivateSwitch, LinearLayout ripple1, LinearLayout ripple2,
      LinearLayout ripple3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterActivateSwitch = filterActivateSwitch;
    this.ripple1 = ripple1;
    this.ripple2 = ripple2;
    this.ripple3 = ripple3;
  }

  /**
   * In the implementation, each setter stores its value, sets its own dirty bit, notifies property
   * observers and requests a rebind.
   */
  public abstract void setRecommended(Boolean recommended);

  public abstract void setVersion(String version);

  public abstract void setName(String name);

  public abstract void setCountries(Set<String> countries);

  public abstract void setUpdatedAt(String updatedAt);

  /**
   * Returns the stored value even if the views have not been rebound yet.
   */
  public Boolean getRecommended() {
    return mRecommended;
  }

  public String getVersion() {
    return mVersion;
  }

  public String getName() {
    return mName;
  }

  public Set<String> getCountries() {
    return mCountries;
  }

  public String getUpdatedAt() {
    return mUpdatedAt;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; the returned binding's root is
    // the new row view.
    return ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, R.layout.filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters until it is added to a
    // container.
    return ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, R.layout.filter_item, null, false, component);
  }

  public static FilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from filter_item, because the binding class is
    // looked up by that layout id.
    return (FilterItemBinding)bind(component, view, R.layout.filter_item);
  }
}
