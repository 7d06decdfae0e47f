/*
 * Typed holder for the filter_view layout. It exposes a FlexboxLayout for badges and five bindable
 * values: name, version and updatedAt strings, a set of country strings and a recommended flag.
 * Only the getters are concrete, and each returns its protected field as stored. The setters are
 * abstract, so storing a value and scheduling any view update falls to an implementing class. The
 * inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.filter_view, filling in DataBindingUtil.getDefaultComponent() when no component is
 * given.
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

import com.google.android.flexbox.FlexboxLayout;
import com.miletia.android.unicornpro.R;

import java.util.Set;

public abstract class FilterViewBinding extends ViewDataBinding {
  /**
   * FlexboxLayout wraps its children onto new lines when horizontal space runs out.
   */
  @NonNull
  public final FlexboxLayout badgeLayout;

  /**
   * Like the other bindable fields, it is null until its setter is called, because the constructor
   * does not assign it.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected String mVersion;

  @Bindable
  protected String mUpdatedAt;

  /**
   * A Set holds each country string at most once, and the field may be null.
   */
  @Bindable
  protected Set<String> mCountries;

  /**
   * Boxed, so it has three states: true, false and null. Code that unboxes it must handle null.
   */
  @Bindable
  protected Boolean mRecommended;

  /**
   * The badge layout arrives already resolved by the implementing class.
   */
  protected FilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout badgeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeLayout = badgeLayout;
  }

  /**
   * An implementation must store the value and request a rebind. Assigning the field alone would
   * not update the layout.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setVersion(@Nullable String version);

  @Nullable
  public String getVersion() {
    return mVersion;
  }

  public abstract void setUpdatedAt(@Nullable String updatedAt);

  @Nullable
  public String getUpdatedAt() {
    return mUpdatedAt;
  }

  public abstract void setCountries(@Nullable Set<String> countries);

  @Nullable
  public Set<String> getCountries() {
    return mCountries;
  }

  public abstract void setRecommended(@Nullable Boolean recommended);

  @Nullable
  public Boolean getRecommended() {
    return mRecommended;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the tree is added to root.
   */
  @NonNull
  public static FilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.filter_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterViewBinding>inflateInternal(inflater, R.layout.filter_view, root, attachToRoot, component);
  }

  @NonNull
  public static FilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.filter_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterViewBinding>inflateInternal(inflater, R.layout.filter_view, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static FilterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FilterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast assumes the view was inflated from filter_view.
    return (FilterViewBinding)bind(component, view, R.layout.filter_view);
  }
}
