/*
 * Declares the data-bound interface of unicorn_filter_update_item: a public FilterUpdateButton
 * plus six bindable variables describing one filter entry. The six variables are a recommended
 * flag, version, name, update time, update state and a set of countries. Each variable has a
 * protected backing field, a getter that returns that field, and an abstract setter that the
 * subclass implements to store the value and request a rebind. The static inflate and bind methods
 * create or attach the binding for this layout, defaulting to DataBindingUtil's default component
 * when none is given.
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
import com.miletia.android.unicornpro.ui.update.filter.views.FilterUpdateButton;

import java.util.Set;

/**
 * Abstract; callers obtain a concrete instance only from inflate or bind and then set variables
 * through the setters below.
 */
public abstract class UnicornFilterUpdateItemBinding extends ViewDataBinding {
  @NonNull
  public final FilterUpdateButton updateButton;

  @Bindable
  protected Boolean mRecommended;

  @Bindable
  protected String mVersion;

  @Bindable
  protected String mName;

  @Bindable
  protected String mUpdatedAt;

  @Bindable
  protected FilterListUpdatable.State mState;

  /**
   * The subclass setter stores the Set reference as given. Later changes to that Set reach the
   * views only when a setter or invalidateAll requests a new pass.
   */
  @Bindable
  protected Set<String> mCountries;

  /**
   * updateButton arrives already located in the inflated tree and is public final so callers can
   * reach it directly.
   */
  protected UnicornFilterUpdateItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterUpdateButton updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateButton = updateButton;
  }

  /**
   * Each getter reads only its field and returns null until the matching setter has been called.
   */
  public abstract void setRecommended(@Nullable Boolean recommended);

  @Nullable
  public Boolean getRecommended() {
    return mRecommended;
  }

  public abstract void setVersion(@Nullable String version);

  @Nullable
  public String getVersion() {
    return mVersion;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setUpdatedAt(@Nullable String updatedAt);

  @Nullable
  public String getUpdatedAt() {
    return mUpdatedAt;
  }

  /**
   * State is a nested type of FilterListUpdatable; the subclass forwards it to the update button
   * when it rebinds.
   */
  public abstract void setState(@Nullable FilterListUpdatable.State state);

  @Nullable
  public FilterListUpdatable.State getState() {
    return mState;
  }

  public abstract void setCountries(@Nullable Set<String> countries);

  @Nullable
  public Set<String> getCountries() {
    return mCountries;
  }

  @NonNull
  public static UnicornFilterUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.unicorn_filter_update_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UnicornFilterUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.unicorn_filter_update_item and returns the binding created
    // for that layout.
    return ViewDataBinding.<UnicornFilterUpdateItemBinding>inflateInternal(inflater, R.layout.unicorn_filter_update_item, root, attachToRoot, component);
  }

  @NonNull
  public static UnicornFilterUpdateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must insert the returned root
    // view into a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.unicorn_filter_update_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UnicornFilterUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UnicornFilterUpdateItemBinding>inflateInternal(inflater, R.layout.unicorn_filter_update_item, null, false, component);
  }

  public static UnicornFilterUpdateItemBinding bind(@NonNull View view) {
    // view must be the root of a tree built from unicorn_filter_update_item, since the layout id
    // passed down selects the binding created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UnicornFilterUpdateItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UnicornFilterUpdateItemBinding)bind(component, view, R.layout.unicorn_filter_update_item);
  }
}
