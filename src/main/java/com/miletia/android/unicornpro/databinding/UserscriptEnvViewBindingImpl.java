/*
 * Shows the four environment lines and keeps each one visible only while its string is non-null.
 * The setters set bits 0x1 (resource), 0x2 (match), 0x4 (grant) and 0x8 (run-at); invalidateAll
 * sets 0x10, which the masks 0x11, 0x12, 0x14 and 0x18 all contain, so the first pass binds all
 * four. executeBindings takes and clears the flags under the lock, computes each visibility, then
 * sets it on each changed view and calls bindKeyValue with a label string from resources and the
 * value.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miletia.android.unicornpro.R;

public class UserscriptEnvViewBindingImpl extends UserscriptEnvViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view here is reached by its binding slot and none by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserscriptEnvViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 match, 2 resource, 3 run-at and 4 grant,
        // matching the casts in the super call below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserscriptEnvViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in the order grant, match, resource, run-at, so the
        // indexes read 4, 1, 2, 3.
        super(bindingComponent, root, 0
            , (com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoTextView) bindings[4]
            , (com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoTextView) bindings[1]
            , (com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoTextView) bindings[2]
            , (com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoTextView) bindings[3]
            );
        this.grantView.setTag(null);
        this.matchView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resourceView.setTag(null);
        this.runAtView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies beyond the four setter bits but inside each mask, so one assignment
                // makes every view rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidate bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 70, 58, 28 and 71 go to their setters; any other id returns false without storing
        // anything.
        if (70 == variableId) {
            setResourceCount((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setMatchCount((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setGrantCount((java.lang.String) variable);
        }
        else if (71 == variableId) {
            setRunAt((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResourceCount(@Nullable java.lang.String ResourceCount) {
        this.mResourceCount = ResourceCount;
        synchronized(this) {
            // Bit 0x1 marks only the resource line for the next executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setMatchCount(@Nullable java.lang.String MatchCount) {
        this.mMatchCount = MatchCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setGrantCount(@Nullable java.lang.String GrantCount) {
        this.mGrantCount = GrantCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setRunAt(@Nullable java.lang.String RunAt) {
        this.mRunAt = RunAt;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs mid-bind sets a new bit and
            // triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resourceCount = mResourceCount;
        java.lang.String matchCount = mMatchCount;
        java.lang.String grantCount = mGrantCount;
        java.lang.String runAt = mRunAt;
        boolean resourceCountNull = false;
        int resourceViewVisibleGone = 0;
        boolean matchCountNull = false;
        int matchViewVisibleGone = 0;
        boolean grantCountNull = false;
        int grantViewVisibleGone = 0;
        boolean runAtNull = false;
        int runAtViewVisibleGone = 0;

        // Example: setResourceCount("3") sets 0x1, mask 0x11 matches, the value is non-null so the
        // resource line is VISIBLE, and later bindKeyValue gets the label and "3".
        if ((dirtyFlags & 0x11L) != 0) {



                // read resourceCount == null
                resourceCountNull = (resourceCount) == (null);
            if((dirtyFlags & 0x11L) != 0) {
                if(resourceCountNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            if((dirtyFlags & 0x11L) != 0) {

                    // read (resourceCount == null) ? View.GONE : View.VISIBLE
                    resourceViewVisibleGone = (resourceCountNull ? android.view.View.GONE : android.view.View.VISIBLE);
            }
        }
        // A null matchCount makes the match line GONE; any string, even an empty one, keeps it
        // VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {



                // read matchCount == null
                matchCountNull = (matchCount) == (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(matchCountNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            if((dirtyFlags & 0x12L) != 0) {

                    // read (matchCount == null) ? View.GONE : View.VISIBLE
                    matchViewVisibleGone = (matchCountNull ? android.view.View.GONE : android.view.View.VISIBLE);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // read grantCount == null
                grantCountNull = (grantCount) == (null);
            if((dirtyFlags & 0x14L) != 0) {
                if(grantCountNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            if((dirtyFlags & 0x14L) != 0) {

                    // read (grantCount == null) ? View.GONE : View.VISIBLE
                    grantViewVisibleGone = (grantCountNull ? android.view.View.GONE : android.view.View.VISIBLE);
            }
        }
        // The run-at line follows the same null rule as the other three.
        if ((dirtyFlags & 0x18L) != 0) {



                // read runAt == null
                runAtNull = (runAt) == (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(runAtNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            if((dirtyFlags & 0x18L) != 0) {

                    // read (runAt == null) ? View.GONE : View.VISIBLE
                    runAtViewVisibleGone = (runAtNull ? android.view.View.GONE : android.view.View.VISIBLE);
            }
        }
        // Visibility is set first; bindKeyValue still receives the value when it is null and the
        // view is GONE.
        if ((dirtyFlags & 0x14L) != 0) {

            this.grantView.setVisibility(grantViewVisibleGone);
            // The label is read from the view's own resources on every pass rather than cached.
            com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoTextView.bindKeyValue(this.grantView, this.grantView.getResources().getString(R.string.userscript_env_view_key_grant), grantCount);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.matchView.setVisibility(matchViewVisibleGone);
            com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoTextView.bindKeyValue(this.matchView, this.matchView.getResources().getString(R.string.userscript_env_view_key_match), matchCount);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.resourceView.setVisibility(resourceViewVisibleGone);
            com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoTextView.bindKeyValue(this.resourceView, this.resourceView.getResources().getString(R.string.userscript_env_view_key_resource), resourceCount);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.runAtView.setVisibility(runAtViewVisibleGone);
            com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoTextView.bindKeyValue(this.runAtView, this.runAtView.getResources().getString(R.string.userscript_env_view_key_run_at), runAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
