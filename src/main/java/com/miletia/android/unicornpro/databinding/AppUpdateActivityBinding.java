/*
 * Declares the typed handle for the app_update_activity layout. It exposes the bottom action bar
 * view as a final field and holds one bindable variable, the activity's ViewModel. getModel reads
 * the field, and the abstract setModel lets the concrete subclass store the model and schedule a
 * rebind. The static inflate and bind overloads default the component and resolve to
 * inflateInternal or bind with this layout's resource.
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
import com.miletia.android.unicornpro.ui.update.app.AppUpdateActivity;
import com.miletia.android.unicornpro.ui.update.app.views.AppUpdateBottomActionBar;

public abstract class AppUpdateActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppUpdateBottomActionBar bottomActionBar;
    /**
     * Null until setModel is called. With a null model, the subclass writes null text and false
     * flags to the views.
     */
    @Bindable
    protected AppUpdateActivity.ViewModel mModel;
    @Bindable
    public AppUpdateActivity.ViewModel getModel() {
        return mModel;
    }
    public abstract void setModel(@Nullable AppUpdateActivity.ViewModel model);

    /**
     * The bar arrives already found in the inflated tree by the subclass.
     */
    protected AppUpdateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppUpdateBottomActionBar bottomActionBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomActionBar = bottomActionBar;
    }

    @NonNull
    public static AppUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static AppUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<AppUpdateActivityBinding>inflateInternal(inflater, R.layout.app_update_activity, root, attachToRoot, component);
    }

    @NonNull
    public static AppUpdateActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static AppUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Inflates detached, with no parent and no attachment.
        return ViewDataBinding.<AppUpdateActivityBinding>inflateInternal(inflater, R.layout.app_update_activity, null, false, component);
    }

    @NonNull
    public static AppUpdateActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static AppUpdateActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from app_update_activity.
        return (AppUpdateActivityBinding)bind(component, view, R.layout.app_update_activity);
    }
}
