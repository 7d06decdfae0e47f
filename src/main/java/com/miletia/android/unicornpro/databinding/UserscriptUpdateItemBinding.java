/*
 * Abstract binding for the userscript update list item. It exposes the update button and holds
 * five bindable values, title, description, icon, info list and State, that an implementation
 * renders. Getters return the stored fields directly, while every setter is abstract so the
 * implementation can also flag the change and schedule a rebind. Static inflate and bind methods
 * create or wrap instances for the userscript_update_item layout, and the overloads without a
 * component argument pass the default binding component.
 */
package com.miletia.android.unicornpro.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.userscript.views.UserscriptItemInfoView;

import java.util.List;

public abstract class UserscriptUpdateItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.miletia.android.unicornpro.ui.update.filter.views.FilterUpdateButton updateButton;
    // variables
    @Bindable
    protected String mDescription;
    @Bindable
    protected Drawable mIcon;
    @Bindable
    protected List<UserscriptItemInfoView.Info> mInfos;
    @Bindable
    protected com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable.State mState;
    @Bindable
    protected String mTitle;

    /**
     * _localFieldCount goes to the base class unchanged, and updateButton is final and assigned
     * only here.
     */
    protected UserscriptUpdateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.miletia.android.unicornpro.ui.update.filter.views.FilterUpdateButton updateButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.updateButton = updateButton;
    }
    //getters
    public String getTitle() {
        return mTitle;
    }
    public String getDescription() {
        return mDescription;
    }
    public Drawable getIcon() {
        return mIcon;
    }
    public List<UserscriptItemInfoView.Info> getInfos() {
        return mInfos;
    }
    @Nullable
    public com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable.State getState() {
        return mState;
    }

    //setters
    public abstract void setTitle(@Nullable String Title);
    public abstract void setDescription(@Nullable String Description);
    public abstract void setIcon(@Nullable Drawable Icon);
    public abstract void setInfos(@Nullable List<UserscriptItemInfoView.Info> Infos);
    public abstract void setState(@Nullable com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable.State State);

    @NonNull
    public static UserscriptUpdateItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Reads DataBindingUtil's default component at call time, so a default set later only
        // affects bindings created afterwards.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserscriptUpdateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // With a null parent and attachToRoot false, the view tree is created detached, and the
        // caller must add it to a hierarchy itself.
        return (UserscriptUpdateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.userscript_update_item, null, false, bindingComponent);
    }
    @NonNull
    public static UserscriptUpdateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserscriptUpdateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; the returned binding still
        // wraps the layout's own root view.
        return (UserscriptUpdateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.userscript_update_item, root, attachToRoot, bindingComponent);
    }
    public static UserscriptUpdateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserscriptUpdateItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view; the cast holds only for a view built from
        // userscript_update_item.
        return (UserscriptUpdateItemBinding)bind(bindingComponent, view, R.layout.userscript_update_item);
    }
}
