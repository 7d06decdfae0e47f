/*
 * Base type for a row layout holding a title text and a radio button. Its static inflate and bind
 * overloads all lead to ViewDataBinding for R.layout.sort_item_view; the shorter overloads fill in
 * the default component or a null parent. The title is the only bound value: callers set it
 * through the abstract setTitle and read the stored field back with getTitle.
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

import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.common.views.radiobutton.RadioButton;

/**
 * Binding for R.layout.sort_item_view: a tappable row with a title and a radio button.
 */
public abstract class SortItemViewBinding extends ViewDataBinding {
  /**
   * Exposed so that callers can use the button directly; nothing in the binding writes to it.
   */
  @NonNull
  public final RadioButton radioButton;

  /**
   * The root of the layout. It is set once by the constructor and is never null.
   */
  @NonNull
  public final LinearLayout thisLayout;

  /**
   * Only the subclass's setTitle also marks this value dirty. Writing the field directly sets no
   * bit, so the view would change only on a pass that some other call triggers.
   */
  @Bindable
  protected String mTitle;

  protected SortItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton, LinearLayout thisLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.thisLayout = thisLayout;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the last value set. That value may not be on screen until the pending pass runs.
    return mTitle;
  }

  @NonNull
  public static SortItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SortItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SortItemViewBinding>inflateInternal(inflater, R.layout.sort_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static SortItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SortItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent.
    return ViewDataBinding.<SortItemViewBinding>inflateInternal(inflater, R.layout.sort_item_view, null, false, component);
  }

  public static SortItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SortItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a sort_item_view layout, or the cast fails.
    return (SortItemViewBinding)bind(component, view, R.layout.sort_item_view);
  }
}
