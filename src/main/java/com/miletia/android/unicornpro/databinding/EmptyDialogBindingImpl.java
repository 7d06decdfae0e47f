/*
 * Binds a dialog's title, two optional buttons and a circle indicator to string and Boolean
 * variables. Each bound setter stores its value, ORs one bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, and updates only the
 * views whose bits are set. The title fills a text view. Each button text both labels its button
 * and hides it when empty. The indicator flag drives the indicator's visibility and the positive
 * button's colour and enabled state. invalidateAll sets bit 0x40, which every mask in
 * executeBindings includes, so the first pass updates every bound view.
 */
package com.miletia.android.unicornpro.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

/**
 * The superclass receives the content layout from slot 5 and the negative and positive buttons
 * from slots 3 and 4, and exposes them as fields used below.
 */
public class EmptyDialogBindingImpl extends EmptyDialogBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The content layout has no binding expression, so it is found by its id alone; mapping it
        // to 5 makes mapBindings put it in slot 5 of the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.miletia.android.unicornpro.ui.common.views.CircleIndicator mboundView2;

    public EmptyDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 6-slot array: slots 0 to 4 come from tagged views
        // and slot 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EmptyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has the tag cleared that mapBindings used to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.miletia.android.unicornpro.ui.common.views.CircleIndicator) bindings[2];
        this.mboundView2.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        // Stores this binding on the root view so a later lookup on the same root finds it.
        setRootTag(root);
        // Runs last, after all views are captured, so the first pass applies every value, nulls
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x40 alone already matches every mask in
                // executeBindings.
                mDirtyFlags = 0x40L;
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
        // The ids match those each setter passes to notifyPropertyChanged. An unknown id returns
        // false so the caller knows this layout has no such variable, and a value of the wrong
        // type fails the cast.
        if (62 == variableId) {
            setNegativeButtonText((java.lang.String) variable);
        }
        else if (84 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (66 == variableId) {
            setPositiveButtonText((java.lang.String) variable);
        }
        else if (73 == variableId) {
            setShouldHideIndicator((java.lang.Boolean) variable);
        }
        else if (50 == variableId) {
            setIsModify((java.lang.Boolean) variable);
        }
        else if (90 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public void setNegativeButtonText(@Nullable String NegativeButtonText) {
        this.mNegativeButtonText = NegativeButtonText;
        synchronized(this) {
            // Bit 0x1 reruns only the negative button's visibility and label. Bits from several
            // setter calls made before the pass runs merge into one update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
    }
    @Override
    public void setPositiveButtonText(@Nullable String PositiveButtonText) {
        this.mPositiveButtonText = PositiveButtonText;
        synchronized(this) {
            // Bit 0x4 reruns only the positive button's visibility and label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setShouldHideIndicator(@Nullable Boolean ShouldHideIndicator) {
        this.mShouldHideIndicator = ShouldHideIndicator;
        synchronized(this) {
            // Bit 0x8 reruns the indicator visibility and the positive button's colour and enabled
            // state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setIsModify(@Nullable Boolean IsModify) {
        this.mIsModify = IsModify;
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x20 reruns only the title text, under mask 0x60.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so only the setters trigger
        // rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter that runs during the
        // view updates sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String negativeButtonText = mNegativeButtonText;
        java.lang.String positiveButtonText = mPositiveButtonText;
        java.lang.Boolean shouldHideIndicator = mShouldHideIndicator;
        java.lang.String title = mTitle;
        int negativeButtonTextViewVISIBLEGONE = 0;
        int positiveButtonTextViewVISIBLEGONE = 0;
        int mboundView2AndroidVisibility = 0;
        boolean shouldHideIndicatorBoolean = false;
        int positiveButtonTextViewColorInt = 0;
        boolean positiveButtonTextViewEnabled = false;

        if ((dirtyFlags & 0x41L) != 0) {



                    // read TextUtils.isEmpty(negativeButtonText)
                    boolean negativeButtonTextEmpty = TextUtils.isEmpty(negativeButtonText);
                    dirtyFlags |= negativeButtonTextEmpty ? 0x1000L : 0x800L;
                    // Example: null or "" gives GONE; any non-empty label gives VISIBLE.
                    negativeButtonTextViewVISIBLEGONE = (negativeButtonTextEmpty) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x44L) != 0) {



                    // read TextUtils.isEmpty(positiveButtonText)
                    boolean positiveButtonTextEmpty = TextUtils.isEmpty(positiveButtonText);
                    dirtyFlags |= positiveButtonTextEmpty ? 0x400L : 0x200L;
                    positiveButtonTextViewVISIBLEGONE = (positiveButtonTextEmpty) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x48L) != 0) {



                    // read shouldHideIndicator
                    shouldHideIndicatorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(shouldHideIndicator);
                }
        // Example: true gives an INVISIBLE indicator that keeps its space, a text_alert colour and
        // an enabled button. False or null gives a visible indicator, text_light and a disabled
        // button.
        if ((dirtyFlags & 0x48L) != 0) {
            if(shouldHideIndicatorBoolean) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
            }
                if(shouldHideIndicatorBoolean) {
                        mboundView2AndroidVisibility = View.INVISIBLE;
                    } else {
                        mboundView2AndroidVisibility = View.VISIBLE;
                    }

                if(shouldHideIndicatorBoolean) {
                        positiveButtonTextViewColorInt = getColorFromResource(positiveButton, R.color.text_alert);
                    } else {
                        positiveButtonTextViewColorInt = getColorFromResource(positiveButton, R.color.text_light);
                    }

                if(shouldHideIndicatorBoolean) {
                        positiveButtonTextViewEnabled = true;
                    } else {
                        positiveButtonTextViewEnabled = false;
                    }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView2.setVisibility(mboundView2AndroidVisibility);
            // The colour goes through the app's own adapter, not a direct setter.
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.BindingAdapters.setTextColor(this.positiveButton, positiveButtonTextViewColorInt);
            this.positiveButton.setEnabled(positiveButtonTextViewEnabled);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Visibility and label both update under mask 0x41, so a label change and its hidden
            // state never drift apart.
            this.negativeButton.setVisibility(negativeButtonTextViewVISIBLEGONE);
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.ButtonKt.bindingText(this.negativeButton, negativeButtonText);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.positiveButton.setVisibility(positiveButtonTextViewVISIBLEGONE);
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.ButtonKt.bindingText(this.positiveButton, positiveButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
