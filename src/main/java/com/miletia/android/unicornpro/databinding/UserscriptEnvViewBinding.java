/*
 * Abstract binding for the userscript_env_view layout. It exposes four UserscriptInfoTextView
 * fields and four bindable string values (match count, resource count, run-at, grant count), and
 * leaves the setters to the implementing class. Every static inflate and bind helper resolves to
 * that layout, and the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public abstract class UserscriptEnvViewBinding extends ViewDataBinding {
    @NonNull
    public final com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoTextView grantView;
    @NonNull
    public final com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoTextView matchView;
    @NonNull
    public final com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoTextView resourceView;
    @NonNull
    public final com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoTextView runAtView;
    /**
     * Protected so the implementing class can write them in its setters; each getter returns the
     * last value set, or null before any set.
     */
    @Bindable
    protected String mMatchCount;
    @Bindable
    protected String mResourceCount;
    @Bindable
    protected String mRunAt;
    @Bindable
    protected String mGrantCount;

    /**
     * The view references come from the implementing class, which picks them out of its mapped
     * bindings array.
     */
    protected UserscriptEnvViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoTextView grantView, com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoTextView matchView, com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoTextView resourceView, com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoTextView runAtView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grantView = grantView;
        this.matchView = matchView;
        this.resourceView = resourceView;
        this.runAtView = runAtView;
    }
    public abstract void setMatchCount(@Nullable String MatchCount);
    @Nullable
    public String getMatchCount() {
        return mMatchCount;
    }
    public abstract void setResourceCount(@Nullable String ResourceCount);
    @Nullable
    public String getResourceCount() {
        return mResourceCount;
    }
    public abstract void setRunAt(@Nullable String RunAt);
    @Nullable
    public String getRunAt() {
        return mRunAt;
    }
    public abstract void setGrantCount(@Nullable String GrantCount);
    @Nullable
    public String getGrantCount() {
        return mGrantCount;
    }
    /**
     * With attachToRoot true the inflated tree is added to root; root may be null.
     */
    @NonNull
    public static UserscriptEnvViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @CheckResult
    @NonNull
    @Deprecated
    public static UserscriptEnvViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserscriptEnvViewBinding>inflateInternal(inflater, R.layout.userscript_env_view, root, attachToRoot, component);
    }
    @NonNull
    public static UserscriptEnvViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @CheckResult
    @NonNull
    @Deprecated
    public static UserscriptEnvViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller must add the root view itself.
        return ViewDataBinding.<UserscriptEnvViewBinding>inflateInternal(inflater, R.layout.userscript_env_view, null, false, component);
    }
    @NonNull
    public static UserscriptEnvViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @CheckResult
    @NonNull
    @Deprecated
    public static UserscriptEnvViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects a view already inflated from userscript_env_view; the result of
        // ViewDataBinding.bind is cast to this type.
        return (UserscriptEnvViewBinding) bind(component, view, R.layout.userscript_env_view);
    }
}
