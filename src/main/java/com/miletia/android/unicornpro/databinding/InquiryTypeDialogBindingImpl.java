/*
 * Concrete binding for inquiry_type_dialog that shows the title variable in an unnamed TextView
 * and exposes six id-mapped views to callers. setTitle stores the value, sets bit 0 and requests a
 * rebind; invalidateAll sets bit 1. executeBindings takes and clears the bits under the lock and,
 * when either is set, passes the title to TextViewBindingAdapter.setText.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public class InquiryTypeDialogBindingImpl extends InquiryTypeDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 are filled by id; slot 0 is the tagged root and slot 1 the tagged title
        // TextView, giving 8 slots.
        sViewsWithIds.put(R.id.inquiry_radio_layout, 2);
        sViewsWithIds.put(R.id.inquiry_radio_button, 3);
        sViewsWithIds.put(R.id.report_radio_layout, 4);
        sViewsWithIds.put(R.id.report_radio_button, 5);
        sViewsWithIds.put(R.id.suggest_radio_layout, 6);
        sViewsWithIds.put(R.id.suggest_radio_button, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept private because it is reached only through the title binding, with no public field.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public InquiryTypeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InquiryTypeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.miletia.android.unicornpro.ui.common.views.radiobutton.RadioButton) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.miletia.android.unicornpro.ui.common.views.radiobutton.RadioButton) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.miletia.android.unicornpro.ui.common.views.radiobutton.RadioButton) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The two tagged views have their tags cleared once mapBindings has read them.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending title bit is replaced; the 0x3 mask still
                // covers the title on the next pass.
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
        switch (variableId) {
            // title variable id
            case 90 :
                // A non-String value throws ClassCastException.
                setTitle((java.lang.String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered for property 90 on this binding are notified before the rebind
        // request.
        notifyPropertyChanged(90);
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
            // Read and reset in one locked block, so a setTitle that runs after this block sets
            // its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // Either bit selects this write: the flags are 0x1 after setTitle and 0x2 after
        // invalidateAll, and 0x1 & 0x3 is 1, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
