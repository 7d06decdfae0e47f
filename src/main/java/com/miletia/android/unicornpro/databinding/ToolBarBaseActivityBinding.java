/*
 * Abstract data-binding wrapper for the tool_bar_base_activity layout. It gives typed access to
 * the root LinearLayout, an inner main layout, a title TextView, an AppCompat Toolbar and a
 * LineView, plus a bindable CharSequence title. Overloads without a component use
 * DataBindingUtil's default one and delegate to ViewDataBinding.inflateInternal with this layout
 * ID. bind works the same way through ViewDataBinding.bind and casts the result. setTitle is left
 * to ToolBarBaseActivityBindingImpl, which keeps mTitle and the title view in step.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.common.views.LineView;

public abstract class ToolBarBaseActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout thisLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LineView toolbarLineView;

  /**
   * Holds the last value given to setTitle. Its type is CharSequence rather than String, so styled
   * text can be passed in.
   */
  @Bindable
  protected CharSequence mTitle;

  /**
   * The order of these view parameters decides which slot of the mapped array fills each field in
   * the subclass constructor.
   */
  protected ToolBarBaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout mainLayout, @NonNull LinearLayout thisLayout,
      @NonNull TextView titleView, @NonNull Toolbar toolbar, @NonNull LineView toolbarLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.thisLayout = thisLayout;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.toolbarLineView = toolbarLineView;
  }

  public abstract void setTitle(@Nullable CharSequence title);

  @Nullable
  public CharSequence getTitle() {
    return mTitle;
  }

  @NonNull
  public static ToolBarBaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolBarBaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolBarBaseActivityBinding>inflateInternal(inflater, R.layout.tool_bar_base_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ToolBarBaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolBarBaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller attaches the returned root itself.
    return ViewDataBinding.<ToolBarBaseActivityBinding>inflateInternal(inflater, R.layout.tool_bar_base_activity, null, false, component);
  }

  public static ToolBarBaseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolBarBaseActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from tool_bar_base_activity.
    return (ToolBarBaseActivityBinding)bind(component, view, R.layout.tool_bar_base_activity);
  }
}
