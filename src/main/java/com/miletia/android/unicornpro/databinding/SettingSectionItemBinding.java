/*
 * Declares the binding for a section heading row: one bindable string with a getter, and an
 * abstract setter the implementation uses to mark its dirty bit and schedule the text update. The
 * static factories forward to ViewDataBinding with this layout's id, and the overloads without a
 * component supply the default one. They return the generated implementation typed as this class.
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

/**
 * Binding for R.layout.setting_section_item: the heading text of a settings section.
 */
public abstract class SettingSectionItemBinding extends ViewDataBinding {
  /**
   * The implementation's executeBindings reads this field and pushes it into the heading's text
   * view; null is handed to the text adapter unchanged.
   */
  @Bindable
  protected String mText;

  protected SettingSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Takes effect on the next rebind, not immediately; call executePendingBindings to apply it at
   * once.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static SettingSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingSectionItemBinding>inflateInternal(inflater, R.layout.setting_section_item, root, attachToRoot, component);
  }

  @NonNull
  public static SettingSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent.
    return ViewDataBinding.<SettingSectionItemBinding>inflateInternal(inflater, R.layout.setting_section_item, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout.
   */
  public static SettingSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a setting_section_item layout, or the cast fails.
    return (SettingSectionItemBinding)bind(component, view, R.layout.setting_section_item);
  }
}
