/*
 * Drives the views of an app-update action bar from four nullable Boolean inputs: downloaded,
 * skippable, updating and forced update. Each setter stores its value, ORs one bit into
 * mDirtyFlags (0x1, 0x2, 0x4 or 0x8) and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock. It then computes the button text and visibilities only for the
 * inputs whose bits are set, and pushes them to the views. invalidateAll sets a separate bit,
 * 0x10, which every mask includes, so a full pass recomputes everything.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.common.views.CircleIndicator;

public class AppUpdateBottomActionBarBindingImpl extends AppUpdateBottomActionBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views located only by id, so mapBindings finds
        // every bound view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout boundLayout0;
    @NonNull
    private final TextView boundTextView2;
    @NonNull
    private final LinearLayout boundLayout3;
    @NonNull
    private final LinearLayout boundLayout4;
    @NonNull
    private final CircleIndicator boundIndicator5;
    @NonNull
    private final TextView boundTextView6;

    /**
     * Collects the eight bound views, slots 0 to 7, from the inflated hierarchy and hands the
     * array to the private constructor.
     */
    public AppUpdateBottomActionBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppUpdateBottomActionBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 and 1 hold the two Buttons kept by the base class. Slot 0 is the root layout and
        // slots 2 to 6 are the views kept here. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (Button) bindings[1]
            );
        // Clearing each tag drops the marker mapBindings used to locate the view.
        this.appUpdateButton.setTag(null);
        this.boundLayout0 = (LinearLayout) bindings[0];
        this.boundLayout0.setTag(null);
        this.boundTextView2 = (TextView) bindings[2];
        this.boundTextView2.setTag(null);
        this.boundLayout3 = (LinearLayout) bindings[3];
        this.boundLayout3.setTag(null);
        this.boundLayout4 = (LinearLayout) bindings[4];
        this.boundLayout4.setTag(null);
        this.boundIndicator5 = (CircleIndicator) bindings[5];
        this.boundIndicator5.setTag(null);
        this.boundTextView6 = (TextView) bindings[6];
        this.boundTextView6.setTag(null);
        this.skipButton.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the views show the state for all inputs null, each
        // treated as false, before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 is in every mask in executeBindings, so
                // one pass recomputes every view whatever input bits were set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a variable id to its typed setter. An unknown id returns false and changes nothing,
        // while a value of the wrong type throws ClassCastException from the cast.
        if (43 == variableId) {
            setIsDownloaded((Boolean) variable);
        }
        else if (77 == variableId) {
            setSkippable((Boolean) variable);
        }
        else if (54 == variableId) {
            setIsUpdating((Boolean) variable);
        }
        else if (48 == variableId) {
            setIsForceUpdate((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDownloaded(@Nullable Boolean IsDownloaded) {
        // The field is written, then bit 0x1 is set, then listeners are notified and a rebind is
        // requested. Repeated calls before the rebind only OR the same bit, so the last value is
        // the one applied.
        this.mIsDownloaded = IsDownloaded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setSkippable(@Nullable Boolean Skippable) {
        // Bit 0x2 feeds only the skip button's visibility.
        this.mSkippable = Skippable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setIsUpdating(@Nullable Boolean IsUpdating) {
        // Bit 0x4 drives the progress views and the update button, and also the forced-update
        // caption together with bit 0x8.
        this.mIsUpdating = IsUpdating;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setIsForceUpdate(@Nullable Boolean IsForceUpdate) {
        // Bit 0x8 switches between the two layouts and feeds the forced-update caption.
        this.mIsForceUpdate = IsForceUpdate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter running during this pass
        // sets a bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // safeUnbox later turns a null Boolean into false, so a null input behaves like false
        // everywhere below.
        Boolean isDownloaded = mIsDownloaded;
        Boolean skippable = mSkippable;
        Boolean isUpdating = mIsUpdating;
        Boolean isForceUpdate = mIsForceUpdate;
        String appUpdateButtonText = null;
        int skipButtonVisibility = 0;
        int progressVisibility = 0;
        int appUpdateButtonVisibility = 0;
        boolean notUpdating = false;
        boolean forceUpdate = false;
        int updateLayoutVisibility = 0;
        int forceUpdateLayoutVisibility = 0;
        int forceUpdateTextVisibility = 0;

        // Mask 0x11 is the downloaded bit plus the full-pass bit.
        if ((dirtyFlags & 0x11L) != 0) {
            boolean downloaded = ViewDataBinding.safeUnbox(isDownloaded);
            if((dirtyFlags & 0x11L) != 0) {
                if(downloaded) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // Downloaded picks the activated_app_install_button string; false or null picks
            // activated_app_update_button.
            appUpdateButtonText = ((downloaded) ? (appUpdateButton.getResources().getString(R.string.activated_app_install_button)) : (appUpdateButton.getResources().getString(R.string.activated_app_update_button)));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            boolean skippableValue = ViewDataBinding.safeUnbox(skippable);
            if((dirtyFlags & 0x12L) != 0) {
                if(skippableValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Skippable shows the skip button; false or null removes it from the layout with GONE.
            skipButtonVisibility = (skippableValue) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            boolean updating = ViewDataBinding.safeUnbox(isUpdating);
            if((dirtyFlags & 0x14L) != 0) {
                if(updating) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // The indicator and its text share one visibility, and the update button gets the
            // opposite, so while updating only the progress shows.
            progressVisibility = (updating) ? (View.VISIBLE) : (View.GONE);
            notUpdating = !updating;
            if((dirtyFlags & 0x14L) != 0) {
                if(notUpdating) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            appUpdateButtonVisibility = (notUpdating) ? (View.VISIBLE) : (View.GONE);
        }
        // Mask 0x1c covers updating, forced update and the full pass, because the caption at the
        // end needs forceUpdate even when only updating changed.
        if ((dirtyFlags & 0x1cL) != 0) {
            forceUpdate = ViewDataBinding.safeUnbox(isForceUpdate);
            if((dirtyFlags & 0x18L) != 0) {
                if(forceUpdate) {
                        dirtyFlags |= 0x4100L;
                }
                else {
                        dirtyFlags |= 0x2080L;
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(forceUpdate) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                // A forced update shows boundLayout4 and hides boundLayout3; false or null does
                // the reverse.
                forceUpdateLayoutVisibility = (forceUpdate) ? (View.VISIBLE) : (View.GONE);
                updateLayoutVisibility = (forceUpdate) ? (View.GONE) : (View.VISIBLE);
            }
        }
        // the updating state is needed again when a forced update decides the text visibility
        if ((dirtyFlags & 0x1000L) != 0) {
            // This block runs only when forceUpdate is true. When forceUpdate is false,
            // notUpdating may keep its default false, and the conjunction below is false either
            // way.
            boolean updating = ViewDataBinding.safeUnbox(isUpdating);
            if((dirtyFlags & 0x14L) != 0) {
                if(updating) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            notUpdating = !updating;
            if((dirtyFlags & 0x14L) != 0) {
                if(notUpdating) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Example: with isForceUpdate true and isUpdating false this is true, so
            // boundTextView2 becomes VISIBLE; once isUpdating turns true it becomes GONE.
            boolean forceUpdateNotUpdating = forceUpdate && notUpdating;
            if((dirtyFlags & 0x1cL) != 0) {
                if(forceUpdateNotUpdating) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            forceUpdateTextVisibility = (forceUpdateNotUpdating) ? (View.VISIBLE) : (View.GONE);
        }
        // Views are written only for the groups whose bits were set, so an input that did not
        // change causes no view calls.
        if ((dirtyFlags & 0x14L) != 0) {
            this.appUpdateButton.setVisibility(appUpdateButtonVisibility);
            this.boundIndicator5.setVisibility(progressVisibility);
            this.boundTextView6.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.appUpdateButton, appUpdateButtonText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.boundTextView2.setVisibility(forceUpdateTextVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.boundLayout3.setVisibility(updateLayoutVisibility);
            this.boundLayout4.setVisibility(forceUpdateLayoutVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.skipButton.setVisibility(skipButtonVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
