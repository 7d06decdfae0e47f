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
 * Binding for R.layout.under_line_text_view with one bindable variable, text.
 */
public abstract class UnderLineTextViewBinding extends ViewDataBinding {
  /**
   * Last value given to setText. It is null until the first call and is returned unchanged by
   * getText.
   */
  @Bindable
  protected String mText;

  protected UnderLineTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // This layout exposes no views as fields. The text view stays private in the subclass.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass also sets a dirty bit and requests a rebind. Writing mText directly does neither,
   * so the view would not update.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static UnderLineTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.under_line_text_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UnderLineTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root.
    return ViewDataBinding.<UnderLineTextViewBinding>inflateInternal(inflater, R.layout.under_line_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static UnderLineTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent. The caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.under_line_text_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UnderLineTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UnderLineTextViewBinding>inflateInternal(inflater, R.layout.under_line_text_view, null, false, component);
  }

  /**
   * For a view already inflated from under_line_text_view.
   */
  public static UnderLineTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UnderLineTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views of this layout.
    return (UnderLineTextViewBinding)bind(component, view, R.layout.under_line_text_view);
  }
}
