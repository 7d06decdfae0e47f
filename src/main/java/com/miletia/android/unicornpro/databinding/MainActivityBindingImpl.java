/*
 * Implements MainActivityBinding: it captures the inflated views, tracks which bound values
 * changed in a bit mask and pushes only those values to the views. Bit 0x1 marks the alert bar
 * model, 0x2 the update-need count and 0x4 a full refresh. Each setter sets its bit and requests a
 * rebind; executeBindings later takes and clears the mask under the lock and applies the matching
 * binding adapters. The constructor ends with invalidateAll, so the first pass binds both values
 * even if neither was set.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.common.views.AlertBar;
import com.miletia.android.unicornpro.ui.main.views.MainActionBar;

public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 to 2 are absent here and are found
        // through the layout's binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.screen_layout, 3);
        sViewsWithIds.put(R.id.vpn_power_button_layout, 4);
        sViewsWithIds.put(R.id.vpn_power_button, 5);
        sViewsWithIds.put(R.id.detail_guide_text_view, 6);
        sViewsWithIds.put(R.id.traffic_card_container_view, 7);
        sViewsWithIds.put(R.id.navigation_view, 8);
        sViewsWithIds.put(R.id.menu_list_view, 9);
    }
    // views
    @NonNull
    private final AlertBar mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 10-slot array, one slot for each view
        // this binding references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.miletia.android.unicornpro.ui.main.views.MainActionBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView) bindings[9]
            , (com.google.android.material.navigation.NavigationView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.miletia.android.unicornpro.ui.main.views.TrafficCardContainerView) bindings[7]
            , (com.miletia.android.unicornpro.ui.main.views.VpnPowerButton) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            );
        // The tagged views have their tags reset to null once they are captured, and setRootTag
        // then tags the root with this binding.
        this.actionBar.setTag(null);
        this.mboundView2 = (AlertBar) bindings[2];
        this.mboundView2.setTag(null);
        this.thisLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the mask, because 0x4 is in both masks tested in
                // executeBindings and so selects every binding.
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
        // Each id compared here is the one the matching setter passes to notifyPropertyChanged;
        // any other id changes nothing and returns false.
        if (3 == variableId) {
            setAlertbar((com.miletia.android.unicornpro.ui.common.views.AlertBar.ViewModel) variable);
        }
        else if (97 == variableId) {
            setUpdateNeedCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlertbar(@Nullable AlertBar.ViewModel Alertbar) {
        // Update reflected vars
        this.mAlertbar = Alertbar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about the change at once, while the view itself is only updated
        // by the scheduled rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setUpdateNeedCount(@Nullable Integer UpdateNeedCount) {
        // Update reflected vars
        this.mUpdateNeedCount = UpdateNeedCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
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
                // Reading and clearing the mask in one locked step means a setter that runs during
                // this pass sets a fresh bit and triggers another rebind instead of being lost.
                mDirtyFlags = 0;
        }
        // Reflected Variables
        AlertBar.ViewModel alertbar = mAlertbar;
        Integer updateNeedCount = mUpdateNeedCount;
        // Calculated Variables
        boolean dynamicValue0 = (dirtyFlags & 0x5L) != 0;
        int dynamicNullableValue1 = 0;
        boolean dynamicNullableValue0 = (dirtyFlags & 0x6L) != 0;
        if (dynamicNullableValue0) {
            // safeUnbox turns a null count into 0.
            dynamicNullableValue1 = safeUnbox(updateNeedCount);
        }
        // Set Binding Adapter
        if (dynamicNullableValue0) {
            MainActionBar.bindUpdateNeedCount(this.actionBar, dynamicNullableValue1);
        }
        if (dynamicValue0) {
            // Set Binding Adapter
            AlertBar.setModel(this.mboundView2, alertbar);
        }
    }

}
