/*
 * Concrete check_box binding: mapBindings returns the root LinearLayout in slot 0 and the view
 * with id check_box_impl in slot 1, which becomes the public checkBoxImpl field. There are no
 * variables, so the dirty flag only records whether invalidateAll has run since the last
 * executeBindings.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.miletia.android.unicornpro.R;

public class CheckBoxBindingImpl extends CheckBoxBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Puts the checkbox, found by its id, in slot 1, which leaves slot 0 for the root.
    sViewsWithIds.put(R.id.check_box_impl, 1);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public CheckBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots, one for the root and one for the checkbox.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CheckBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialCheckBox) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Only the root's tag is cleared, because the checkbox was found through its id.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one pass pending, and executeBindings then only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id without storing anything, since the class has no variable fields.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
