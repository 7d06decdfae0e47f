/*
 * Declares the binding for the intro_base_page layout. It exposes public references to the action
 * button, description layout, content layout and the next and previous buttons, plus one bindable
 * IntroBasePage.ViewModel. setModel is abstract so the implementation can record the change and
 * schedule a rebind that copies the model's values onto these views. The static inflate and bind
 * overloads without a component argument pass DataBindingUtil's default component to the ones that
 * take it, which inflate or attach R.layout.intro_base_page.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.intro.views.IntroBasePage;

public abstract class IntroBasePageBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final LinearLayout introContent;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button previousButton;

  /**
   * This is null until setModel runs. getModel returns the last value set, and the
   * implementation's click handling also reads it at the moment of each click.
   */
  @Bindable
  protected IntroBasePage.ViewModel mModel;

  /**
   * The parameter order must match the subclass's call, which picks each of these views out of the
   * bindings array by slot.
   */
  protected IntroBasePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Button button, @NonNull LinearLayout descriptionLayout,
      @NonNull LinearLayout introContent, @NonNull Button nextButton,
      @NonNull Button previousButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.descriptionLayout = descriptionLayout;
    this.introContent = introContent;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
  }

  public abstract void setModel(@Nullable IntroBasePage.ViewModel model);

  @Nullable
  public IntroBasePage.ViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static IntroBasePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IntroBasePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true it also receives the inflated
    // view.
    return ViewDataBinding.<IntroBasePageBinding>inflateInternal(inflater, R.layout.intro_base_page, root, attachToRoot, component);
  }

  @NonNull
  public static IntroBasePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IntroBasePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach.
    return ViewDataBinding.<IntroBasePageBinding>inflateInternal(inflater, R.layout.intro_base_page, null, false, component);
  }

  @NonNull
  public static IntroBasePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IntroBasePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from intro_base_page, and the cast narrows the base-class result.
    return (IntroBasePageBinding)bind(component, view, R.layout.intro_base_page);
  }
}
