/*
 * Concrete binding for total_traffic_view that styles four TrafficAmountView counters inside a
 * HorizontalScrollView root according to the selected TotalTrafficView.Type. setSelectedType sets
 * dirty bit 0x1 and invalidateAll sets bit 0x2, each under a lock, before requesting a rebind.
 * executeBindings takes and clears those bits. It then gives the counter matching the selection a
 * white icon and the RED theme, and every other counter a red icon and the WHITE theme. The
 * counter titles are written from string resources only when bit 0x2 is set.
 */
package com.miletia.android.unicornpro.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.app.management.views.TotalTrafficView;
import com.miletia.android.unicornpro.ui.app.management.views.TrafficAmountView;

public class TotalTrafficViewBindingImpl extends TotalTrafficViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;

    public TotalTrafficViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the scroll view root, 1 the traffic counter, 2 the
        // content counter, 3 the tracker counter and 4 the threat counter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TotalTrafficViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.miletia.android.unicornpro.ui.app.management.views.TrafficAmountView) bindings[2]
            , (com.miletia.android.unicornpro.ui.app.management.views.TrafficAmountView) bindings[4]
            , (com.miletia.android.unicornpro.ui.app.management.views.TrafficAmountView) bindings[3]
            , (com.miletia.android.unicornpro.ui.app.management.views.TrafficAmountView) bindings[1]
            );
        this.blockedContentCountView.setTag(null);
        this.blockedThreatCountView.setTag(null);
        this.blockedTrackerCountView.setTag(null);
        this.blockedTrafficAmountView.setTag(null);
        // Assigned after the super call because the superclass constructor takes only the four
        // counters and Java requires super to run first.
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // ID 72 is the selectedType variable. Any other ID is rejected with false, and a value of
        // another type fails the cast.
        if (72 == variableId) {
            setSelectedType((com.miletia.android.unicornpro.ui.app.management.views.TotalTrafficView.Type) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedType(@Nullable com.miletia.android.unicornpro.ui.app.management.views.TotalTrafficView.Type SelectedType) {
        this.mSelectedType = SelectedType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TotalTrafficView.Type selectedType = mSelectedType;
        // Everything starts at false or null, so when neither bit 0x1 nor 0x2 is set nothing below
        // is computed and every later block is skipped.
        boolean selectedTypeTRACKER = false;
        boolean selectedTypeTHREAT = false;
        boolean selectedTypeREQUEST = false;
        boolean selectedTypeTRAFFIC = false;
        Drawable blockedTrackerCountViewIcon = null;
        Drawable blockedThreatCountViewIcon = null;
        Drawable blockedContentCountViewIcon = null;
        Drawable blockedTrafficAmountViewIcon = null;
        TrafficAmountView.Theme themeWHITE = null;
        TrafficAmountView.Theme themeRED = null;
        TrafficAmountView.Theme blockedThreatCountViewTheme = null;
        TrafficAmountView.Theme blockedTrackerCountViewTheme = null;
        TrafficAmountView.Theme blockedTrafficAmountViewTheme = null;
        TrafficAmountView.Theme blockedContentCountViewTheme = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // These are plain reference comparisons, so a null selection makes all four flags
                // false.
                selectedTypeTRACKER = selectedType == TotalTrafficView.Type.TRACKER;
                selectedTypeTHREAT = selectedType == TotalTrafficView.Type.THREAT;
                selectedTypeREQUEST = selectedType == TotalTrafficView.Type.REQUEST;
                selectedTypeTRAFFIC = selectedType == TotalTrafficView.Type.TRAFFIC;
            // mark whether each view needs the red or the white theme
            if((dirtyFlags & 0x3L) != 0) {
                if(selectedTypeTRACKER) {
                        // These extra bits live only in the local dirtyFlags copy. mDirtyFlags was
                        // already cleared, so they steer just this pass.
                        dirtyFlags |= 0x2020L;
                }
                else {
                        dirtyFlags |= 0x1010L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(selectedTypeTHREAT) {
                        dirtyFlags |= 0x8008L;
                }
                else {
                        dirtyFlags |= 0x4004L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(selectedTypeREQUEST) {
                        dirtyFlags |= 0x20080L;
                }
                else {
                        dirtyFlags |= 0x10040L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(selectedTypeTRAFFIC) {
                        dirtyFlags |= 0xa00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
            }
                // Each icon is resolved against its counter's own context. A counter's icon is the
                // white variant when it is selected and the red one otherwise.
                blockedTrackerCountViewIcon = AppCompatResources.getDrawable(blockedTrackerCountView.getContext(), selectedTypeTRACKER ? R.drawable.ic_count_blocked_tracker_white : R.drawable.ic_count_blocked_tracker_red);
                blockedThreatCountViewIcon = AppCompatResources.getDrawable(blockedThreatCountView.getContext(), selectedTypeTHREAT ? R.drawable.ic_count_blocked_threat_white : R.drawable.ic_count_blocked_threat_red);
                blockedContentCountViewIcon = AppCompatResources.getDrawable(blockedContentCountView.getContext(), selectedTypeREQUEST ? R.drawable.ic_count_blocked_contents_white : R.drawable.ic_count_blocked_contents_red);
                blockedTrafficAmountViewIcon = selectedTypeTRAFFIC ? AppCompatResources.getDrawable(blockedTrafficAmountView.getContext(), R.drawable.ic_count_blocked_traffic_white) : AppCompatResources.getDrawable(blockedTrafficAmountView.getContext(), R.drawable.ic_count_blocked_traffic_red);
        }
        // The local bits set above decide which themes to fetch. 0x10414 collects the bits set for
        // unselected counters, and 0x20828 those set for the selected one. Example: with TRACKER
        // selected the flags become 0x16564. Masking with 0x10414 gives 0x10404, so WHITE is
        // fetched, and masking with 0x20828 gives 0x20, so RED is fetched.
        if ((dirtyFlags & 0x10414L) != 0) {
                themeWHITE = TrafficAmountView.Theme.getWHITE();
        }
        if ((dirtyFlags & 0x20828L) != 0) {
                // With a null selection the flags are 0x15554, which shares no bit with 0x20828,
                // so themeRED stays null. No counter uses it then, because all four selection
                // flags are false.
                themeRED = TrafficAmountView.Theme.getRED();
        }
        if ((dirtyFlags & 0x3L) != 0) {
                blockedThreatCountViewTheme = selectedTypeTHREAT ? themeRED : themeWHITE;
                blockedTrackerCountViewTheme = selectedTypeTRACKER ? themeRED : themeWHITE;
                blockedTrafficAmountViewTheme = selectedTypeTRAFFIC ? themeRED : themeWHITE;
                blockedContentCountViewTheme = selectedTypeREQUEST ? themeRED : themeWHITE;
        }
        // Icons and themes are applied to all four counters whenever either bit is set. A
        // selection change therefore also restyles the counter that was selected before.
        if ((dirtyFlags & 0x3L) != 0) {
            TrafficAmountView.setIcon(this.blockedContentCountView, blockedContentCountViewIcon);
            TrafficAmountView.setBackground(this.blockedContentCountView, blockedContentCountViewTheme);
            TrafficAmountView.setIcon(this.blockedThreatCountView, blockedThreatCountViewIcon);
            TrafficAmountView.setBackground(this.blockedThreatCountView, blockedThreatCountViewTheme);
            TrafficAmountView.setIcon(this.blockedTrackerCountView, blockedTrackerCountViewIcon);
            TrafficAmountView.setBackground(this.blockedTrackerCountView, blockedTrackerCountViewTheme);
            TrafficAmountView.setIcon(this.blockedTrafficAmountView, blockedTrafficAmountViewIcon);
            TrafficAmountView.setBackground(this.blockedTrafficAmountView, blockedTrafficAmountViewTheme);
        }
        // Titles depend on no variable. setSelectedType alone gives a snapshot of 0x1, and 0x1 &
        // 0x2 is 0, so it does not rewrite them. Only invalidateAll, including the call in the
        // constructor, sets bit 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
            TrafficAmountView.setTitle(this.blockedContentCountView, blockedContentCountView.getResources().getString(R.string.count_blocked_contents));
            TrafficAmountView.setTitle(this.blockedThreatCountView, blockedThreatCountView.getResources().getString(R.string.count_blocked_threats));
            TrafficAmountView.setTitle(this.blockedTrackerCountView, blockedTrackerCountView.getResources().getString(R.string.count_blocked_tracker));
            TrafficAmountView.setTitle(this.blockedTrafficAmountView, blockedTrafficAmountView.getResources().getString(R.string.count_blocked_traffic));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
