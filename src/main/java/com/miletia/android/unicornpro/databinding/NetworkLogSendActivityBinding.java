/*
 * Gives typed access to the send-log form: the title, message and assignee fields and the submit
 * button, plus the bindable assignee string. setAssignee is abstract; the implementation stores
 * the value in mAssignee, which getAssignee returns, and a later bind pass writes it into
 * assigneeEditText. The inflate and bind overloads build the binding from
 * R.layout.network_log_send_activity, and the component-less ones use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.network_log_send_activity: title, message and assignee fields and the
 * submit button. assignee prefills the assignee field.
 */
public abstract class NetworkLogSendActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText assigneeEditText;

  @NonNull
  public final android.widget.EditText messageEditText;

  @NonNull
  public final android.widget.Button submit;

  /**
   * Like the other three views, this field is final and set only by the constructor.
   */
  @NonNull
  public final android.widget.EditText titleEditText;

  @Bindable
  protected java.lang.String mAssignee;

  /**
   * The subclass passes four views from its mapped array in this order. Three of them are
   * EditText, so a swapped argument would compile but bind the wrong field.
   */
  protected NetworkLogSendActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText assigneeEditText,
      android.widget.EditText messageEditText,
      android.widget.Button submit,
      android.widget.EditText titleEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assigneeEditText = assigneeEditText;
    this.messageEditText = messageEditText;
    this.submit = submit;
    this.titleEditText = titleEditText;
  }

  /**
   * This stores the value and marks it dirty. The edit text is updated on the next bind pass, not
   * during this call.
   */
  public abstract void setAssignee(@Nullable java.lang.String assignee);

  @Nullable
  public java.lang.String getAssignee() {
    // Returns the value that was set, not the text the user has typed into assigneeEditText.
    return mAssignee;
  }

  @NonNull
  public static NetworkLogSendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkLogSendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the form unattached, without parent layout params.
    return ViewDataBinding.<NetworkLogSendActivityBinding>inflateInternal(inflater, R.layout.network_log_send_activity, null, false, component);
  }

  @NonNull
  public static NetworkLogSendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, attachToRoot is ignored and the form is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkLogSendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NetworkLogSendActivityBinding>inflateInternal(inflater, R.layout.network_log_send_activity, root, attachToRoot, component);
  }

  public static NetworkLogSendActivityBinding bind(@NonNull View view) {
    // The default component is null unless DataBindingUtil.setDefaultComponent set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetworkLogSendActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated network_log_send_activity layout.
    return (NetworkLogSendActivityBinding)bind(component, view, R.layout.network_log_send_activity);
  }
}
