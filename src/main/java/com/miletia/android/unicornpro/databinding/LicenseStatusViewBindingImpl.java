/*
 * Binds a layout whose root LinearLayout holds one TextView that shows a license status. Setters
 * store a value, set its bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and updates only the outputs that depend on a set bit. The expired flag
 * chooses both the status word, which is formatted into a larger status text, and the text colour;
 * the size value goes to a separate adapter. The constructor ends with invalidateAll, so the first
 * pass applies every binding.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public class LicenseStatusViewBindingImpl extends LicenseStatusViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LicenseStatusViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a two-slot array of views. With no id map and no includes, slot 0 is the root and
        // slot 1 is the text view, and both are found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LicenseStatusViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is the invalidate bit. It is part of every mask tested in executeBindings,
            // so a full pass refreshes size, text and colour together.
            mDirtyFlags = 0x8L;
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
        // Maps each variable id to its setter, using the same ids those setters pass to
        // notifyPropertyChanged. An unknown id returns false, so the caller can tell the variable
        // was not taken.
        if (86 == variableId) {
            setTextSize((Integer) variable);
        }
        else if (45 == variableId) {
            setIsExpired((Boolean) variable);
        }
        else if (84 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextSize(@Nullable Integer TextSize) {
        this.mTextSize = TextSize;
        synchronized(this) {
            // Sets only the size bit, so the next pass runs the size adapter but skips the text
            // and colour updates; for example, flags 0x1 & 0xa is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setIsExpired(@Nullable Boolean IsExpired) {
        this.mIsExpired = IsExpired;
        synchronized(this) {
            // Sets the one bit that both the status text and the colour depend on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a setter that runs during binding keeps
        // its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer textSize = mTextSize;
        java.lang.String licenseStatusText = null;
        java.lang.Boolean isExpired = mIsExpired;
        int textColor = 0;
        int JavaLangIntegerCast = 0;

        // Mask 0x9 means size or invalidate. A null size unboxes to 0, so the adapter then
        // receives 0.
        if ((dirtyFlags & 0x9L) != 0) {



                // read textSize
                textSize = mTextSize;


                // read safeUnbox(textSize)
                JavaLangIntegerCast = androidx.databinding.ViewDataBinding.safeUnbox(textSize);
        }
        // Mask 0xa means expired or invalidate. A null flag unboxes to false, which gives the
        // available wording and the primary colour; true gives the expired wording and the light
        // colour. The chosen word becomes the format argument of the status text resource.
        if ((dirtyFlags & 0xaL) != 0) {



                // read isExpired
                isExpired = mIsExpired;
                // read isExpired ? @string/license_status_expired : @string/license_status_available
                licenseStatusText = mboundView1.getResources().getString(androidx.databinding.ViewDataBinding.safeUnbox(isExpired) ? R.string.license_status_expired : R.string.license_status_available);


                // read @string/license_status_text
                licenseStatusText = mboundView1.getResources().getString(R.string.license_status_text,licenseStatusText);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(isExpired)) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }


                // read safeUnbox(isExpired) ? @color/text_light : @color/primary
                textColor = androidx.databinding.ViewDataBinding.safeUnbox(isExpired) ? getColorFromResource(mboundView1, R.color.text_light) : getColorFromResource(mboundView1, R.color.primary);
        }
        // Views are written only after every value is computed. A lone setTextSize (flags 0x1)
        // reaches this block but not the next one.
        if ((dirtyFlags & 0x9L) != 0) {

            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.TextViewKt.bindingTextSize(this.mboundView1, JavaLangIntegerCast);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, licenseStatusText);
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.BindingAdapters.setTextColor(this.mboundView1, textColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textSize
        flag 1 (0x2L): isExpired
        flag 2 (0x4L): text
        flag 3 (0x8L): null
    flag mapping end*/
}
