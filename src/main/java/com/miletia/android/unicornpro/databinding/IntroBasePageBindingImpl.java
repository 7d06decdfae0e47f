/*
 * Implements the intro page binding, where one model object drives the page's text, image, gravity
 * and button visibility. Three click listeners route button presses back to callbacks on that
 * model. setModel stores the model and sets bit 0x1, while invalidateAll sets 0x2, which also
 * triggers the one-time attachment of the listeners. executeBindings snapshots and clears the
 * mask, reads the needed properties from the model in one block, derives gravity and visibility,
 * and writes them to the views. The click handlers look the model up at click time, so swapping
 * the model redirects clicks without reattaching listeners.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miletia.android.unicornpro.R;

@SuppressWarnings("unchecked")
public class IntroBasePageBindingImpl extends IntroBasePageBinding implements com.miletia.android.unicornpro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only description_layout is found by id, in slot 8 of the nine-slot array. The other
        // slots are tagged views: 0 root, 1 previous, 2 next, 3 image, 4 content, 5 title, 6
        // action button and 7 description text.
        sViewsWithIds.put(R.id.description_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: 1 for previous,
     * 2 for next and 3 for the action button.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public IntroBasePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IntroBasePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-field order here must match the superclass constructor: button,
        // descriptionLayout, introContent, nextButton, previousButton.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        // Tags are cleared on each view that was found by tag; descriptionLayout, which was found
        // by id, is left untouched.
        this.button.setTag(null);
        this.introContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.nextButton.setTag(null);
        this.previousButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.miletia.android.unicornpro.generated.callback.OnClickListener(this, 2);
        // The listeners are created once and live as long as the binding, and they refer to this
        // binding rather than to any model.
        mCallback3 = new com.miletia.android.unicornpro.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.miletia.android.unicornpro.generated.callback.OnClickListener(this, 1);
        // This runs after the listeners exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is covered by both the 0x3 and 0x2 masks, so the first pass fills the views
                // from the model and also attaches the listeners.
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
        // 59 is the id setModel passes to notifyPropertyChanged. Any other id returns false, and a
        // value that is not a ViewModel fails the cast.
        if (59 == variableId) {
            setModel((com.miletia.android.unicornpro.ui.intro.views.IntroBasePage.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.miletia.android.unicornpro.ui.intro.views.IntroBasePage.ViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only bit 0x1 is set, so a new model refreshes the views but skips reattaching the
            // listeners, which do not change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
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
            // Taking and clearing the mask under the lock lets a setModel that races with this
            // pass schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once after the lock, so every value in this pass comes from the same
        // model object.
        com.miletia.android.unicornpro.ui.intro.views.IntroBasePage.ViewModel model = mModel;
        java.lang.String modelNextButtonText = null;
        java.lang.String modelButtonText = null;
        boolean buttonDescriptionIsEmpty = false;
        int nextButtonVisibility = 0;
        int modelAlignLeftGravity = 0;
        int previousButtonVisibility = 0;
        boolean modelAlignLeft = false;
        boolean modelOnNextButtonClickIsNull = false;
        int modelImage = 0;
        java.lang.String modelButtonDescription = null;
        boolean modelOnPreviousButtonClickIsNull = false;
        int buttonDescriptionVisibility = 0;
        kotlin.jvm.functions.Function0<kotlin.Unit> modelOnNextButtonClick = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> modelOnPreviousButtonClick = null;
        java.lang.String modelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all reads are skipped and the defaults apply: alignLeft false,
                // image 0, both navigation callbacks null and a null description.
                if (model != null) {
                    // read model.alignLeft
                    modelAlignLeft = model.getAlignLeft();
                    // read model.image
                    modelImage = model.getImage();
                    // read model.onNextButtonClick
                    modelOnNextButtonClick = model.getOnNextButtonClick();
                    // read model.nextButtonText
                    modelNextButtonText = model.getNextButtonText();
                    // read model.buttonText
                    modelButtonText = model.getButtonText();
                    // read model.buttonDescription
                    modelButtonDescription = model.getButtonDescription();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.onPreviousButtonClick
                    modelOnPreviousButtonClick = model.getOnPreviousButtonClick();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelAlignLeft) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read model.alignLeft ? Gravity.LEFT : Gravity.CENTER_HORIZONTAL
                modelAlignLeftGravity = ((modelAlignLeft) ? (android.view.Gravity.LEFT) : (android.view.Gravity.CENTER_HORIZONTAL));
                // read model.onNextButtonClick == null
                modelOnNextButtonClickIsNull = (modelOnNextButtonClick) == (null);
                // read model.onPreviousButtonClick == null
                modelOnPreviousButtonClickIsNull = (modelOnPreviousButtonClick) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelOnNextButtonClickIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelOnPreviousButtonClickIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read buttonDescription.isEmpty()
                buttonDescriptionIsEmpty = (modelButtonDescription) != null ? (modelButtonDescription).isEmpty() : false;
            // A null description is not treated as empty, so it yields VISIBLE; only "" hides the
            // description.
            if((dirtyFlags & 0x3L) != 0) {
                if(buttonDescriptionIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read model.onNextButtonClick == null ? View.GONE : View.VISIBLE
                nextButtonVisibility = ((modelOnNextButtonClickIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.onPreviousButtonClick == null ? View.GONE : View.VISIBLE
                previousButtonVisibility = ((modelOnPreviousButtonClickIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read buttonDescription.isEmpty() ? View.INVISIBLE : View.VISIBLE
                buttonDescriptionVisibility = ((buttonDescriptionIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // The listener objects never change, so they are attached only on a full invalidate, not
        // on every model change.
        if ((dirtyFlags & 0x2L) != 0) {

            // The action button's handler reads onButtonClick only at click time. The bind pass
            // never reads that property, so the button's visibility is not tied to it.
            this.button.setOnClickListener(mCallback3);
            this.nextButton.setOnClickListener(mCallback2);
            this.previousButton.setOnClickListener(mCallback1);
        }
        // Example: a model with onNextButtonClick set, onPreviousButtonClick null, alignLeft true
        // and buttonDescription "". It shows next, hides previous with GONE so no space remains,
        // left-aligns the content and title, and makes the description INVISIBLE so its space is
        // kept.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, modelButtonText);
            // The same gravity goes to both the content layout and the title text.
            this.introContent.setGravity(modelAlignLeftGravity);
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.BindingAdapters.setImageViewResource(this.mboundView3, modelImage);
            this.mboundView5.setGravity(modelAlignLeftGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelTitle);
            this.mboundView7.setVisibility(buttonDescriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelButtonDescription);
            this.nextButton.setVisibility(nextButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, modelNextButtonText);
            // previousButton gets only its visibility here, and no text is bound to it.
            this.previousButton.setVisibility(previousButtonVisibility);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case rereads mModel and its callback at click time and does nothing if either is
        // null. A click before setModel, or on a model without that callback, is therefore
        // ignored.
        switch(sourceId) {
            case 2: {
                // listener callback

                // this.model != null
                boolean modelJavaLangObjectNull = false;
                // this.model.onNextButtonClick != null
                boolean modelOnNextButtonClickJavaLangObjectNull = false;
                // this.model
                com.miletia.android.unicornpro.ui.intro.views.IntroBasePage.ViewModel model = mModel;
                // this.model.onNextButtonClick
                kotlin.jvm.functions.Function0<kotlin.Unit> modelOnNextButtonClick = null;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // The callback is invoked synchronously on the thread that delivers the click.
                    modelOnNextButtonClick = model.getOnNextButtonClick();

                    modelOnNextButtonClickJavaLangObjectNull = (modelOnNextButtonClick) != (null);
                    if (modelOnNextButtonClickJavaLangObjectNull) {

                        modelOnNextButtonClick.invoke();
                    }
                }
                break;
            }
            case 3: {
                // listener callback

                // this.model != null
                boolean modelJavaLangObjectNull = false;
                // this.model.onButtonClick != null
                boolean modelOnButtonClickJavaLangObjectNull = false;
                // this.model
                com.miletia.android.unicornpro.ui.intro.views.IntroBasePage.ViewModel model = mModel;
                // this.model.onButtonClick
                kotlin.jvm.functions.Function0<kotlin.Unit> modelOnButtonClick = null;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // onButtonClick is read only here, so a new value takes effect on the next
                    // click without any rebind.
                    modelOnButtonClick = model.getOnButtonClick();

                    modelOnButtonClickJavaLangObjectNull = (modelOnButtonClick) != (null);
                    if (modelOnButtonClickJavaLangObjectNull) {

                        modelOnButtonClick.invoke();
                    }
                }
                break;
            }
            case 1: {
                // listener callback

                // this.model != null
                boolean modelJavaLangObjectNull = false;
                // this.model.onPreviousButtonClick != null
                boolean modelOnPreviousButtonClickJavaLangObjectNull = false;
                // this.model
                com.miletia.android.unicornpro.ui.intro.views.IntroBasePage.ViewModel model = mModel;
                // this.model.onPreviousButtonClick
                kotlin.jvm.functions.Function0<kotlin.Unit> modelOnPreviousButtonClick = null;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Source id 1 belongs to the listener that executeBindings attaches to
                    // previousButton.
                    modelOnPreviousButtonClick = model.getOnPreviousButtonClick();

                    modelOnPreviousButtonClickJavaLangObjectNull = (modelOnPreviousButtonClick) != (null);
                    if (modelOnPreviousButtonClickJavaLangObjectNull) {

                        modelOnPreviousButtonClick.invoke();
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
        flag 2 (0x4L): model.onPreviousButtonClick == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): model.onPreviousButtonClick == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): model.buttonDescription.isEmpty() ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): model.buttonDescription.isEmpty() ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): model.onNextButtonClick == null ? View.GONE : View.VISIBLE
        flag 7 (0x80L): model.onNextButtonClick == null ? View.GONE : View.VISIBLE
        flag 8 (0x100L): model.alignLeft ? Gravity.LEFT : Gravity.CENTER_HORIZONTAL
        flag 9 (0x200L): model.alignLeft ? Gravity.LEFT : Gravity.CENTER_HORIZONTAL
    flag mapping end*/
}
