/*
 * Keeps an upload and a download count and shows each in its own text view of a row. Setters store
 * the value, mark a dirty bit under the object lock and ask for a rebind. executeBindings later
 * takes and clears all bits at once and refreshes only the views whose bit, or the full-refresh
 * bit 0x4, is set. The constructor starts with a full refresh, so both texts are set on the first
 * pass.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bits: 0x1 uploadTraffic, 0x2 downloadTraffic; 0x4 is a full refresh.
 */
public class TrafficLogItemViewBindingImpl extends TrafficLogItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public TrafficLogItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: index 0 is the root layout, 1 the upload text and
        // 2 the download text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TrafficLogItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This comes last, after every view field is assigned, because the pass it schedules
        // writes to those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than adding to them; 0x4 alone is enough because
                // both masks in executeBindings include it.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false and change nothing; a value of the wrong type throws
        // ClassCastException at the cast.
        if (100 == variableId) {
            setUploadTraffic((java.lang.Long) variable);
        }
        else if (19 == variableId) {
            setDownloadTraffic((java.lang.Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUploadTraffic(@Nullable java.lang.Long UploadTraffic) {
        // The field is written before the bit is set, so a pass that sees 0x1 reads this value or
        // a newer one.
        this.mUploadTraffic = UploadTraffic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setDownloadTraffic(@Nullable java.lang.Long DownloadTraffic) {
        this.mDownloadTraffic = DownloadTraffic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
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
            // The bits are read and cleared in one locked step, so a setter running during this
            // pass sets its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.Long uploadTraffic = mUploadTraffic;
        java.lang.Long downloadTraffic = mDownloadTraffic;

        // Byte counts are shown through the traffic adapter; null counts as 0.
        if ((dirtyFlags & 0x5L) != 0) {
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.TextViewKt.setTraffic(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(uploadTraffic));
        }

        // Example: after setDownloadTraffic(2048L) alone the bits are 0x2, so 0x5 misses and 0x6
        // matches, and only the download view is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.TextViewKt.setTraffic(this.mboundView2, androidx.databinding.ViewDataBinding.safeUnbox(downloadTraffic));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uploadTraffic
        flag 1 (0x2L): downloadTraffic
        flag 2 (0x4L): null
    flag mapping end*/
}
