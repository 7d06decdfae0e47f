/*
 * Keeps edit_dialog's EditText and alert text view in step with four values. The constructor maps
 * three tagged views, namely the root at slot 0, the EditText at slot 1 and the alert text view at
 * slot 2, then clears their tags and calls invalidateAll. Each setter stores its value, sets its
 * own bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings takes and
 * clears the bits under that lock, works out the alert view's visibility, and then updates only
 * the targets whose bits were set, each through its own mask.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EditDialogBindingImpl extends EditDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is located by id; all three are found through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public EditDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EditDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            );
        // The EditText is tagged as well, so its tag is cleared along with the others.
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This overwrites the initial all-ones flags, so the first pass starts from the
        // full-refresh bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask that executeBindings tests (0x11, 0x12, 0x14 and
                // 0x18), so a full refresh rewrites the text, the hint, multi-line mode and the
                // alert.
                mDirtyFlags = 0x10L;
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
        // The ids 60, 2, 32 and 84 route to the four setters. Any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (60 == variableId) {
            setMultiLine((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setAlert((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (84 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMultiLine(@Nullable Boolean MultiLine) {
        // Each setter stores its value before setting its bit, which is 0x1, 0x2, 0x4 or 0x8, so a
        // pass that sees a bit reads the new value.
        this.mMultiLine = MultiLine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setAlert(@Nullable String Alert) {
        this.mAlert = Alert;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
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
            // The bits are taken and cleared together. A setter that runs after this point sets a
            // fresh bit, which schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean MultiLine = mMultiLine;
        java.lang.String Alert = mAlert;
        java.lang.String Hint = mHint;
        java.lang.String Text = mText;
        boolean multiLineViewModelGetValueBoolean = false;
        int mboundView2AndroidViewVisibleGoneBooleanMboundView2AndroidViewVisibleGone = 0;
        boolean mboundView2AndroidStringUtilsIsEmptyAlert = false;

        multiLineViewModelGetValueBoolean = (dirtyFlags & 0x11L) != 0 ? androidx.databinding.ViewDataBinding.safeUnbox(MultiLine) : false;
        // Visibility is recomputed only when the alert or a full refresh is pending. For example,
        // a null or empty alert gives View.GONE and "Check input" gives View.VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {

                    // read TextUtils.isEmpty(alert)
                    mboundView2AndroidStringUtilsIsEmptyAlert = android.text.TextUtils.isEmpty(Alert);
                if((dirtyFlags & 0x12L) != 0) {
                    if(mboundView2AndroidStringUtilsIsEmptyAlert) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read TextUtils.isEmpty(alert) ? View.GONE : View.VISIBLE
                mboundView2AndroidViewVisibleGoneBooleanMboundView2AndroidViewVisibleGone = ((mboundView2AndroidStringUtilsIsEmptyAlert) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs on the text bit 0x8 or the full refresh, so changing only the hint (0x4) leaves the
        // user's typed text alone.
        if ((dirtyFlags & 0x18L) != 0) {
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.EditTextKt.bindingText(this.editText, Text);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs on the hint bit 0x4 or the full refresh.
            this.editText.setHint(Hint);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Runs on the multi-line bit 0x1 or the full refresh, and passes the unboxed flag to
            // the app's binding adapter.
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.EditTextKt.bindingMultiLine(this.editText, multiLineViewModelGetValueBoolean);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The visibility is set together with the alert text, so an empty alert hides the view
            // at the same moment its text is cleared.
            this.mboundView2.setVisibility(mboundView2AndroidViewVisibleGoneBooleanMboundView2AndroidViewVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, Alert);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): multiLine
        flag 1 (0x2L): alert
        flag 2 (0x4L): hint
        flag 3 (0x8L): text
        flag 4 (0x10L): null
        flag 5 (0x20L): TextUtils.isEmpty(alert) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(alert) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
