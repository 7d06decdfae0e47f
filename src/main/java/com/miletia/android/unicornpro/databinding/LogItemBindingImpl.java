/*
 * Fills a log row's views from eight bindable values. The values are an icon, a start time, domain
 * and subject text, a state that styles the domain view, content types, and two flags that show or
 * hide marks. Each setter stores its value, sets its own bit, notifies property callbacks and
 * requests a rebind. executeBindings takes and clears the bits under the lock and runs only the
 * updates whose masks overlap them. The icon container is only located here, never written.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miletia.android.unicornpro.R;

/**
 * Tags: binding_1 app icon (drawable), binding_2 time (startTime, epoch ms), binding_3 the
 * domain (id domain_text_View, coloured by state), binding_4 subject, binding_5 content types,
 * binding_6 cached mark and binding_7 app-whitelisted mark (each GONE unless true).
 * stateIconContainer is found by id.
 */
public class LogItemBindingImpl extends LogItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the state icon container is found by id, into slot 8; slots 0 to 7 come from the
        // binding tags.
        sViewsWithIds.put(R.id.state_icon_container, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public LogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, seven tagged views and the container found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // domainTextView (slot 3) and the container (slot 8) go to the superclass, which stores
        // them in its public fields. The other views are kept privately here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // This works only because the superclass constructor has already assigned domainTextView
        // from slot 3.
        this.domainTextView.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // After the tags are cleared, this ties the binding to the root view; invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 belongs to every mask in executeBindings, from 0x101 to 0x180, so all
                // eight updates run on the next pass. It also replaces the all-ones start value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same one its setter passes to notifyPropertyChanged. Unknown ids
        // return false, and a value of the wrong type throws on the cast.
        if (34 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (79 == variableId) {
            setStartTime((java.lang.Long) variable);
        }
        else if (82 == variableId) {
            setSubject((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setDomain((java.lang.String) variable);
        }
        else if (80 == variableId) {
            setState((java.lang.Integer) variable);
        }
        else if (41 == variableId) {
            setIsCached((java.lang.Boolean) variable);
        }
        else if (40 == variableId) {
            setIsAppWhitelisted((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setContentType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setStartTime(@Nullable java.lang.Long StartTime) {
        this.mStartTime = StartTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setSubject(@Nullable java.lang.String Subject) {
        this.mSubject = Subject;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setDomain(@Nullable java.lang.String Domain) {
        this.mDomain = Domain;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable java.lang.Integer State) {
        this.mState = State;
        synchronized(this) {
            // This bit reruns only the domain view's state styling. The domain text mask is 0x108,
            // so setState alone does not rewrite the text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setIsCached(@Nullable java.lang.Boolean IsCached) {
        this.mIsCached = IsCached;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setIsAppWhitelisted(@Nullable java.lang.Boolean IsAppWhitelisted) {
        this.mIsAppWhitelisted = IsAppWhitelisted;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setContentType(@Nullable java.lang.String ContentType) {
        this.mContentType = ContentType;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step. A setter that runs after this sets its bit
            // again and triggers another pass, so the change is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.Long startTime = mStartTime;
        java.lang.String subject = mSubject;
        java.lang.String domain = mDomain;
        java.lang.Integer state = mState;
        java.lang.Boolean isCached = mIsCached;
        java.lang.Boolean isAppWhitelisted = mIsAppWhitelisted;
        java.lang.String contentType = mContentType;

        if ((dirtyFlags & 0x101L) != 0) {

            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.BindingAdapters.setImageViewDrawable(this.mboundView1, icon);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // safeUnbox turns a null start time into 0, so setDate receives 0 instead of null.
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.TextViewKt.setDate(this.mboundView2, androidx.databinding.ViewDataBinding.safeUnbox(startTime));
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // The text is written before the state styling below, so on a full pass both apply to
            // the domain view in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.domainTextView, domain);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // Example: setState(2) alone leaves 0x10. 0x10 & 0x110 is non-zero, so 2 goes to
            // setFilteringState; 0x10 & 0x108 is zero, so the domain text is untouched.
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.TextViewKt.setFilteringState(this.domainTextView, androidx.databinding.ViewDataBinding.safeUnbox(state));
        }
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, subject);
        }
        // Masks follow the flag mapping, not the slot order: content types use 0x80 while subject
        // uses 0x4.
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, contentType);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Null or false hides the cached mark with GONE, which frees its space. Only TRUE
            // shows it.
            this.mboundView6.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(isCached)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The app-whitelisted mark follows the same rule: null counts as false and hides it.
            this.mboundView7.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(isAppWhitelisted)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): startTime
        flag 2 (0x4L): subject
        flag 3 (0x8L): domain
        flag 4 (0x10L): state
        flag 5 (0x20L): isCached
        flag 6 (0x40L): isAppWhitelisted
        flag 7 (0x80L): contentType
        flag 8 (0x100L): null
    flag mapping end*/
}
