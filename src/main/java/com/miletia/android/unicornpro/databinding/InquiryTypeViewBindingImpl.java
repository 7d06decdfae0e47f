/*
 * Implements the inquiry binding by keeping a bitmask of changed inputs and redrawing only the
 * views that depend on them. Each setter stores its value, sets one bit, notifies observers and
 * requests a rebind. executeBindings later takes and clears the mask under the object lock,
 * derives visibility, text size and colours from the current field values, and writes them to the
 * four views it owns. invalidateAll sets a bit that every mask includes, which forces a full pass,
 * and the constructor calls it so the first pass draws everything.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.common.utils.binding.adapter.BindingAdapters;

@SuppressWarnings("unchecked")
public class InquiryTypeViewBindingImpl extends InquiryTypeViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only clickable_text_view is found by id, and it lands in slot 5 of the six-slot bindings
        // array; slots 0 to 4 hold the root and the tagged views.
        sViewsWithIds.put(R.id.clickable_text_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.miletia.android.unicornpro.ui.common.views.LineView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the inflated tree once and returns the views by slot, and the private
     * constructor then casts each slot to its view type.
     */
    public InquiryTypeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InquiryTypeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.miletia.android.unicornpro.ui.common.views.LineView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only what the layout itself
        // sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x11, 0x12, 0x14, 0x18),
                // so the next pass recomputes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, which is from a setter or invalidateAll until the next
     * executeBindings clears the mask.
     */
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
        // These ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (31 == variableId) {
            setHelperText((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (84 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setFocused((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHelperText(@Nullable java.lang.String HelperText) {
        this.mHelperText = HelperText;
        synchronized(this) {
            // The bits are 0x1 helper text, 0x2 hint, 0x4 text and 0x8 focused. If a pass is
            // already pending, the new bit simply joins the bits already set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        // requestRebind schedules a pass instead of updating the views here.
        super.requestRebind();
    }
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setFocused(@Nullable java.lang.Boolean Focused) {
        this.mFocused = Focused;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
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
            // Taking and zeroing the mask inside the lock means a setter that runs during the pass
            // sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a pass may already see a newer value;
        // the pass triggered by that newer setter then writes the same value again.
        java.lang.String helperText = mHelperText;
        java.lang.String hint = mHint;
        java.lang.String text = mText;
        java.lang.Boolean focused = mFocused;
        boolean helperTextIsEmpty = false;
        boolean textIsEmpty = false;
        int helperTextVisibility = 0;
        int textVisibility = 0;
        boolean viewFocused = false;
        int textColor = 0;
        int textSize = 0;
        int lineColor = 0;

        // Example: helperText "" gives INVISIBLE, which keeps the row's space. A null helperText
        // is not treated as empty, so it gives VISIBLE with no text.
        if ((dirtyFlags & 0x11L) != 0) {

                // read helperText.isEmpty()
                helperTextIsEmpty = (helperText) != null ? (helperText).isEmpty() : false;
            if((dirtyFlags & 0x11L) != 0) {
                if(helperTextIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read helperText.isEmpty() ? View.INVISIBLE : View.VISIBLE
                helperTextVisibility = ((helperTextIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Example: text "" gives size 16, GONE for the value view and the text_lighter colour on
        // the hint view. "Abc" gives 12, VISIBLE and the text colour. A null text behaves like
        // non-empty text.
        if ((dirtyFlags & 0x14L) != 0) {

                // read text.isEmpty()
                textIsEmpty = (text) != null ? (text).isEmpty() : false;
            if((dirtyFlags & 0x14L) != 0) {
                if(textIsEmpty) {
                        dirtyFlags |= 0x5400L;
                }
                else {
                        dirtyFlags |= 0x2a00L;
                }
            }

                // read text.isEmpty() ? 16 : 12
                textSize = ((textIsEmpty) ? (16) : (12));
                // read text.isEmpty() ? View.GONE : View.VISIBLE
                textVisibility = ((textIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read text.isEmpty() ? @color/text_lighter : @color/text
                textColor = ((textIsEmpty) ? (getColorFromResource(mboundView1, R.color.text_lighter)) : (getColorFromResource(mboundView1, R.color.text)));
        }
        // safeUnbox turns a null focused into false, so the line stays line_dark until focused is
        // set to true.
        if ((dirtyFlags & 0x18L) != 0) {

                // read View.safeUnbox(focused)
                viewFocused = androidx.databinding.ViewDataBinding.safeUnbox(focused);
            if((dirtyFlags & 0x18L) != 0) {
                if(viewFocused) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read View.safeUnbox(focused) ? @color/line_accent : @color/line_dark
                lineColor = ((viewFocused) ? (getColorFromResource(mboundView3, R.color.line_accent)) : (getColorFromResource(mboundView3, R.color.line_dark)));
        }
        // The hint view's colour and size and the value view's text and visibility all depend only
        // on text, so they share the 0x14 mask.
        if ((dirtyFlags & 0x14L) != 0) {

            BindingAdapters.setTextColor(this.mboundView1, textColor);
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.TextViewKt.setTextSize(this.mboundView1, textSize);
            this.mboundView2.setVisibility(textVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text);
        }
        // A hint change updates only the hint view's text and leaves its colour and size as they
        // were.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, hint);
        }
        // bindColorValue receives a colour int that has already been resolved, not a resource id.
        if ((dirtyFlags & 0x18L) != 0) {

            com.miletia.android.unicornpro.ui.common.views.LineView.bindColorValue(this.mboundView3, lineColor);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, helperText);
            this.mboundView4.setVisibility(helperTextVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helperText
        flag 1 (0x2L): hint
        flag 2 (0x4L): text
        flag 3 (0x8L): focused
        flag 4 (0x10L): null
        flag 5 (0x20L): helperText.isEmpty() ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): helperText.isEmpty() ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): focused ? @color/line_accent : @color/line_dark
        flag 8 (0x100L): focused ? @color/line_accent : @color/line_dark
        flags 9-14 (0x200L-0x4000L): text.isEmpty() ternaries
    flag mapping end*/
}
