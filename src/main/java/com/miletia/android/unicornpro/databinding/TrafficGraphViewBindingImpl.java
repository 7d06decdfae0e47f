/*
 * Switches traffic_graph_view between a loading indicator and the chart according to isReady.
 * setIsReady stores the value, sets bit 0x1, notifies observers under id 52 and requests a rebind;
 * invalidateAll sets 0x2 instead. executeBindings copies and clears the flags under the lock. If
 * either bit is set, it makes the chart or the indicator VISIBLE and the other one GONE.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TrafficGraphViewBindingImpl extends TrafficGraphViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root at slot 0 and the indicator at slot 2 are private here; the chart at slot 1 is the
     * public field that the parent constructor sets.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.miletia.android.unicornpro.ui.common.views.CircleIndicator mboundView2;

    public TrafficGraphViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots hold the root, the chart and the indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TrafficGraphViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.miletia.android.unicornpro.ui.app.common.utils.CubicLineChart) bindings[1]
            );
        // chart is already assigned by the parent constructor, so its tag can be cleared before
        // the private views are cast.
        this.chart.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.miletia.android.unicornpro.ui.common.views.CircleIndicator) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the 0x3 mask in executeBindings catches it as well
                // as an isReady change.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 52 is the same id that setIsReady passes to notifyPropertyChanged. Any other id returns
        // false, and a value that is not a Boolean throws ClassCastException at the cast.
        if (52 == variableId) {
            setIsReady((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsReady(@Nullable java.lang.Boolean IsReady) {
        this.mIsReady = IsReady;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means that a setIsReady arriving during the update
        // sets a fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isReady = mIsReady;

        int chartViewModelIsIsReadyViewVISIBLEViewGONE = 0;
        boolean isReadyViewModelIsIsReady = false;
        int chartViewModelIsIsReadyViewGoneViewVISIBLEViewGONE = 0;

        // safeUnbox maps null to false, so a null or false isReady shows the indicator and hides
        // the chart.
        if ((dirtyFlags & 0x3L) != 0) {



                // read isReady
                isReadyViewModelIsIsReady = ViewDataBinding.safeUnbox(isReady);
            // Bits 0x4–0x20 are written only to the local copy and mark which side of each choice
            // applied.
            if((dirtyFlags & 0x3L) != 0) {
                if(isReadyViewModelIsIsReady) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isReadyViewModelIsIsReady) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read isReady ? View.VISIBLE : View.GONE
            chartViewModelIsIsReadyViewVISIBLEViewGONE = ((isReadyViewModelIsIsReady) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read isReady ? View.GONE : View.VISIBLE
            chartViewModelIsIsReadyViewGoneViewVISIBLEViewGONE = ((isReadyViewModelIsIsReady) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, setIsReady(true) leaves dirtyFlags at 0x1. Since 0x1 & 0x3 is nonzero, the
        // chart gets VISIBLE and the indicator GONE. With false, the two are swapped.
        if ((dirtyFlags & 0x3L) != 0) {

            this.chart.setVisibility(chartViewModelIsIsReadyViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(chartViewModelIsIsReadyViewGoneViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
