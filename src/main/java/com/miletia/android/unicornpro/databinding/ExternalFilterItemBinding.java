/*
 * Declares the binding for the external_filter_item layout. It holds the switch view and four
 * bindable values: version, name, compile progress and update time. An implementation turns those
 * values into view updates. Callers create it with inflate, which passes the layout id to
 * ViewDataBinding.inflateInternal, or attach it to an existing view with bind. The overloads
 * without a component argument pass DataBindingUtil's default component, and the getters return
 * the last value stored by the abstract setters.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.filtersetting.filter.utils.CompileProgress;

public abstract class ExternalFilterItemBinding extends ViewDataBinding {

  /**
   * The subclass constructor passes this switch in; the field is final, so it cannot be replaced
   * after construction.
   */
  @NonNull
  public final SwitchMaterial filterActivateSwitch;

  @Bindable
  protected String mVersion;

  @Bindable
  protected String mName;

  /**
   * Null is a legal value here. The implementation hides the compiled-count container when it is
   * null and shows it otherwise.
   */
  @Bindable
  protected CompileProgress mCompileProgress;

  @Bindable
  protected String mUpdatedAt;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged. The implementation in this
   * document passes 0, because it watches no observable fields.
   */
  protected ExternalFilterItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      SwitchMaterial filterActivateSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterActivateSwitch = filterActivateSwitch;
  }

  public abstract void setVersion(@Nullable String version);

  @Nullable
  public String getVersion() {
    return mVersion;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setCompileProgress(@Nullable CompileProgress compileProgress);

  @Nullable
  public CompileProgress getCompileProgress() {
    return mCompileProgress;
  }

  public abstract void setUpdatedAt(@Nullable String updatedAt);

  @Nullable
  public String getUpdatedAt() {
    return mUpdatedAt;
  }

  @NonNull
  public static ExternalFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExternalFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.external_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExternalFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExternalFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.external_filter_item, null, false, component);
  }

  /**
   * This overload uses the default component and delegates to the two-argument bind below.
   */
  public static ExternalFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExternalFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExternalFilterItemBinding)bind(component, view, R.layout.external_filter_item);
  }
}
