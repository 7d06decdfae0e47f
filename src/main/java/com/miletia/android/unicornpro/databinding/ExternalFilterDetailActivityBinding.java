/*
 * Declares the filter detail screen's views (a feature switch and the site and url text views) and
 * six nullable string variables. Each variable has a protected field read by its getter and an
 * abstract setter the subclass implements so it can mark a rebind. Each inflate and bind overload
 * targets the external_filter_detail_activity layout; those without a component use
 * DataBindingUtil's default.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.common.views.FeatureSwitchView;

public abstract class ExternalFilterDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final FeatureSwitchView featureSwitchView;
    @NonNull
    public final TextView siteTextView;
    @NonNull
    public final TextView urlTextView;
    @Bindable
    protected String mSite;
    @Bindable
    protected String mVersion;
    @Bindable
    protected String mUrl;
    @Bindable
    protected String mName;
    @Bindable
    protected String mUpdatedAt;
    @Bindable
    protected String mDescription;

    protected ExternalFilterDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FeatureSwitchView featureSwitchView, TextView siteTextView, TextView urlTextView) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.featureSwitchView = featureSwitchView;
        this.siteTextView = siteTextView;
        this.urlTextView = urlTextView;
    }
    /**
     * Each setter is abstract so the implementation can store the value, flag its bit and request
     * a rebind in one call.
     */
    public abstract void setSite(@Nullable String Site);
    @Nullable
    public String getSite() {
        return mSite;
    }
    public abstract void setVersion(@Nullable String Version);
    @Nullable
    public String getVersion() {
        return mVersion;
    }
    public abstract void setUrl(@Nullable String Url);
    @Nullable
    public String getUrl() {
        return mUrl;
    }
    public abstract void setName(@Nullable String Name);
    @Nullable
    public String getName() {
        return mName;
    }
    public abstract void setUpdatedAt(@Nullable String UpdatedAt);
    @Nullable
    public String getUpdatedAt() {
        return mUpdatedAt;
    }
    public abstract void setDescription(@Nullable String Description);
    @Nullable
    public String getDescription() {
        return mDescription;
    }

    @NonNull
    public static ExternalFilterDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component; a non-null root with
        // attachToRoot false only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExternalFilterDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ExternalFilterDetailActivityBinding)inflateInternal(inflater, R.layout.external_filter_detail_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ExternalFilterDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExternalFilterDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds the root view itself.
        return (ExternalFilterDetailActivityBinding)inflateInternal(inflater, R.layout.external_filter_detail_activity, null, false, component);
    }

    public static ExternalFilterDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExternalFilterDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from the same layout instead of inflating a new one.
        return (ExternalFilterDetailActivityBinding)bind(component, view, R.layout.external_filter_detail_activity);
    }
}
