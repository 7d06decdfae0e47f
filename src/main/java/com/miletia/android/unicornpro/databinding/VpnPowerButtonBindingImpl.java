/*
 * Turns the activated flag into a power icon and a guide string. setActivated or invalidateAll
 * sets a dirty bit and asks for a rebind. executeBindings later copies and clears those bits under
 * the instance lock. If bit 0x1 (activated) or bit 0x2 (full rebind) is set, it resolves a
 * drawable and a string and pushes both through the binding adapters. Both views depend on the
 * same value and sit under one mask, so they are always updated together.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public class VpnPowerButtonBindingImpl extends VpnPowerButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed here; mapBindings fills a three-slot array for the root, the image
        // view and the text view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VpnPowerButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VpnPowerButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags that located these views during mapping are cleared, and the root receives the
        // binding through setRootTag.
        this.powerImageView.setTag(null);
        this.vpnStatusGuideTextView.setTag(null);
        setRootTag(root);
        // mActivated is still null at this point, so the first pass shows the off icon and the off
        // guide text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; together with 0x1 for activated it forms the 0x3
                // mask that executeBindings tests.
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
        if (1 == variableId) {
            // Id 1 is the same id that setActivated passes to notifyPropertyChanged; a value that
            // is not a Boolean throws ClassCastException at this cast.
            setActivated((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivated(@Nullable Boolean Activated) {
        this.mActivated = Activated;
        synchronized(this) {
            // Only the activated bit is set; the value is already stored, so several calls before
            // the rebind collapse into one pass that reads the latest value.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this property are notified first, then requestRebind queues
        // executeBindings.
        notifyPropertyChanged(1);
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
            // Because the copy and the reset happen under the lock, a setter that runs during the
            // bind marks the flags again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable powerImageViewAndroidDrawableActivatedIcDrawableIcVpnPowerOnIcVpnPowerOff = null;
        boolean activatedBoolean = false;
        java.lang.String vpnStatusGuideTextViewAndroidStringActivatedVpnOnGuideVpnOffGuide = null;
        java.lang.Boolean activated = mActivated;

        // Example: after setActivated(true), dirtyFlags is 0x1 and 0x1 & 0x3 is non-zero, so
        // activatedBoolean becomes true and the code picks ic_vpn_power_on and vpn_on_guide; after
        // invalidateAll alone with a null flag it picks the off pair.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null flag leaves activatedBoolean false and is treated as off.
                if (activated != null) {
                    // read activated
                    activatedBoolean = activated;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(activatedBoolean) {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(powerImageView.getContext(), activated ? R.drawable.ic_vpn_power_on : R.drawable.ic_vpn_power_off)
                powerImageViewAndroidDrawableActivatedIcDrawableIcVpnPowerOnIcVpnPowerOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(powerImageView.getContext(), activatedBoolean ? R.drawable.ic_vpn_power_on : R.drawable.ic_vpn_power_off);
            // The guide string comes from the text view's own resources, while the drawable comes
            // from the image view's context.
            if((dirtyFlags & 0x3L) != 0) {
                if(activatedBoolean) {
                        // read vpnStatusGuideTextView.getResources().getString(R.string.vpn_on_guide)
                        vpnStatusGuideTextViewAndroidStringActivatedVpnOnGuideVpnOffGuide = vpnStatusGuideTextView.getResources().getString(R.string.vpn_on_guide);
                }
                else {
                        // read vpnStatusGuideTextView.getResources().getString(R.string.vpn_off_guide)
                        vpnStatusGuideTextViewAndroidStringActivatedVpnOnGuideVpnOffGuide = vpnStatusGuideTextView.getResources().getString(R.string.vpn_off_guide);
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon and the text are written in the same step, so after any bind they match the
            // same activated value.
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.BindingAdapters.setImageViewDrawable(this.powerImageView, powerImageViewAndroidDrawableActivatedIcDrawableIcVpnPowerOnIcVpnPowerOff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vpnStatusGuideTextView, vpnStatusGuideTextViewAndroidStringActivatedVpnOnGuideVpnOffGuide);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
