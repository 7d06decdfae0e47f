/*
 * Fills the assignee field from a bound string. setAssignee, or setVariable with id 5, stores the
 * value, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under the lock, then writes the value into assigneeEditText when bit 0x1 or the full-refresh bit
 * 0x2 is set. Only the assignee field is written. The title and message fields and the submit
 * button are exposed for callers but are never changed here.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miletia.android.unicornpro.R;

/**
 * Tag binding_1 is assigneeEditText (id assignee_edit_text), given assignee as its text.
 * The other fields and the submit button are found by id.
 */
public class NetworkLogSendActivityBindingImpl extends NetworkLogSendActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 2, 3 and 4. The constructor passes them as titleEditText,
        // messageEditText and submit.
        sViewsWithIds.put(R.id.title_edit_text, 2);
        sViewsWithIds.put(R.id.message_edit_text, 3);
        sViewsWithIds.put(R.id.submit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NetworkLogSendActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 5: the root, the assignee field found by tag, and the three views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NetworkLogSendActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here is not parameter order: slots 1, 3, 4 and 2 feed the assignee, message,
        // submit and title parameters.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The assignee field was found by its marker tag, so the tag is cleared. This runs after
        // super, which has already set the field.
        this.assigneeEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the first pass to write the assignee, even if it is null.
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
        // Id 5 is the assignee property. Other ids return false. A non-String value throws
        // ClassCastException.
        if (5 == variableId) {
            setAssignee((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssignee(@Nullable java.lang.String Assignee) {
        // Only the flag update below is guarded by the lock. The field is written outside it.
        this.mAssignee = Assignee;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the edit text changes.
        notifyPropertyChanged(5);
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
            // The flags are taken and cleared together, so a setAssignee call during the pass
            // leaves a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The value is read after the flags are copied, so a concurrent set is either shown now or
        // triggers one more pass.
        java.lang.String assignee = mAssignee;

        // Example: after construction the flags are 0x2. setAssignee("ops") makes them 0x3, which
        // is nonzero after & 0x3, so the field shows "ops". A pass with 0 leaves the field as it
        // is.
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the write when the text already matches. A differing value
            // replaces whatever the user typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assigneeEditText, assignee);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assignee
        flag 1 (0x2L): null
    flag mapping end*/
}
