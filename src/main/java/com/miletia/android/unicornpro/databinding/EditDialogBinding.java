/*
 * Binds the edit_dialog layout: it exposes its EditText and holds four nullable values, namely an
 * alert, a hint, a text and a multi-line flag, which a subclass writes into the layout. The static
 * inflate and bind factories pass R.layout.edit_dialog to ViewDataBinding and use
 * DataBindingUtil's default component when none is given. Each setter is abstract, so changes
 * reach the views through the subclass's dirty-flag rebind, and each getter returns the value last
 * stored.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public abstract class EditDialogBinding extends ViewDataBinding {
  /**
   * Taken from the binding slot that the subclass maps for the edit text. Callers read what the
   * user typed from this view, not from getText.
   */
  @NonNull
  public final EditText editText;

  /**
   * Null until setAlert runs. The subclass hides the alert view when this is null or empty.
   */
  @Bindable
  protected String mAlert;

  @Bindable
  protected String mHint;

  /**
   * This holds the value last pushed to the EditText, not the user's live input.
   */
  @Bindable
  protected String mText;

  /**
   * A boxed Boolean, so it can be null. The subclass treats null as false.
   */
  @Bindable
  protected Boolean mMultiLine;

  /**
   * The subclass passes 0 for the local field count.
   */
  protected EditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  public abstract void setAlert(@Nullable String alert);

  @Nullable
  public String getAlert() {
    return mAlert;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setMultiLine(@Nullable Boolean multiLine);

  @Nullable
  public Boolean getMultiLine() {
    return mMultiLine;
  }

  @NonNull
  public static EditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.edit_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates edit_dialog into root, attached only when attachToRoot is true.
    return ViewDataBinding.<EditDialogBinding>inflateInternal(inflater, R.layout.edit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static EditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.edit_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<EditDialogBinding>inflateInternal(inflater, R.layout.edit_dialog, null, false, component);
  }

  public static EditDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EditDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows to this type the binding that ViewDataBinding returns for the view and edit_dialog.
    return (EditDialogBinding)bind(component, view, R.layout.edit_dialog);
  }
}
