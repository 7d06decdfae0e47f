/*
 * Declares the typed handle for the app_traffic_detail_view layout: seven public child views (four
 * key/value counters and three traffic usage rows) fixed at construction, plus static inflate and
 * bind entry points. The inflate overloads without a component fill in DataBindingUtil's default
 * component and delegate to the overloads that take one. Those call inflateInternal with this
 * layout's resource, and bind does the same for an already inflated view. The concrete subclass
 * supplies the views in constructor-parameter order.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.app.detail.views.AppTrafficUsageView;
import com.miletia.android.unicornpro.ui.common.views.KeyValueView;

public abstract class AppTrafficDetailViewBinding extends ViewDataBinding {
    @NonNull
    public final KeyValueView blockedContentCountView;
    @NonNull
    public final KeyValueView blockedThreatCountView;
    @NonNull
    public final KeyValueView blockedTrackerCountView;
    @NonNull
    public final AppTrafficUsageView blockedTrafficUsageView;
    @NonNull
    public final AppTrafficUsageView downloadTrafficUsageView;
    @NonNull
    public final KeyValueView totalRequestCountView;
    @NonNull
    public final AppTrafficUsageView uploadTrafficUsageView;
    /**
     * Subclasses pass in views already located in the inflated tree. The fields are final, so they
     * cannot be swapped afterwards.
     */
    protected AppTrafficDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KeyValueView blockedContentCountView, KeyValueView blockedThreatCountView,
      KeyValueView blockedTrackerCountView, AppTrafficUsageView blockedTrafficUsageView,
      AppTrafficUsageView downloadTrafficUsageView, KeyValueView totalRequestCountView,
      AppTrafficUsageView uploadTrafficUsageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockedContentCountView = blockedContentCountView;
        this.blockedThreatCountView = blockedThreatCountView;
        this.blockedTrackerCountView = blockedTrackerCountView;
        this.blockedTrafficUsageView = blockedTrafficUsageView;
        this.downloadTrafficUsageView = downloadTrafficUsageView;
        this.totalRequestCountView = totalRequestCountView;
        this.uploadTrafficUsageView = uploadTrafficUsageView;
    }

    @NonNull
    public static AppTrafficDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only supplies layout
        // parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static AppTrafficDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes this layout's resource so the returned binding matches the declared type.
        return ViewDataBinding.<AppTrafficDetailViewBinding>inflateInternal(inflater, R.layout.app_traffic_detail_view, root, attachToRoot, component);
    }

    @NonNull
    public static AppTrafficDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static AppTrafficDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the view is inflated detached and
        // without parent layout parameters.
        return ViewDataBinding.<AppTrafficDetailViewBinding>inflateInternal(inflater, R.layout.app_traffic_detail_view, null, false, component);
    }

    @NonNull
    public static AppTrafficDetailViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static AppTrafficDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from app_traffic_detail_view.
        return (AppTrafficDetailViewBinding)bind(component, view, R.layout.app_traffic_detail_view);
    }
}
