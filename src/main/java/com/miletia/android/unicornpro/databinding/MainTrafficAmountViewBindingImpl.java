/*
 * Implements MainTrafficAmountViewBinding by turning its five inputs into view state. The
 * readiness flag sets the visibility of the loading indicator and the content, the activated flag
 * picks the background image and the value text color, and the title and value set the two texts.
 * Bits 0x1 to 0x10 mark the background set, readiness, activated, value and title, and 0x20 marks
 * a full refresh; each setter sets its bit and requests a rebind. executeBindings snapshots and
 * clears the mask, derives values only for the groups whose inputs changed, and calls each view
 * setter only when its own mask test passes.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.common.utils.binding.adapter.BindingAdapters;
import com.miletia.android.unicornpro.ui.common.utils.binding.adapter.TextViewKt;
import com.miletia.android.unicornpro.ui.main.views.TrafficAmountView;

public class MainTrafficAmountViewBindingImpl extends MainTrafficAmountViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither included layouts nor id lookups are used, so all six referenced views come from
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.miletia.android.unicornpro.ui.common.views.CircleIndicator mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MainTrafficAmountViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainTrafficAmountViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slots 0 to 5 hold the root FrameLayout, the circle indicator, the content LinearLayout,
        // the background image, the title text and the value text; each tag is cleared after
        // capture.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.miletia.android.unicornpro.ui.common.views.CircleIndicator) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every input mask tested in executeBindings, so this one bit refreshes
                // all the views.
                mDirtyFlags = 0x20L;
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
        // Each id compared here is the one the matching setter passes to notifyPropertyChanged;
        // any other id leaves the state untouched and returns false.
        if (8 == variableId) {
            setBackgroundSet((com.miletia.android.unicornpro.ui.main.views.TrafficAmountView.BackgroundSet) variable);
        }
        else if (52 == variableId) {
            setIsReady((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setActivated((java.lang.Boolean) variable);
        }
        else if (104 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (90 == variableId) {
            setTitle((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackgroundSet(@Nullable TrafficAmountView.BackgroundSet BackgroundSet) {
        // Update reflected vars
        this.mBackgroundSet = BackgroundSet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIsReady(boolean IsReady) {
        // Update reflected vars
        this.mIsReady = IsReady;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setActivated(@Nullable Boolean Activated) {
        // Update reflected vars
        this.mActivated = Activated;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable String Value) {
        // Update reflected vars
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable Integer Title) {
        // Update reflected vars
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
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
                dirtyFlags = mDirtyFlags;
                // The snapshot and clear happen under the lock, so a setter that runs during this
                // pass leaves its bit set for the next rebind.
                mDirtyFlags = 0;
        }
        // Reflected Variables
        TrafficAmountView.BackgroundSet backgroundSet = mBackgroundSet;
        boolean isReady = mIsReady;
        Boolean activated = mActivated;
        String value = mValue;
        Integer title = mTitle;
        // Calculated Variables
        int indicatorVisibility = 0;
        int contentVisibility = 0;
        // Readiness selects one of two views: when ready the content is shown and the indicator
        // hidden, and when not ready it is the other way round.
        if ((dirtyFlags & 0x22L) != 0) {
            dirtyFlags |= isReady ? 0x200L : 0x100L;
            contentVisibility = isReady ? View.VISIBLE : View.GONE;
            dirtyFlags |= !isReady ? 0x800L : 0x400L;
            // the loading indicator shows only while not ready
            indicatorVisibility = !isReady ? View.VISIBLE : View.GONE;
        }

        boolean activatedValue = false;
        int valueTextColor = 0;
        // A change to the background set (0x1) or to activated (0x4), or a full refresh (0x20),
        // needs activatedValue, since it selects both the background and the text color; a null
        // activated unboxes to false.
        if ((dirtyFlags & 0x25L) != 0) {
            activatedValue = safeUnbox(activated);
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= activatedValue ? 0x80L : 0x40L;
            }
            // 0x2000 marks activated and 0x1000 not activated; the block below uses them to read
            // only the matching drawable from the background set.
            dirtyFlags |= activatedValue ? 0x2000L : 0x1000L;
            // The text color is recomputed only when activated changes or on a full refresh, not
            // when only the background set changes.
            if ((dirtyFlags & 0x24L) != 0) {
                valueTextColor = getColorFromResource(mboundView5, activatedValue ? R.color.text : R.color.text_light);
            }
        }

        // A null title unboxes to 0.
        int titleRes = (dirtyFlags & 0x30L) != 0 ? safeUnbox(title) : 0;

        int onBackground = 0;
        int offBackground = 0;
        // Example: setActivated(true) alone gives mask 0x4, so 0x25 passes, 0x2000 is ORed in and
        // onBackground becomes backgroundSet.getOn(); with a null background set it stays 0 and
        // the image is set to resource 0.
        if ((dirtyFlags & 0x3000L) != 0) {
            if ((dirtyFlags & 0x2000L) != 0 && backgroundSet != null) {
                onBackground = backgroundSet.getOn();
            }
            if ((dirtyFlags & 0x1000L) != 0 && backgroundSet != null) {
                offBackground = backgroundSet.getOff();
            }
        }
        int backgroundRes = 0;
        if ((dirtyFlags & 0x25L) != 0) {
            // Only the selected side was read above, so the other of onBackground and
            // offBackground is still 0 at this point.
            backgroundRes = activatedValue ? onBackground : offBackground;
        }

        // Each mask below pairs one input bit with 0x20, for example 0x28 for the value text, so a
        // view is touched only when its own input changed or on a full refresh.
        if ((dirtyFlags & 0x22L) != 0) {
            // Set Binding Adapter
            this.mboundView1.setVisibility(indicatorVisibility);
            this.mboundView2.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Set Binding Adapter
            BindingAdapters.setImageViewResource(this.mboundView3, backgroundRes);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Set Binding Adapter
            this.mboundView4.setText(titleRes);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Set Binding Adapter
            TextViewBindingAdapter.setText(this.mboundView5, value);
        }
        // Uses the same 0x24 test that guards the color computation above, so valueTextColor is
        // always freshly computed whenever it is applied.
        if ((dirtyFlags & 0x24L) != 0) {
            // Set Binding Adapter
            TextViewKt.setTextColorValue(this.mboundView5, valueTextColor);
        }
    }

}
