/*
 * Declares typed view references and a bindable userscript value for the userscript detail layout,
 * and leaves setUserscript to a subclass. Every static inflate and bind method ends in the
 * library's inflateInternal or bind, using R.layout.userscript_detail_activity, and casts the
 * result. The shorter overloads supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.core.userscript.UserscriptManager;
import com.miletia.android.unicornpro.ui.userscript.views.UserscriptHeadingView;

public abstract class UserscriptDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final UserscriptHeadingView headingView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Written by a subclass's setUserscript and returned unchanged by getUserscript.
   */
  @Bindable
  protected UserscriptManager.Info mUserscript;

  /**
   * The views arrive already resolved from the layout. _localFieldCount tells the base class how
   * many observed local fields to track.
   */
  protected UserscriptDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserscriptHeadingView headingView, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headingView = headingView;
    this.scrollView = scrollView;
  }

  public abstract void setUserscript(@Nullable UserscriptManager.Info userscript);

  @Nullable
  public UserscriptManager.Info getUserscript() {
    return mUserscript;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. Root may be null when
   * attachToRoot is false.
   */
  @NonNull
  public static UserscriptDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserscriptDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserscriptDetailActivityBinding>inflateInternal(inflater, R.layout.userscript_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserscriptDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserscriptDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<UserscriptDetailActivityBinding>inflateInternal(inflater, R.layout.userscript_detail_activity, null, false, component);
  }

  @NonNull
  public static UserscriptDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserscriptDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a userscript_detail_activity layout.
    return (UserscriptDetailActivityBinding)bind(component, view, R.layout.userscript_detail_activity);
  }
}
