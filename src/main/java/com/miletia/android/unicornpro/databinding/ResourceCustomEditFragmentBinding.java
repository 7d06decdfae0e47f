/*
 * Declares the binding type for a layout that holds the rule editor, plus the static factories
 * that create it. Each inflate overload ends in inflateInternal with this layout's id, and the
 * overloads without a component take DataBindingUtil's default one. bind attaches to a view
 * already inflated from the layout. There are no bound values; callers read and write the editor's
 * text directly through ruleEditor.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

/**
 * Binding for R.layout.resource_custom_edit_fragment: one multi-line editor holding every rule,
 * one per line.
 */
public abstract class ResourceCustomEditFragmentBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's mapped views; nothing in the binding writes its text.
   */
  @NonNull
  public final EditText ruleEditor;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the component and root
   * are stored by ViewDataBinding.
   */
  protected ResourceCustomEditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText ruleEditor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleEditor = ruleEditor;
  }

  @NonNull
  public static ResourceCustomEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is also added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceCustomEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by the
    // type argument.
    return ViewDataBinding.<ResourceCustomEditFragmentBinding>inflateInternal(inflater, R.layout.resource_custom_edit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceCustomEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceCustomEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent.
    return ViewDataBinding.<ResourceCustomEditFragmentBinding>inflateInternal(inflater, R.layout.resource_custom_edit_fragment, null, false, component);
  }

  /**
   * Uses the default component; the view must already be this layout's root.
   */
  public static ResourceCustomEditFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceCustomEditFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a resource_custom_edit_fragment layout, or the cast fails.
    return (ResourceCustomEditFragmentBinding)bind(component, view, R.layout.resource_custom_edit_fragment);
  }
}
