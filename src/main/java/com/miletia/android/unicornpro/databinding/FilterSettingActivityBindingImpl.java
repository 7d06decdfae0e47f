/*
 * Binds the filter setting screen: the activation flag decides whether a plain View in the layout
 * is shown, and the feature switch title is filled from a string resource. The setter sets bit 0x1
 * and schedules a rebind, and invalidation sets 0x2. executeBindings uses those bits to recompute
 * the visibility on either bit and the title only on 0x2. Flag state is read and cleared under the
 * instance lock before any view is touched.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public class FilterSettingActivityBindingImpl extends FilterSettingActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list view is found by id, in slot 3; the root, the feature switch and the plain
        // View in slots 0 to 2 are found by their binding tags.
        sViewsWithIds.put(R.id.list_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public FilterSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the feature switch, the plain View and the list view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FilterSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.miletia.android.unicornpro.ui.common.views.FeatureSwitchView) bindings[1]
            , (com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView) bindings[3]
            );
        // featureSwitchView is assigned in the parent constructor, so its tag can be cleared only
        // after super returns.
        this.featureSwitchView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit; the visibility mask 0x3 and the title mask 0x2
                // both contain it, so the first pass binds both while isActivated is still null.
                mDirtyFlags = 0x2L;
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
        // Id 39 is the one setIsActivated passes to notifyPropertyChanged; any other id returns
        // false, and a value that is not a Boolean throws ClassCastException.
        if (39 == variableId) {
            setIsActivated((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsActivated(@Nullable Boolean IsActivated) {
        this.mIsActivated = IsActivated;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 39 are told at once, before the rebind updates the View's
        // visibility.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isActivated = mIsActivated;
        int isActivatedViewGONEViewVISIBLE = 0;
        android.content.res.Resources featureSwitchViewAndroidResourcesString = null;
        java.lang.String featureSwitchViewAndroidResourcesStringView = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // read ViewDataBinding.safeUnbox(isActivated)
            boolean isActivated_1 = ViewDataBinding.safeUnbox(isActivated);
            if((dirtyFlags & 0x3L) != 0) {
                if(isActivated_1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read ViewDataBinding.safeUnbox(isActivated) ? View.GONE : View.VISIBLE
            isActivatedViewGONEViewVISIBLE = ((isActivated_1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The title depends on no variable, so it is loaded only on a full invalidation; a later
        // setIsActivated call, which sets only 0x1, skips the resource lookup.
        if ((dirtyFlags & 0x2L) != 0) {
                featureSwitchViewAndroidResourcesString = this.featureSwitchView.getResources();
                featureSwitchViewAndroidResourcesStringView = featureSwitchViewAndroidResourcesString.getString(R.string.filter_list_setting_activity_enable);
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // Runs under the same 0x2 condition that loaded the string, so the title is never set
            // from the null initial value.
            com.miletia.android.unicornpro.ui.common.views.FeatureSwitchView.setTitle(this.featureSwitchView, featureSwitchViewAndroidResourcesStringView);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setVisibility(isActivatedViewGONEViewVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isActivated
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): isActivated false, View.VISIBLE
        flag 3 (0x8L): isActivated true, View.GONE
    flag mapping end*/
}
