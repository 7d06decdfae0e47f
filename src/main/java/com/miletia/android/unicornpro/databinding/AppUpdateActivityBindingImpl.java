/*
 * Pushes an AppUpdateActivity.ViewModel into the app update screen. Three TextViews receive the
 * update version guide, the current version guide and the change text, and the bottom action bar
 * receives the skippable and force-update flags and the update version. setModel stores the model,
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings reads
 * every model property once per pass and writes all six targets whenever either bit is set, so
 * there is no per-property update.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AppUpdateActivityBindingImpl extends AppUpdateActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id map, only the views tagged for binding are placed: the root in slot 0, the
        // three TextViews in slots 1 to 3 and the bottom action bar in slot 4, hence an array of
        // 5.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AppUpdateActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppUpdateActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so changes inside the model reach the
        // views only through setModel or invalidateAll.
        super(bindingComponent, root, 0
            , (com.miletia.android.unicornpro.ui.update.app.views.AppUpdateBottomActionBar) bindings[4]
            );
        // The action bar is also a bound target, so its tag is cleared like those of the other
        // bound views.
        this.bottomActionBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the invalidate-all bit, replacing any pending 0x1, since both lead
                // to the same full pass.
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
        // Only the model's id is accepted; any other id returns false.
        if (59 == variableId) {
            // The cast throws if the argument is not a ViewModel; null is allowed.
            setModel((com.miletia.android.unicornpro.ui.update.app.AppUpdateActivity.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.miletia.android.unicornpro.ui.update.app.AppUpdateActivity.ViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps an invalidate-all bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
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
            // Flags are read and cleared under the lock before any view is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXAppUiUpdateAppViewModelUpdateVersionGuide = null;
        java.lang.String androidXAppUiUpdateAppViewModelCurrentVersionGuide = null;
        java.lang.String androidXAppUiUpdateAppViewModelChangeds = null;
        boolean androidXAppUiUpdateAppViewModelSkippable = false;
        boolean androidXAppUiUpdateAppViewModelIsForceUpdate = false;
        // The field is read once into a local, so the whole pass uses one model even if setModel
        // runs meanwhile.
        com.miletia.android.unicornpro.ui.update.app.AppUpdateActivity.ViewModel androidXAppUiUpdateAppViewModel = mModel;
        com.miletia.android.unicornpro.utils.Version androidXAppUiUpdateAppViewModelUpdateVersion = null;

        // 0x3 means model or invalidate-all. Right after construction, dirtyFlags is 0x2, so this
        // branch runs and, with no model yet, every value keeps its default.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the strings and version stay null and both flags stay false,
                // so those defaults are written to the views instead of leaving old values.
                if (androidXAppUiUpdateAppViewModel != null) {
                    // read androidXAppUiUpdateAppViewModel.updateVersion
                    androidXAppUiUpdateAppViewModelUpdateVersion = androidXAppUiUpdateAppViewModel.getUpdateVersion();
                    // read androidXAppUiUpdateAppViewModel.currentVersionGuide
                    androidXAppUiUpdateAppViewModelCurrentVersionGuide = androidXAppUiUpdateAppViewModel.getCurrentVersionGuide();
                    // read androidXAppUiUpdateAppViewModel.changeds
                    androidXAppUiUpdateAppViewModelChangeds = androidXAppUiUpdateAppViewModel.getChangeds();
                    // read androidXAppUiUpdateAppViewModel.updateVersionGuide
                    androidXAppUiUpdateAppViewModelUpdateVersionGuide = androidXAppUiUpdateAppViewModel.getUpdateVersionGuide();
                    // read androidXAppUiUpdateAppViewModel.isSkippable
                    androidXAppUiUpdateAppViewModelSkippable = androidXAppUiUpdateAppViewModel.isSkippable();
                    // read androidXAppUiUpdateAppViewModel.isForceUpdate
                    androidXAppUiUpdateAppViewModelIsForceUpdate = androidXAppUiUpdateAppViewModel.isForceUpdate();
                }
        }
        // Same mask as above, so values are written only in a pass that also read them.
        if ((dirtyFlags & 0x3L) != 0) {

            // These are called as static helpers of AppUpdateBottomActionBar, with the bar as the
            // first argument.
            com.miletia.android.unicornpro.ui.update.app.views.AppUpdateBottomActionBar.setSkippable(this.bottomActionBar, androidXAppUiUpdateAppViewModelSkippable);
            com.miletia.android.unicornpro.ui.update.app.views.AppUpdateBottomActionBar.bindIsForceUpdate(this.bottomActionBar, androidXAppUiUpdateAppViewModelIsForceUpdate);
            com.miletia.android.unicornpro.ui.update.app.views.AppUpdateBottomActionBar.setUpdateVersion(this.bottomActionBar, androidXAppUiUpdateAppViewModelUpdateVersion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidXAppUiUpdateAppViewModelUpdateVersionGuide);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidXAppUiUpdateAppViewModelCurrentVersionGuide);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidXAppUiUpdateAppViewModelChangeds);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
