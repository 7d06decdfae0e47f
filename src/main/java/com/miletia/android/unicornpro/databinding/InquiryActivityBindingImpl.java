/*
 * Concrete binding for inquiry_activity that writes the inquiryType variable and fixed resources
 * into its views. Setters mark dirty bits and request a rebind; executeBindings takes and clears
 * the bits under the lock and applies only the groups they select. Bit 1, set by invalidateAll,
 * writes hints and input types, and either bit writes the inquiry-type text.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public class InquiryActivityBindingImpl extends InquiryActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The attachment layout and checkbox are found by id into slots 4 and 5; slots 0 to 3 are
        // the tagged root, inquiry-type view, email and message fields, for an array of size 6.
        sViewsWithIds.put(R.id.attach_layout, 4);
        sViewsWithIds.put(R.id.attach_checkbox, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public InquiryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InquiryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.miletia.android.unicornpro.ui.common.views.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.miletia.android.unicornpro.ui.common.views.EditText) bindings[2]
            , (com.miletia.android.unicornpro.ui.contact.views.InquiryTypeView) bindings[1]
            , (com.miletia.android.unicornpro.ui.common.views.EditText) bindings[3]
            );
        // Only the four tagged views have their tags cleared; the two id-mapped views keep theirs.
        this.emailEditText.setTag(null);
        this.inquiryTypeView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.messageEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending inquiryType bit, but the 0x3
                // mask in executeBindings still rewrites the text on a full refresh.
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
            // inquiryType variable id
            case 37 :
                setInquiryType((java.lang.String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setInquiryType(@Nullable String InquiryType) {
        // The field is written before the flag is raised, so the next executeBindings reads the
        // new value.
        this.mInquiryType = InquiryType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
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
            // Copying and clearing in one locked block means a setter that runs afterwards sets
            // its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inquiryType = mInquiryType;
        java.lang.String inquiryTypeViewTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            inquiryTypeViewTitle = inquiryType;
        }
        // Only a full refresh sets bit 1; for example, after setInquiryType alone the flags are
        // 0x1, so 0x1 & 0x2 is 0 and the hints and input types are not rewritten.
        if ((dirtyFlags & 0x2L) != 0) {
            com.miletia.android.unicornpro.ui.common.views.EditText.setHint(this.emailEditText, emailEditText.getResources().getString(R.string.inquiry_item_email_title));
            // TYPE_CLASS_TEXT (0x1) combined with TYPE_TEXT_VARIATION_EMAIL_ADDRESS (0x20) gives
            // 0x21; the message field below uses the multi-line flag instead.
            com.miletia.android.unicornpro.ui.common.views.EditText.setInputType(this.emailEditText, android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            com.miletia.android.unicornpro.ui.contact.views.InquiryTypeView.setHint(this.inquiryTypeView, inquiryTypeView.getResources().getString(R.string.inquiry_item_type_title));
            com.miletia.android.unicornpro.ui.common.views.EditText.setHint(this.messageEditText, messageEditText.getResources().getString(R.string.inquiry_item_message_title));
            com.miletia.android.unicornpro.ui.common.views.EditText.setInputType(this.messageEditText, android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null inquiryType is passed through as the text.
            com.miletia.android.unicornpro.ui.contact.views.InquiryTypeView.setText(this.inquiryTypeView, inquiryTypeViewTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inquiryType
        flag 1 (0x2L): null
    flag mapping end*/
}
