/*
 * Implements the node binding by keeping every view of the layout in fields and recording each
 * changed bound value as a bit in mDirtyFlags. On executeBindings it pushes only the affected
 * values into the views. Each setter stores its value, sets its bit, notifies its property id and
 * requests a rebind. invalidateAll sets a separate bit that every check in executeBindings also
 * accepts, so a full refresh rewrites all views. The flags are read and written under the instance
 * lock, and the view work runs on a snapshot taken at the start of executeBindings.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.filteringlog.detail.views.FilteringNodeView;

public class FilteringNodeViewBindingImpl extends FilteringNodeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Maps the two views that have ids to fixed slots in the bindings array, 7 for path_layout
        // and 8 for contents_layout; the private constructor reads them back as pathLayout and
        // contentsLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.path_layout, 7);
        viewsWithIds.put(R.id.contents_layout, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public FilteringNodeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 9 slots: slots 0 to 6 feed the mboundView fields, and slots 7 and 8
        // hold the views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }
    private FilteringNodeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since no observable is tracked and onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each held view once the view sits in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marks all work pending before the first rebind, so the views get their starting state
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-refresh bit 0x20 rather than ORing it in; every
                // mask in executeBindings includes 0x20, so the next pass rewrites every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from a setter or from invalidateAll, means the views still
            // lag behind the stored values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setIsFirst((Boolean) variable);
        }
        else if (49 == variableId) {
            setIsLast((Boolean) variable);
        }
        else if (90 == variableId) {
            setTitle((String) variable);
        }
        else if (93 == variableId) {
            setType((com.miletia.android.unicornpro.ui.filteringlog.detail.views.FilteringNodeView.Type) variable);
        }
        else if (16 == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFirst(@Nullable Boolean IsFirst) {
        // Stores the value before marking bit 0x1, so a pass that sees the bit also sees the new
        // value; the notify uses the same id 47 that setVariable accepts.
        this.mIsFirst = IsFirst;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setIsLast(@Nullable Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            // Bit 0x2 drives the visibility of both mboundView3 and mboundView6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 affects only the title text in mboundView4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable com.miletia.android.unicornpro.ui.filteringlog.detail.views.FilteringNodeView.Type Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x8 only re-applies the typed background on mboundView2.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            // Bit 0x10 affects only the description text in mboundView5.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them in one locked step. A setter that runs during
            // this pass sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once after the snapshot; any change made later waits for the next pass.
        java.lang.Boolean isFirst = mIsFirst;
        java.lang.Boolean isLast = mIsLast;
        java.lang.String title = mTitle;
        com.miletia.android.unicornpro.ui.filteringlog.detail.views.FilteringNodeView.Type type = mType;
        java.lang.String description = mDescription;
        int isFirstViewVISIBLEViewGONE = 0;
        boolean androidXDatabindingSafeUnboxIsFirst0 = false;
        int isLastViewGONEViewVISIBLE = 0;
        boolean androidXDatabindingSafeUnboxIsLast0 = false;

        // 0x21 is isFirst's bit plus the full-refresh bit. safeUnbox turns a null Boolean into
        // false, so a null or false isFirst gives GONE for mboundView1 and true gives VISIBLE.
        if ((dirtyFlags & 0x21L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isFirst)
                androidXDatabindingSafeUnboxIsFirst0 = androidx.databinding.ViewDataBinding.safeUnbox(isFirst);
            if((dirtyFlags & 0x21L) != 0) {
                if(androidXDatabindingSafeUnboxIsFirst0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(isFirst)) ? (View.VISIBLE) : (View.GONE)
                isFirstViewVISIBLEViewGONE = ((androidXDatabindingSafeUnboxIsFirst0) ? (View.VISIBLE) : (View.GONE));
        }
        // isLast follows the inverse rule: true hides, and null or false shows. For example,
        // setIsLast(true) sets 0x2, and 0x2 & 0x22 is nonzero, so mboundView3 and mboundView6 both
        // become GONE. The title and type checks (0x24, 0x28) are skipped on that pass.
        if ((dirtyFlags & 0x22L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isLast)
                androidXDatabindingSafeUnboxIsLast0 = androidx.databinding.ViewDataBinding.safeUnbox(isLast);
            if((dirtyFlags & 0x22L) != 0) {
                if(androidXDatabindingSafeUnboxIsLast0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(isLast)) ? (View.GONE) : (View.VISIBLE)
                isLastViewGONEViewVISIBLE = ((androidXDatabindingSafeUnboxIsLast0) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView1.setVisibility(isFirstViewVISIBLEViewGONE);
        }
        // Runs on a type change or a full refresh; a null type is passed straight to
        // setLogTypedBackground, which handles that case itself.
        if ((dirtyFlags & 0x28L) != 0) {

            FilteringNodeView.setLogTypedBackground(this.mboundView2, type);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView3.setVisibility(isLastViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(isLastViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // TextViewBindingAdapter.setText receives the raw title, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, title);
        }
        // 0x30 is description's bit 0x10 plus the full-refresh bit.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, description);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to report.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
