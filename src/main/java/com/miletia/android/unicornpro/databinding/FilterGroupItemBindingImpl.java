/*
 * Concrete binding for a filter group row. Each of the four setters sets one dirty bit and
 * requests a rebind. executeBindings copies and clears the flags, then updates only those of the
 * icon ImageView and the three TextViews whose bits are set. Bit 0x10 stands for the constant
 * bindings and appears in every mask, so invalidateAll refreshes every bound view. The ripples,
 * the switch and testLayout are only exposed to callers; executeBindings never touches them.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public class FilterGroupItemBindingImpl extends FilterGroupItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These five views are found by id into slots 5 to 9. Slots 0 to 4 are the root and the four
    // bound views.
    sViewsWithIds.put(R.id.ripple1, 5);
    sViewsWithIds.put(R.id.ripple2, 6);
    sViewsWithIds.put(R.id.ripple3, 7);
    sViewsWithIds.put(R.id.test_layout, 8);
    sViewsWithIds.put(R.id.switch_view, 9);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public FilterGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots, indexes 0 to 9, filled from the root hierarchy.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FilterGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the constructor's parameter order, not the slot numbers: switchView is
    // slot 9 and testLayout is slot 8.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass sets every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the constant bit included in every mask, so this single bit forces all four bound
      // views to update.
      mDirtyFlags = 0x10L;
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
    // Each id is the one its setter passes to notifyPropertyChanged. An unknown id returns false,
    // and a value of the wrong type fails at its cast.
    boolean variableSet = true;
    if (26 == variableId) {
      setFilterCount((String) variable);
    }
    else if (34 == variableId) {
      setIcon((Integer) variable);
    }
    else if (21 == variableId) {
      setEnabledFilterCount((String) variable);
    }
    else if (61 == variableId) {
      setName((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Store the value, set its bit under the lock, notify observers, then request the rebind that
   * applies it.
   */
  public void setFilterCount(@Nullable String FilterCount) {
    this.mFilterCount = FilterCount;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  /**
   * Null is accepted here and later becomes resource id 0 when unboxed.
   */
  public void setIcon(@Nullable Integer Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  public void setEnabledFilterCount(@Nullable String EnabledFilterCount) {
    this.mEnabledFilterCount = EnabledFilterCount;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step, so a setter that runs during the pass sets a
    // bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String enabledFilterCount = mEnabledFilterCount;
    java.lang.String filterCount = mFilterCount;
    java.lang.Integer icon = mIcon;
    java.lang.String name = mName;
    int iconInt = 0;

    // 0x12 is the constant bit plus the icon bit. safeUnbox turns a null icon into 0.
    if ((dirtyFlags & 0x12L) != 0) {
        iconInt = ViewDataBinding.safeUnbox(icon);
    }
    // This uses the same mask as the unboxing step, so iconInt is always computed before it is
    // used here.
    if ((dirtyFlags & 0x12L) != 0) {
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.BindingAdapters.setImageViewResource(this.mboundView1, iconInt);
    }
    // 0x18 = 0x10 | 0x08 (name).
    if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
    }
    // 0x14 = 0x10 | 0x04 (enabledFilterCount).
    if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, enabledFilterCount);
    }
    // 0x11 = 0x10 | 0x01 (filterCount).
    if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, filterCount);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever requests a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): filterCount
      flag 1 (0x2L): icon
      flag 2 (0x4L): enabledFilterCount
      flag 3 (0x8L): name
    flag mapping end*/
}
