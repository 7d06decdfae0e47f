/*
 * Declares the typed handle for the app_update_bottom_action_bar layout. It exposes the update and
 * skip buttons as final fields, plus four bindable nullable Boolean states for updating,
 * downloaded, skippable and forced update. Each getter reads its protected field, and each setter
 * is abstract, leaving storage, dirty marking and rebinding to the concrete subclass. The static
 * inflate and bind overloads default the component and delegate to inflateInternal or bind with
 * this layout's resource.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public abstract class AppUpdateBottomActionBarBinding extends ViewDataBinding {
    @NonNull
    public final Button appUpdateButton;
    @NonNull
    public final Button skipButton;
    /**
     * These are boxed Booleans, so each of the four states can be null, as well as true or false,
     * until its setter runs.
     */
    @Bindable
    protected Boolean mIsUpdating;
    @Bindable
    protected Boolean mIsDownloaded;
    @Bindable
    protected Boolean mSkippable;
    @Bindable
    protected Boolean mIsForceUpdate;
    @Bindable
    public Boolean getIsUpdating() {
        return mIsUpdating;
    }
    public abstract void setIsUpdating(@Nullable Boolean isUpdating);
    @Bindable
    public Boolean getIsDownloaded() {
        return mIsDownloaded;
    }
    public abstract void setIsDownloaded(@Nullable Boolean isDownloaded);
    @Bindable
    public Boolean getSkippable() {
        return mSkippable;
    }
    public abstract void setSkippable(@Nullable Boolean skippable);
    @Bindable
    public Boolean getIsForceUpdate() {
        return mIsForceUpdate;
    }
    public abstract void setIsForceUpdate(@Nullable Boolean isForceUpdate);

    /**
     * Both buttons come from the inflated tree. Because the fields are final, they stay tied to
     * that tree for the binding's whole life.
     */
    protected AppUpdateBottomActionBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button appUpdateButton, Button skipButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appUpdateButton = appUpdateButton;
        this.skipButton = skipButton;
    }

    @NonNull
    public static AppUpdateBottomActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static AppUpdateBottomActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<AppUpdateBottomActionBarBinding>inflateInternal(inflater, R.layout.app_update_bottom_action_bar, root, attachToRoot, component);
    }

    @NonNull
    public static AppUpdateBottomActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static AppUpdateBottomActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<AppUpdateBottomActionBarBinding>inflateInternal(inflater, R.layout.app_update_bottom_action_bar, null, false, component);
    }

    @NonNull
    public static AppUpdateBottomActionBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static AppUpdateBottomActionBarBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The cast relies on view having been inflated from app_update_bottom_action_bar.
        return (AppUpdateBottomActionBarBinding)bind(component, view, R.layout.app_update_bottom_action_bar);
    }
}
