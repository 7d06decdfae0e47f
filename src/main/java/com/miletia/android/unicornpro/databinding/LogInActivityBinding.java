/*
 * Declares the typed binding for the log_in_activity layout. The email and password input layouts
 * with their edit texts, a forgot-password button, a guide text, a progress button for logging in
 * and the scroll view root are exposed as final fields. One nullable progressing value drives the
 * button. The subclass finds the views and passes them to the constructor in parameter order.
 * Static inflate and bind methods build the binding through the data binding runtime, using the
 * default component or an explicit one.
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

public abstract class LogInActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailTextInputEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailTextInputLayout;
    @NonNull
    public final android.widget.Button forgotPasswordButton;
    @NonNull
    public final com.miletia.android.unicornpro.ui.common.views.ProgressButton logInButton;
    @NonNull
    public final android.widget.TextView logInGuideTextView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordTextInputEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordTextInputLayout;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @Bindable
    protected Boolean mProgressing;

    /**
     * Stores each view once; the fields are final, so the set of views stays fixed for the life of
     * the binding.
     */
    protected LogInActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputEditText emailTextInputEditText, com.google.android.material.textfield.TextInputLayout emailTextInputLayout, android.widget.Button forgotPasswordButton, com.miletia.android.unicornpro.ui.common.views.ProgressButton logInButton, android.widget.TextView logInGuideTextView, com.google.android.material.textfield.TextInputEditText passwordTextInputEditText, com.google.android.material.textfield.TextInputLayout passwordTextInputLayout, android.widget.ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailTextInputEditText = emailTextInputEditText;
        this.emailTextInputLayout = emailTextInputLayout;
        this.forgotPasswordButton = forgotPasswordButton;
        this.logInButton = logInButton;
        this.logInGuideTextView = logInGuideTextView;
        this.passwordTextInputEditText = passwordTextInputEditText;
        this.passwordTextInputLayout = passwordTextInputLayout;
        this.scrollView = scrollView;
    }
    public abstract void setProgressing(@Nullable Boolean Progressing);

    @Nullable
    public Boolean getProgressing() {
        return mProgressing;
    }

    @NonNull
    public static LogInActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true, the inflated layout is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LogInActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LogInActivityBinding)ViewDataBinding.<LogInActivityBinding>inflateInternal(inflater, R.layout.log_in_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LogInActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LogInActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, using the given component.
        return (LogInActivityBinding)ViewDataBinding.<LogInActivityBinding>inflateInternal(inflater, R.layout.log_in_activity, null, false, bindingComponent);
    }
    public static LogInActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LogInActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view that must already be inflated from log_in_activity.
        return (LogInActivityBinding)bind(bindingComponent, view, R.layout.log_in_activity);
    }
}
