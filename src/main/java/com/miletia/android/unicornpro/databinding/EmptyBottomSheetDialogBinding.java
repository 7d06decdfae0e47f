/*
 * Exposes eight views of the empty_bottom_sheet_dialog layout and four bindable values: title,
 * positive and negative button texts, and a progressing flag. Getters return the protected fields
 * while setters are abstract, leaving storage and view updates to a subclass. The static inflate
 * and bind methods all resolve to R.layout.empty_bottom_sheet_dialog, with the component-free
 * overloads passing DataBindingUtil's default component into the deprecated ones. The layout
 * containers are public final fields, so code outside the binding can reach them directly.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.common.views.ProgressButton;

public abstract class EmptyBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstSceneLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout halfExpandedLayout;

  @NonNull
  public final Button negativeButton;

  /**
   * Typed as the project's ProgressButton rather than a plain Button, so it can take the
   * progressing state besides its text.
   */
  @NonNull
  public final ProgressButton positiveButton;

  @NonNull
  public final LinearLayout secondSceneLayout;

  @NonNull
  public final LinearLayout sheetLayout;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mPositiveButtonText;

  @Bindable
  protected String mNegativeButtonText;

  /**
   * Boxed, so null is possible alongside true and false.
   */
  @Bindable
  protected Boolean mProgressing;

  /**
   * Views are passed in alphabetical field order, not layout order, so a caller must keep that
   * order: firstSceneLayout, footerLayout, halfExpandedLayout, negativeButton, positiveButton,
   * secondSceneLayout, sheetLayout, titleTextView.
   */
  protected EmptyBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout firstSceneLayout, LinearLayout footerLayout,
      LinearLayout halfExpandedLayout, Button negativeButton, ProgressButton positiveButton,
      LinearLayout secondSceneLayout, LinearLayout sheetLayout, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSceneLayout = firstSceneLayout;
    this.footerLayout = footerLayout;
    this.halfExpandedLayout = halfExpandedLayout;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.secondSceneLayout = secondSceneLayout;
    this.sheetLayout = sheetLayout;
    this.titleTextView = titleTextView;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setPositiveButtonText(@Nullable String PositiveButtonText);

  @Nullable
  public String getPositiveButtonText() {
    return mPositiveButtonText;
  }

  public abstract void setNegativeButtonText(@Nullable String NegativeButtonText);

  @Nullable
  public String getNegativeButtonText() {
    return mNegativeButtonText;
  }

  public abstract void setProgressing(@Nullable Boolean Progressing);

  @Nullable
  public Boolean getProgressing() {
    return mProgressing;
  }

  @NonNull
  public static EmptyBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root view is not added to root; root then only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyBottomSheetDialogBinding>inflateInternal(inflater, R.layout.empty_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from one.
    return ViewDataBinding.<EmptyBottomSheetDialogBinding>inflateInternal(inflater, R.layout.empty_bottom_sheet_dialog, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating one.
   */
  public static EmptyBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyBottomSheetDialogBinding)bind(component, view, R.layout.empty_bottom_sheet_dialog);
  }
}
