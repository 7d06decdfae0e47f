/*
 * Declares the binding type for the log item menu dialog, with modify and remove menu items as
 * public fields and two bindable strings: the title and the text of a custom menu entry. The
 * setters are abstract so the subclass can flag each value separately and rebind only the views
 * that depend on it. The getters return the last values set. The static factories inflate or bind
 * layout filtering_log_item_menu_dialog, falling back to the library's default component.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FilteringLogItemMenuDialogBinding extends ViewDataBinding {
    @NonNull
    public final com.miletia.android.unicornpro.ui.common.views.BottomSheetMenuItem modifyItem;
    @NonNull
    public final com.miletia.android.unicornpro.ui.common.views.BottomSheetMenuItem removeItem;
    /**
     * Last title passed to setTitle, or null before any call.
     */
    @Bindable
    protected String mTitle;
    /**
     * Last value passed to setCustomMenuText; the subclass applies it to removeItem, not
     * modifyItem.
     */
    @Bindable
    protected String mCustomMenuText;
    protected FilteringLogItemMenuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.miletia.android.unicornpro.ui.common.views.BottomSheetMenuItem modifyItem
        , com.miletia.android.unicornpro.ui.common.views.BottomSheetMenuItem removeItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.modifyItem = modifyItem;
        this.removeItem = removeItem;
    }
    //getters
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @Nullable
    public String getCustomMenuText() {
        return mCustomMenuText;
    }
    //setters
    public abstract void setTitle(@Nullable String title);
    public abstract void setCustomMenuText(@Nullable String customMenuText);
    @NonNull
    public static FilteringLogItemMenuDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree joins root. With false, root only provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.filtering_log_item_menu_dialog, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FilteringLogItemMenuDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FilteringLogItemMenuDialogBinding)androidx.databinding.ViewDataBinding.<FilteringLogItemMenuDialogBinding>inflateInternal(inflater, com.miletia.android.unicornpro.R.layout.filtering_log_item_menu_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static FilteringLogItemMenuDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the returned root itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.filtering_log_item_menu_dialog, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FilteringLogItemMenuDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FilteringLogItemMenuDialogBinding)androidx.databinding.ViewDataBinding.<FilteringLogItemMenuDialogBinding>inflateInternal(inflater, com.miletia.android.unicornpro.R.layout.filtering_log_item_menu_dialog, null, false, component);
    }
    @NonNull
    public static FilteringLogItemMenuDialogBinding bind(@NonNull View view) {
        // Expects the root view of an inflated filtering_log_item_menu_dialog layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static FilteringLogItemMenuDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (FilteringLogItemMenuDialogBinding)bind(component, view, com.miletia.android.unicornpro.R.layout.filtering_log_item_menu_dialog);
    }
}
