/*
 * Describes one row of the userscript environment list: a content LinearLayout plus eight bindable
 * values. These are title and description strings, their sizes, a title-bold flag, a warning flag,
 * an icon and a has-line flag. Each getter returns its stored field, but each setter is abstract,
 * so storing a value and refreshing the row are left to a subclass. All inflate and bind overloads
 * target R.layout.userscript_env_item, and the shorter forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.miletia.android.unicornpro.databinding;

import android.graphics.drawable.Drawable;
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

public abstract class UserscriptEnvItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  /**
   * These boxed fields are null until a setter stores a value. How a null is shown depends on the
   * subclass.
   */
  @Bindable
  protected Integer mTitleSize;

  @Bindable
  protected Integer mDescriptionSize;

  @Bindable
  protected Boolean mTitleBold;

  @Bindable
  protected Boolean mWarning;

  /**
   * Kept as a Drawable reference, and the getter returns it exactly as stored.
   */
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected Boolean mHasLine;

  protected UserscriptEnvItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }

  /**
   * A subclass must store the value in mTitle for getTitle to return it. The same holds for every
   * other abstract setter and its field.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setTitleSize(@Nullable Integer titleSize);

  @Nullable
  public Integer getTitleSize() {
    return mTitleSize;
  }

  public abstract void setDescriptionSize(@Nullable Integer descriptionSize);

  @Nullable
  public Integer getDescriptionSize() {
    return mDescriptionSize;
  }

  public abstract void setTitleBold(@Nullable Boolean titleBold);

  @Nullable
  public Boolean getTitleBold() {
    return mTitleBold;
  }

  public abstract void setWarning(@Nullable Boolean warning);

  @Nullable
  public Boolean getWarning() {
    return mWarning;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setHasLine(@Nullable Boolean hasLine);

  @Nullable
  public Boolean getHasLine() {
    return mHasLine;
  }

  /**
   * Uses the default component from DataBindingUtil. Root may be null when attachToRoot is false.
   */
  @NonNull
  public static UserscriptEnvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserscriptEnvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserscriptEnvItemBinding>inflateInternal(inflater, R.layout.userscript_env_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserscriptEnvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserscriptEnvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, so the caller must place the returned root view where it is
    // needed.
    return ViewDataBinding.<UserscriptEnvItemBinding>inflateInternal(inflater, R.layout.userscript_env_item, null, false, component);
  }

  @NonNull
  public static UserscriptEnvItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserscriptEnvItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the layout id. The view must be the root of a
    // userscript_env_item layout for the cast to hold.
    return (UserscriptEnvItemBinding)bind(component, view, R.layout.userscript_env_item);
  }
}
