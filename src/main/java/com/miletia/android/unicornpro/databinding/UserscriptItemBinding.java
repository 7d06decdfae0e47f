/*
 * Declares the binding for the userscript list item layout. It exposes the layout's switch view as
 * a public field and holds five bindable values: title, description, icon, a list of info entries
 * and an updating flag. A concrete subclass implements their setters, and the getters return the
 * stored values, which are null until set. Every static inflate and bind method resolves
 * R.layout.userscript_item, and the shorter overloads pass DataBindingUtil.getDefaultComponent().
 */
package com.miletia.android.unicornpro.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.common.views.SwitchView;
import com.miletia.android.unicornpro.ui.userscript.views.UserscriptItemInfoView;

import java.util.List;

public abstract class UserscriptItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so callers reach this view directly instead of
   * through a bound variable.
   */
  @NonNull
  public final SwitchView switchView;

  // variables

  @Bindable
  protected String mTitle;
  @Bindable
  protected String mDescription;
  @Bindable
  protected Drawable mIcon;
  /**
   * getInfos returns this field directly rather than building a new list.
   */
  @Bindable
  protected List<UserscriptItemInfoView.Info> mInfos;
  /**
   * A boxed Boolean, so it can be null as well as true or false; code reading getUpdating must
   * handle null before unboxing.
   */
  @Bindable
  protected Boolean mUpdating;

  /**
   * _localFieldCount goes to the base class, and switchView is supplied by the caller.
   */
  protected UserscriptItemBinding(Object _bindingComponent, View _root, int _localFieldCount
                                  ,@NonNull SwitchView switchView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
  }
  public abstract void setTitle(@Nullable String Title);
  @Nullable
  public String getTitle() {
    return mTitle;
  }
  public abstract void setDescription(@Nullable String Description);
  @Nullable
  public String getDescription() {
    return mDescription;
  }
  public abstract void setIcon(@Nullable Drawable Icon);
  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }
  public abstract void setInfos(@Nullable List<UserscriptItemInfoView.Info> Infos);
  @Nullable
  public List<UserscriptItemInfoView.Info> getInfos() {
    return mInfos;
  }
  public abstract void setUpdating(@Nullable Boolean Updating);
  @Nullable
  public Boolean getUpdating() {
    return mUpdating;
  }

  @NonNull
  public static UserscriptItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static UserscriptItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id tells inflateInternal which binding to build, and the cast relies on that
    // binding being this type.
    return (UserscriptItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.userscript_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static UserscriptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static UserscriptItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the root view is returned unattached.
    return (UserscriptItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.userscript_item, null, false, bindingComponent);
  }
  @NonNull
  public static UserscriptItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static UserscriptItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Creates the binding for an existing view inflated from this layout.
    return (UserscriptItemBinding)bind(bindingComponent, view, R.layout.userscript_item);
  }
}
