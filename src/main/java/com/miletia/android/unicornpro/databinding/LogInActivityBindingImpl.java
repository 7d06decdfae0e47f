/*
 * Binds the log_in_activity layout, whose only bound view is the progress button. The button takes
 * its label from a string resource and its indicating state from the progressing value.
 * setProgressing stores the value, sets bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags, sets the label only when 0x2 is present,
 * and sets the indicating state when either bit is.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public class LogInActivityBindingImpl extends LogInActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to slots 2 to 7. Slots 0 and 1, the scroll view root and the log-in
        // button, are found by their binding tags instead.
        sViewsWithIds.put(R.id.log_in_guide_text_view, 2);
        sViewsWithIds.put(R.id.email_text_input_layout, 3);
        sViewsWithIds.put(R.id.email_text_input_edit_text, 4);
        sViewsWithIds.put(R.id.password_text_input_layout, 5);
        sViewsWithIds.put(R.id.password_text_input_edit_text, 6);
        sViewsWithIds.put(R.id.forgot_password_button, 7);
    }

    public LogInActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses eight slots: the two tagged views plus the six id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LogInActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so slots are passed out of numeric
        // order; for example, slot 4, the email edit text, comes first.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.Button) bindings[7]
            , (com.miletia.android.unicornpro.ui.common.views.ProgressButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            );
        // Only the two views found by tag have tags to clear.
        this.logInButton.setTag(null);
        this.scrollView.setTag(null);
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
        // Id 67 is the id setProgressing notifies; other ids return false.
        if (67 == variableId) {
            setProgressing((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressing(@Nullable Boolean Progressing) {
        this.mProgressing = Progressing;
        synchronized(this) {
            // Sets only 0x1, so a progress change skips the label update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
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
        java.lang.String logInButtonAndroidStringLogInButton = null;
        java.lang.Boolean progressing = mProgressing;
        boolean progressingPrimitiveUnbox_progressing = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // read safeUnbox(progressing)
                progressingPrimitiveUnbox_progressing = androidx.databinding.ViewDataBinding.safeUnbox(progressing);
        }
        // The label comes from a fixed resource, so it is read only on a full refresh (0x2) and
        // not on progress changes.
        if ((dirtyFlags & 0x2L) != 0) {



                // read @string/log_in_button
                logInButtonAndroidStringLogInButton = logInButton.getResources().getString(R.string.log_in_button);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.miletia.android.unicornpro.ui.common.views.ProgressButton.setText(this.logInButton, logInButtonAndroidStringLogInButton);
        }
        // Mask 0x3 means progressing or invalidate. For example, setProgressing(true) gives flags
        // 0x1: 0x1 & 0x2 is 0, so the label is left alone, and 0x1 & 0x3 is 1, so the button
        // indicates. A null value unboxes to false.
        if ((dirtyFlags & 0x3L) != 0) {

            com.miletia.android.unicornpro.ui.common.views.ProgressButton.setIndicating(this.logInButton, progressingPrimitiveUnbox_progressing);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressing
        flag 1 (0x2L): null
    flag mapping end*/
}
