/*
 * Declares the abstract binding for update_notification_view, which exposes a countTextView and
 * holds one bindable value, the update need count. The count is a nullable Integer, so it can be
 * unset as well as zero. The subclass setter must store it and schedule a rebind; the getter just
 * returns the field. The inflate and bind factories load R.layout.update_notification_view, using
 * DataBindingUtil's default component unless one is passed.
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

public abstract class UpdateNotificationViewBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned.
     */
    @NonNull
    public final TextView countTextView;
    /**
     * Boxed Integer, so null stays distinct from 0 until a setter writes a value.
     */
    @Bindable
    protected Integer mUpdateNeedCount;

    /**
     * The count view arrives already looked up by the implementation.
     */
    protected UpdateNotificationViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView countTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countTextView = countTextView;
    }
    public abstract void setUpdateNeedCount(@Nullable Integer UpdateNeedCount);
    @Nullable
    public Integer getUpdateNeedCount() {
        return mUpdateNeedCount;
    }
    @NonNull
    public static UpdateNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UpdateNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is attached to root, otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<UpdateNotificationViewBinding>inflateInternal(inflater, R.layout.update_notification_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UpdateNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UpdateNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object dataBindingComponent) {
        // Inflates with no parent and no attach.
        return ViewDataBinding.<UpdateNotificationViewBinding>inflateInternal(inflater, R.layout.update_notification_view, null, false, dataBindingComponent);
    }
    @NonNull
    public static UpdateNotificationViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UpdateNotificationViewBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from update_notification_view.
        return (UpdateNotificationViewBinding)bind(bindingComponent, view, R.layout.update_notification_view);
    }
}
