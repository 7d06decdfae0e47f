/*
 * Binding base for the filter_group_item layout. It exposes the three ripple layouts, the switch
 * and testLayout, and holds four bindable values: the name, an icon resource, and the total and
 * enabled filter counts as text. The setters are abstract, so the subclass decides how a change
 * reaches the views. The getters return the last stored value, which is null before any setter
 * runs.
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

public abstract class FilterGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ripple1;

  @NonNull
  public final LinearLayout ripple2;

  @NonNull
  public final LinearLayout ripple3;

  @NonNull
  public final SwitchMaterial switchView;

  @NonNull
  public final LinearLayout testLayout;

  /**
   * The counts are held as Strings, so the caller formats the numbers before binding them.
   */
  @Bindable
  protected String mEnabledFilterCount;

  @Bindable
  protected String mFilterCount;

  @Bindable
  protected String mName;

  /**
   * This is a nullable Integer; the concrete binding unboxes null to 0 before setting the image.
   */
  @Bindable
  protected Integer mIcon;

  /**
   * The views arrive in this parameter order, which differs from the order of their slot indexes
   * in the concrete binding.
   */
  protected FilterGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ripple1, LinearLayout ripple2, LinearLayout ripple3,
      SwitchMaterial switchView, LinearLayout testLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ripple1 = ripple1;
    this.ripple2 = ripple2;
    this.ripple3 = ripple3;
    this.switchView = switchView;
    this.testLayout = testLayout;
  }

  public abstract void setEnabledFilterCount(@Nullable String enabledFilterCount);

  @Nullable
  public String getEnabledFilterCount() {
    return mEnabledFilterCount;
  }

  public abstract void setFilterCount(@Nullable String filterCount);

  @Nullable
  public String getFilterCount() {
    return mFilterCount;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, root receives the inflated row.
   */
  @NonNull
  public static FilterGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.filter_group_item. The component argument lets binding adapters come from
    // a DataBindingComponent other than the default one.
    return ViewDataBinding.<FilterGroupItemBinding>inflateInternal(inflater, R.layout.filter_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static FilterGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and has no parent layout params.
    return ViewDataBinding.<FilterGroupItemBinding>inflateInternal(inflater, R.layout.filter_group_item, null, false, component);
  }

  /**
   * Attaches to a row already inflated from filter_group_item instead of inflating a new one.
   */
  public static FilterGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, so the view must come from this layout.
    return (FilterGroupItemBinding)bind(component, view, R.layout.filter_group_item);
  }
}
