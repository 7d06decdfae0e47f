/*
 * Holds the edit text and switch of the edit_text_switch_item layout plus one bindable title, and
 * offers static inflate and bind entry points that all resolve to R.layout.edit_text_switch_item.
 * The getter reads mTitle directly while setTitle is abstract, so storing and showing the title
 * falls to a subclass. The component-free overloads pass DataBindingUtil's default component to
 * the deprecated overloads that take one.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public abstract class EditTextSwitchItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final SwitchCompat switchView;

  @Bindable
  protected String mTitle;

  /**
   * Views are passed in alphabetical field order: editText, then switchView.
   */
  protected EditTextSwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, SwitchCompat switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.switchView = switchView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static EditTextSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root view is not added to root; root then only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditTextSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditTextSwitchItemBinding>inflateInternal(inflater, R.layout.edit_text_switch_item, root, attachToRoot, component);
  }

  @NonNull
  public static EditTextSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditTextSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditTextSwitchItemBinding>inflateInternal(inflater, R.layout.edit_text_switch_item, null, false, component);
  }

  /**
   * Binds an already inflated view rather than inflating a new one.
   */
  public static EditTextSwitchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditTextSwitchItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditTextSwitchItemBinding)bind(component, view, R.layout.edit_text_switch_item);
  }
}
