/*
 * Applies the text and alignLeft variables to the page's single text view. Each setter stores its
 * value, sets its own dirty bit (0x1 for alignLeft, 0x2 for text), notifies listeners and requests
 * a rebind, while invalidateAll sets 0x4. executeBindings takes the accumulated bits under the
 * lock and updates only the properties they cover, so text and gravity refresh independently.
 * setVariable routes ids 4 and 84 to the two setters.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Tag binding_1 shows text, with LEFT gravity when alignLeft and CENTER_HORIZONTAL otherwise.
 */
public class IntroPageBindingImpl extends IntroPageBinding {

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

    public IntroPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots, the root LinearLayout and the tagged text view; sViewsWithIds is
        // null, so nothing is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IntroPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass applies both gravity and text from their null defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls under both masks in executeBindings, 0x5 and 0x6, so a full invalidate
                // refreshes both properties.
                mDirtyFlags = 0x4L;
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
        // Id 4 goes to alignLeft and id 84 to text; the cast throws ClassCastException if the
        // value has another type.
        if (4 == variableId) {
            setAlignLeft((java.lang.Boolean) variable);
        }
        else if (84 == variableId) {
            setText((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlignLeft(@Nullable java.lang.Boolean AlignLeft) {
        this.mAlignLeft = AlignLeft;
        synchronized(this) {
            // Only bit 0 is added, so earlier pending bits stay set.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the view is updated on the next pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.CharSequence Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 1 makes the next pass push the text without touching gravity.
            mDirtyFlags |= 0x2L;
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
            // Taking the flags out under the lock lets a setter that runs during this pass
            // schedule a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean alignLeft = mAlignLeft;
        java.lang.CharSequence text = mText;

        // 0x5 is the alignLeft bit plus the invalidate bit. Example: after only setText the flags
        // are 0x2, 0x2 & 0x5 is 0, so gravity is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            // safeUnbox maps null to false, so an unset alignLeft centres the text.
            this.mboundView1.setGravity((androidx.databinding.ViewDataBinding.safeUnbox(alignLeft)) ? (android.view.Gravity.LEFT) : (android.view.Gravity.CENTER_HORIZONTAL));
        }
        // 0x6 is the text bit plus the invalidate bit. After only setAlignLeft the flags are 0x1,
        // so this branch is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapter leaves the view alone when the new text has the same contents as the
            // text already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alignLeft
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
