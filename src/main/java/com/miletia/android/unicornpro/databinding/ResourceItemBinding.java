/*
 * Declares the binding type for one rule row: five view fields, two bindable values, and the
 * static factories. The subclass implements setIsSelectMode and setText, which store into
 * mIsSelectMode and mText and schedule a rebind; the getters read those fields back. Each inflate
 * overload ends in inflateInternal with the row layout's id, and bind attaches to a row that is
 * already inflated.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.common.views.CheckCircle;

/**
 * Binding for R.layout.resource_item, one custom rule row: the select circle, the rule text and
 * the enable check box in its own tappable frame.
 */
public abstract class ResourceItemBinding extends ViewDataBinding {
  /**
   * Found by id in the subclass; no bound value drives its checked state.
   */
  @NonNull
  public final MaterialCheckBox enableCheckbox;

  @NonNull
  public final FrameLayout enableCheckboxLayout;

  /**
   * The row's root view, passed in from slot 0 of the subclass's mapping.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView resourceTextView;

  /**
   * Its visibility follows mIsSelectMode on each rebind that covers that value.
   */
  @NonNull
  public final CheckCircle selectCheckbox;

  /**
   * Boxed, so it may be null; the subclass treats null as false when it sets the select circle's
   * visibility.
   */
  @Bindable
  protected Boolean mIsSelectMode;

  /**
   * Text last passed to setText, or null until then; copied into resourceTextView on rebind.
   */
  @Bindable
  protected String mText;

  /**
   * The parameters follow field order, not layout order, so the subclass must match each mapped
   * view to its position.
   */
  protected ResourceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox enableCheckbox, FrameLayout enableCheckboxLayout, LinearLayout itemLayout,
      TextView resourceTextView, CheckCircle selectCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enableCheckbox = enableCheckbox;
    this.enableCheckboxLayout = enableCheckboxLayout;
    this.itemLayout = itemLayout;
    this.resourceTextView = resourceTextView;
    this.selectCheckbox = selectCheckbox;
  }

  /**
   * The subclass marks this value dirty and schedules a rebind; the views change only when
   * executeBindings runs.
   */
  public abstract void setIsSelectMode(@Nullable Boolean isSelectMode);

  @Nullable
  public Boolean getIsSelectMode() {
    // Returns the stored value, not what the views currently show.
    return mIsSelectMode;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ResourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is also added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by the
    // type argument.
    return ViewDataBinding.<ResourceItemBinding>inflateInternal(inflater, R.layout.resource_item, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent.
    return ViewDataBinding.<ResourceItemBinding>inflateInternal(inflater, R.layout.resource_item, null, false, component);
  }

  /**
   * Uses the default component, which is null unless one was set through DataBindingUtil.
   */
  public static ResourceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a resource_item layout, or the cast fails.
    return (ResourceItemBinding)bind(component, view, R.layout.resource_item);
  }
}
