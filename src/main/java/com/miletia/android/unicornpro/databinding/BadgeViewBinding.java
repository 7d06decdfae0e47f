/*
 * Abstract binding for the badge_view layout. It holds three bindable inputs that a subclass
 * pushes into the views: a point drawable, a text and a text colour. Its static inflate and bind
 * methods create the concrete binding through ViewDataBinding. Overloads without a component pass
 * DataBindingUtil's default component, and the ones taking a component are deprecated. Each getter
 * returns the last value given to the matching setter, or null before any.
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

public abstract class BadgeViewBinding extends ViewDataBinding {
    @NonNull
    public static BadgeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BadgeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (BadgeViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.badge_view, root, attachToRoot, component);
    }
    @NonNull
    public static BadgeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BadgeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BadgeViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.badge_view, null, false, component);
    }
    /**
     * Binds to a view already inflated from badge_view rather than inflating a new one.
     */
    public static BadgeViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BadgeViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (BadgeViewBinding)bind(component, view, R.layout.badge_view);
    }

    /**
     * localFieldCount is how many observable fields the subclass watches, passed on to
     * ViewDataBinding.
     */
    protected BadgeViewBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setPoint( @Nullable Drawable point);
    @Nullable
    public Drawable getPoint() {
        return mPoint;
    }
    public abstract void setText( @Nullable String text);
    @Nullable
    public String getText() {
        return mText;
    }
    public abstract void setTextColor( @Nullable Integer textColor);
    @Nullable
    public Integer getTextColor() {
        return mTextColor;
    }

    @Bindable
    protected Drawable mPoint;
    @Bindable
    protected String mText;
    @Bindable
    protected Integer mTextColor;
}
