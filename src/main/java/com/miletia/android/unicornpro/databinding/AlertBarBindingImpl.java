/*
 * Binds an alert bar (a LinearLayout root, a TextView and a Button) to one AlertBar.ViewModel.
 * setModel, or setVariable with id 59, stores the model, sets a dirty bit and requests a rebind.
 * When the pending binding runs, executeBindings takes and clears the dirty bits under the lock
 * and updates only the views those bits cover. A click on the button goes through a numbered
 * callback to _internalCallbackOnClick, which reads the model at click time. The dirty bits are
 * the only state shared between the setters and the binding pass, so every access to them is
 * synchronized on the binding.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The root is hidden while the model is null. Tag binding_1 shows model.text; binding_2 is
 * the button, showing model.buttonText (hidden when empty) and calling model.onClick.
 */
public class AlertBarBindingImpl extends AlertBarBinding implements com.miletia.android.unicornpro.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view here is looked up by id; mapBindings finds all three views through
     * their binding tags.
     */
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
    private final android.widget.Button mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root and fills a 3-slot array, with the root at index 0 and each
     * tagged view at its tag number, then passes the array to the private constructor.
     */
    public AlertBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AlertBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (count 0), which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.miletia.android.unicornpro.generated.callback.OnClickListener(this, 1);
        // Called last so the first binding pass covers every view, once all fields above are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x2 alone falls inside both masks in executeBindings,
                // so every view is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 59 leaves the binding untouched and returns false, so the caller can
        // tell the variable was not accepted.
        if (59 == variableId) {
            setModel((com.miletia.android.unicornpro.ui.common.views.AlertBar.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.miletia.android.unicornpro.ui.common.views.AlertBar.ViewModel Model) {
        // There is no equality check, so setting the same model again still marks it dirty and
        // rebinds.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        // Only requests a rebind; the views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter called during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miletia.android.unicornpro.ui.common.views.AlertBar.ViewModel model = mModel;

        // The click listener is attached only on a full invalidation (0x2), because the callback
        // reads mModel when clicked and so never needs rebinding for a new model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
        // Mask 0x3 catches a model change or a full invalidation; for example, after setModel the
        // flags are 0x1, so 0x1 & 0x2 is 0 and the listener step is skipped, while 0x1 & 0x3 is 1
        // and this block runs.
        if ((dirtyFlags & 0x3L) != 0) {

            java.lang.String modelText = null;
            java.lang.String modelButtonText = null;
            // With a null model both strings stay null, so the texts are cleared.
            if (model != null) {
                // read model.text
                modelText = model.getText();
                // read model.buttonText
                modelButtonText = model.getButtonText();
            }
            this.mboundView0.setVisibility(((model) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelButtonText);
            // A null button text counts the same as an empty one here.
            this.mboundView2.setVisibility((modelButtonText != null && !modelButtonText.isEmpty()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the OnClickListener when it was created; only 1 is handled.
        switch(sourceId) {
            case 1: {
                // listener callback
                com.miletia.android.unicornpro.ui.common.views.AlertBar.ViewModel model = mModel;
                // With a null model or a null onClick lambda the click does nothing.
                if ((model) != (null)) {
                    kotlin.jvm.functions.Function0<kotlin.Unit> modelOnClick = model.getOnClick();
                    if ((modelOnClick) != (null)) {
                        modelOnClick.invoke();
                    }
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
