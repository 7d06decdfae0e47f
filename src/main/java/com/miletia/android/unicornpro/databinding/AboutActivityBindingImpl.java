/*
 * Binds the about screen's views to its model and routes row clicks to the model. Setting the
 * model or invalidating raises a dirty bit and requests a rebind; executeBindings later takes and
 * clears the bits under the lock and writes only what they cover. Click listeners are attached on
 * the invalidate-all bit, and each listener carries a source id that _internalCallbackOnClick maps
 * to one model method. Because mModel is read at click time, replacing the model redirects clicks
 * without reattaching listeners.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Tag binding_1 shows model.version; binding_2 to binding_5 are the link rows, whose clicks
 * call openUpdateHistory, openOpenSources, openPrivacyPolicy and openTermsOfService.
 */
public class AboutActivityBindingImpl extends AboutActivityBinding implements com.miletia.android.unicornpro.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables are null: there are no included layouts, and every bound view is found by
     * its binding tag rather than by id.
     */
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
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public AboutActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 and tags binding_1 to binding_5 at indexes 1 to 5, which
        // the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AboutActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag marks the root as belonging to this binding. The listeners built next carry
        // ids 1 to 4, which must match the cases in _internalCallbackOnClick, or a click reaches
        // the wrong model method or none.
        setRootTag(root);
        // listeners
        mCallback1 = new com.miletia.android.unicornpro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.miletia.android.unicornpro.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.miletia.android.unicornpro.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.miletia.android.unicornpro.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty, so the first rebind attaches the listeners and writes the
        // version even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough because 0x2 stands for everything: the 0x3 mask includes it,
                // so the version text is written as well.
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
        // 59 is the generated id for the model variable; any other id leaves the binding untouched
        // and returns false.
        if (59 == variableId) {
            setModel((com.miletia.android.unicornpro.ui.about.AboutActivity.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.miletia.android.unicornpro.ui.about.AboutActivity.ViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is a plain object, not an observable field, so changes inside it never trigger
        // a rebind; only setModel does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared together under the lock, so a setModel during execution
            // raises a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.miletia.android.unicornpro.ui.about.AboutActivity.ViewModel model = mModel;

        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
        }
        // Example: setModel alone gives flags 0x1, which skips the listener block but passes the
        // 0x3 mask, so only the version text is rewritten; a null model writes null text.
        if ((dirtyFlags & 0x3L) != 0) {

            java.lang.String modelVersion = null;
            if (model != null) {
                // read model.version
                modelVersion = model.getVersion();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelVersion);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // listener callback
                com.miletia.android.unicornpro.ui.about.AboutActivity.ViewModel model = mModel;
                // The model is read at click time and may be null, in which case the click does
                // nothing.
                if ((model) != (null)) {
                    model.openUpdateHistory();
                }
                break;
            }
            case 2: {
                // listener callback
                com.miletia.android.unicornpro.ui.about.AboutActivity.ViewModel model = mModel;
                if ((model) != (null)) {
                    model.openOpenSources();
                }
                break;
            }
            case 3: {
                // listener callback
                com.miletia.android.unicornpro.ui.about.AboutActivity.ViewModel model = mModel;
                if ((model) != (null)) {
                    model.openPrivacyPolicy();
                }
                break;
            }
            case 4: {
                // listener callback
                com.miletia.android.unicornpro.ui.about.AboutActivity.ViewModel model = mModel;
                if ((model) != (null)) {
                    model.openTermsOfService();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
