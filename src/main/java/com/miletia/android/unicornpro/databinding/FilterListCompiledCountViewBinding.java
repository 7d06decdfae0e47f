/*
 * Binding for the filter_list_compiled_count_view layout. It exposes no views as fields and holds
 * two bindable integers, a compiled count and a filter count. The subclass implements the abstract
 * setters, and the getters return whatever was stored last. Instances are created by inflating the
 * layout or by binding an existing view, with DataBindingUtil's default component used when none
 * is passed.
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

public abstract class FilterListCompiledCountViewBinding extends ViewDataBinding {
  /**
   * Both counts are boxed Integers, so null is a possible value and anyone unboxing the getter
   * results must allow for it.
   */
  @Bindable
  protected Integer mCompiledCount;

  @Bindable
  protected Integer mFilterCount;

  /**
   * Only the base binding state is set up here; there are no view fields to assign.
   */
  protected FilterListCompiledCountViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Takes a nullable Integer; the implementation stores it in mCompiledCount.
   */
  public abstract void setCompiledCount(Integer compiledCount);

  public abstract void setFilterCount(Integer filterCount);

  /**
   * Returns the stored value, or null if no count has been set yet.
   */
  public Integer getCompiledCount() {
    return mCompiledCount;
  }

  public Integer getFilterCount() {
    return mFilterCount;
  }

  @NonNull
  public static FilterListCompiledCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterListCompiledCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<FilterListCompiledCountViewBinding>inflateInternal(inflater, R.layout.filter_list_compiled_count_view, root, attachToRoot, component);
  }

  @NonNull
  public static FilterListCompiledCountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterListCompiledCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout parameters and is not attached.
    return ViewDataBinding.<FilterListCompiledCountViewBinding>inflateInternal(inflater, R.layout.filter_list_compiled_count_view, null, false, component);
  }

  public static FilterListCompiledCountViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterListCompiledCountViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from filter_list_compiled_count_view, since the
    // binding class is looked up by that layout id.
    return (FilterListCompiledCountViewBinding)bind(component, view, R.layout.filter_list_compiled_count_view);
  }
}
