/*
 * Binding base for the filter_detail_activity layout. It exposes the two views that callers reach
 * directly and holds seven bindable values describing a filter: name, description, version, update
 * time, site, countries and the recommended flag. It also offers static factories that either
 * inflate the layout or attach to a view that is already inflated. The setters are abstract, so a
 * concrete subclass must store each value and schedule the views to refresh. The getters here only
 * return whatever was last stored, which is null until a setter runs.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.common.views.FeatureSwitchView;

import java.util.Set;

public abstract class FilterDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final FeatureSwitchView featureSwitchView;

  @NonNull
  public final TextView siteTextView;

  @Bindable
  protected String mName;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mVersion;

  @Bindable
  protected String mUpdatedAt;

  @Bindable
  protected String mSite;

  @Bindable
  protected Set<String> mCountries;

  /**
   * This is a boxed Boolean, so an unset value stays null instead of becoming false, and it is
   * handed to the flexbox adapter as it is.
   */
  @Bindable
  protected Boolean mRecommended;

  /**
   * The subclass finds the views and passes them in here. _localFieldCount goes straight to
   * ViewDataBinding unchanged.
   */
  protected FilterDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FeatureSwitchView featureSwitchView, TextView siteTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureSwitchView = featureSwitchView;
    this.siteTextView = siteTextView;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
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

  public abstract void setSite(@Nullable String site);

  @Nullable
  public String getSite() {
    return mSite;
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
   * Uses the library's default binding component. When attachToRoot is true, root also receives
   * the inflated hierarchy.
   */
  @NonNull
  public static FilterDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.filter_detail_activity and returns its binding. Passing a component lets
    // the binding adapters come from a DataBindingComponent other than the default one.
    return ViewDataBinding.<FilterDetailActivityBinding>inflateInternal(inflater, R.layout.filter_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FilterDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and has no layout params from a parent.
    return ViewDataBinding.<FilterDetailActivityBinding>inflateInternal(inflater, R.layout.filter_detail_activity, null, false, component);
  }

  /**
   * Attaches to a view already inflated from filter_detail_activity instead of inflating a new
   * one.
   */
  public static FilterDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create, so the view must come from this
    // layout.
    return (FilterDetailActivityBinding)bind(component, view, R.layout.filter_detail_activity);
  }
}
