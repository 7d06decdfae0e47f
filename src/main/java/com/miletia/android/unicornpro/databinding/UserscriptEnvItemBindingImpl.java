/*
 * Binds one environment item row: it holds eight nullable values (title, title size, title bold,
 * description, description size, icon, warning flag, line flag) and pushes them into the six views
 * of its layout. Each setter stores its value, ORs one bit into mDirtyFlags, notifies listeners
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * touches only the views whose inputs changed. invalidateAll sets bit 0x100, which every mask in
 * executeBindings includes, so the first pass after construction writes every view. setVariable
 * routes numeric variable ids to the same setters.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public class UserscriptEnvItemBindingImpl extends UserscriptEnvItemBinding {

    /**
     * Null because this layout has no included layouts; sViewsWithIds below lists the one view
     * found by id rather than by binding position.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // content_layout is placed at slot 6 of the mapped array, after the six bound views at
        // slots 0 to 5; the private constructor passes slot 6 to the superclass.
        sViewsWithIds.put(R.id.content_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The line view, shown only when hasLine unboxes to true.
     */
    @NonNull
    private final com.miletia.android.unicornpro.ui.common.views.LineView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public UserscriptEnvItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 7-slot array whose indexes match the casts in the
        // private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserscriptEnvItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            );
        // Each bound view is kept in a final field and its tag is reset to null; setRootTag then
        // ties root to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.miletia.android.unicornpro.ui.common.views.LineView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first full bind, so views show defaults for
        // null values before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 lies outside the setter bits 0x1 to 0x80 but
                // inside every mask such as 0x101 or 0x180, so every block of executeBindings
                // runs.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidate bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller knows the value was not taken; a value of the
        // wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (92 == variableId) {
            setTitleSize((java.lang.Integer) variable);
        }
        else if (29 == variableId) {
            setHasLine((java.lang.Boolean) variable);
        }
        else if (106 == variableId) {
            setWarning((java.lang.Boolean) variable);
        }
        else if (91 == variableId) {
            setTitleBold((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setDescriptionSize((java.lang.Integer) variable);
        }
        else if (34 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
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
    public void setTitleSize(@Nullable java.lang.Integer TitleSize) {
        // The field is written before the lock; bit 0x1 then tells executeBindings to recompute
        // only the title text size.
        this.mTitleSize = TitleSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setHasLine(@Nullable java.lang.Boolean HasLine) {
        this.mHasLine = HasLine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setWarning(@Nullable java.lang.Boolean Warning) {
        this.mWarning = Warning;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setTitleBold(@Nullable java.lang.Boolean TitleBold) {
        this.mTitleBold = TitleBold;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setDescriptionSize(@Nullable java.lang.Integer DescriptionSize) {
        this.mDescriptionSize = DescriptionSize;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, since the superclass was given a local field count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during the bind sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer titleSize = mTitleSize;
        java.lang.Boolean hasLine = mHasLine;
        java.lang.Boolean warning = mWarning;
        java.lang.Boolean titleBold = mTitleBold;
        java.lang.String description = mDescription;
        java.lang.Integer descriptionSize = mDescriptionSize;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String title = mTitle;
        int mboundView1VisibleGone = 0;
        int intValue = 0;
        boolean hasLineJavaLangBooleanFalse = false;
        int mboundView4ColorLightJavaLangObjectNullMboundView4ColorWarningBooleanValue = 0;
        boolean descriptionNull = false;
        boolean warningJavaLangBoolean = false;
        int warningValue1Value2 = 0;
        int descriptionSizeIntValue = 0;
        int titleBoldJavaLangIntegerTYPEGet = 0;
        boolean titleBoldJavaLangBooleanFalse = false;
        android.graphics.Typeface mboundView3TitleBoldJavaLangIntegerTYPEAndroidGraphicsTypefaceBOLDAndroidGraphicsTypefaceNORMAL = null;
        int descriptionVisibleGone = 0;
        boolean iconNull = false;
        int iconVisibleGone = 0;

        // Mask 0x101 means the titleSize bit or a full invalidate; safeUnbox turns a null size
        // into 0, and that 0 is passed on to bindingTextSize.
        if ((dirtyFlags & 0x101L) != 0) {



                // read titleSize, 0 when null
                intValue = ViewDataBinding.safeUnbox(titleSize);
        }
        if ((dirtyFlags & 0x102L) != 0) {



                // read hasLine, false when null
                hasLineJavaLangBooleanFalse = ViewDataBinding.safeUnbox(hasLine);
            if((dirtyFlags & 0x102L) != 0) {
                if(hasLineJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read hasLine ? View.VISIBLE : View.GONE
                mboundView1VisibleGone = hasLineJavaLangBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // A null warning counts as false: the description gets text_light and the warning icon
        // mboundView5 is GONE; true gives text_warning and VISIBLE.
        if ((dirtyFlags & 0x104L) != 0) {



                // read warning, false when null
                warningJavaLangBoolean = ViewDataBinding.safeUnbox(warning);
            if((dirtyFlags & 0x104L) != 0) {
                if(warningJavaLangBoolean) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200L;
                }
            }


            if((dirtyFlags & 0x104L) != 0) {

                    // read warning ? @color/text_warning : @color/text_light
                    mboundView4ColorLightJavaLangObjectNullMboundView4ColorWarningBooleanValue = (warningJavaLangBoolean ? (getColorFromResource(mboundView4, R.color.text_warning)) : (getColorFromResource(mboundView4, R.color.text_light)));
                    // read warning ? View.VISIBLE : View.GONE
                    warningValue1Value2 = (warningJavaLangBoolean ? android.view.View.VISIBLE : android.view.View.GONE);
            }
        }
        // true maps to style 1, the bold default typeface; false or null maps to 0, the normal
        // one.
        if ((dirtyFlags & 0x108L) != 0) {



                // read titleBold, false when null
                titleBoldJavaLangBooleanFalse = ViewDataBinding.safeUnbox(titleBold);
            if((dirtyFlags & 0x108L) != 0) {
                if(titleBoldJavaLangBooleanFalse) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


            if((dirtyFlags & 0x108L) != 0) {

                    // read titleBold ? 1 : 0
                    titleBoldJavaLangIntegerTYPEGet = (titleBoldJavaLangBooleanFalse ? 1 : 0);



                    // read Typeface.defaultFromStyle(titleBold ? 1 : 0)
                    mboundView3TitleBoldJavaLangIntegerTYPEAndroidGraphicsTypefaceBOLDAndroidGraphicsTypefaceNORMAL = android.graphics.Typeface.defaultFromStyle(titleBoldJavaLangIntegerTYPEGet);
            }
        }
        // Only null hides the description view; an empty string still leaves it VISIBLE.
        if ((dirtyFlags & 0x110L) != 0) {



                // read description == null
                descriptionNull = (description) == (null);
            if((dirtyFlags & 0x110L) != 0) {
                if(descriptionNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read description == null ? View.GONE : View.VISIBLE
                descriptionVisibleGone = descriptionNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // A null description size is unboxed to 0 before it reaches bindingTextSize.
        if ((dirtyFlags & 0x120L) != 0) {



                // read descriptionSize, 0 when null
                descriptionSizeIntValue = ViewDataBinding.safeUnbox(descriptionSize);
        }
        // A null icon hides the image view; any drawable makes it VISIBLE.
        if ((dirtyFlags & 0x140L) != 0) {



                // read icon == null
                iconNull = (icon) == (null);
            if((dirtyFlags & 0x140L) != 0) {
                if(iconNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


            if((dirtyFlags & 0x140L) != 0) {

                    // read icon == null ? View.GONE : View.VISIBLE
                    iconVisibleGone = (iconNull ? android.view.View.GONE : android.view.View.VISIBLE);
            }
        }
        // View writes happen only after all values are computed, and each is guarded by the same
        // mask as its inputs, so an unchanged input leaves its view untouched.
        if ((dirtyFlags & 0x102L) != 0) {

            this.mboundView1.setVisibility(mboundView1VisibleGone);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView2.setVisibility(iconVisibleGone);
            // The drawable is passed even when null, after visibility has already been set to
            // GONE.
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.BindingAdapters.setImageViewDrawable(this.mboundView2, icon);
        }
        // Mask 0x180 is the title bit 0x80 or a full invalidate; mboundView3 is the title text and
        // mboundView4 the description.
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // Example: setTitleSize(null) sets bit 0x1, intValue stays 0, and the title receives
            // size 0.
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.TextViewKt.bindingTextSize(this.mboundView3, intValue);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.mboundView3.setTypeface(mboundView3TitleBoldJavaLangIntegerTYPEAndroidGraphicsTypefaceBOLDAndroidGraphicsTypefaceNORMAL);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.mboundView4.setVisibility(descriptionVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, description);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // One warning flag drives two views: the description color and the visibility of the
            // icon in mboundView5.
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.BindingAdapters.setTextColor(this.mboundView4, mboundView4ColorLightJavaLangObjectNullMboundView4ColorWarningBooleanValue);
            this.mboundView5.setVisibility(warningValue1Value2);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Example: setDescriptionSize(14) sets bit 0x20, mask 0x120 matches, and 14 goes to
            // the description view.
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.TextViewKt.bindingTextSize(this.mboundView4, descriptionSizeIntValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
