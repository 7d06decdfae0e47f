/*
 * Declares the binding for the userscript install dialog layout, holding one bindable userscript
 * info object whose setter a concrete subclass implements. Every static inflate and bind method
 * resolves R.layout.userscript_install_dialog. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the actual work.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.core.userscript.IUserscriptManager;

public abstract class UserscriptInstallDialogBinding extends androidx.databinding.ViewDataBinding {
  // variables

  @Bindable
  protected IUserscriptManager.IInfo mUserscript;

  /**
   * _localFieldCount is passed straight to the base class.
   */
  protected UserscriptInstallDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * The concrete class stores the value, marks it dirty and requests a rebind; getUserscript
   * returns the stored value, which is null until it is set.
   */
  public abstract void setUserscript(@Nullable IUserscriptManager.IInfo Userscript);
  @Nullable
  public IUserscriptManager.IInfo getUserscript() {
    return mUserscript;
  }

  @NonNull
  public static UserscriptInstallDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static UserscriptInstallDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and builds its binding; the cast relies on the layout id
    // mapping to this binding type. With attachToRoot false, the parent only supplies layout
    // parameters.
    return (UserscriptInstallDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.userscript_install_dialog, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static UserscriptInstallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static UserscriptInstallDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached
    // anywhere.
    return (UserscriptInstallDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.userscript_install_dialog, null, false, bindingComponent);
  }
  @NonNull
  public static UserscriptInstallDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static UserscriptInstallDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Creates the binding for a view already inflated from this layout; the layout id tells the
    // base method which binding to build.
    return (UserscriptInstallDialogBinding)bind(bindingComponent, view, R.layout.userscript_install_dialog);
  }
}
