/*
 * Implements a binding for a layout that has no variables. The constructor takes the
 * ConstraintLayout from a one-slot bindings array, clears its tag and invalidates. Each later
 * binding pass only clears the dirty mask.
 */
package com.miletia.android.unicornpro.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressLint("RestrictedApi")
public class FilterActivationItemViewBindingImpl extends FilterActivationItemViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view in this layout is looked up by id.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout constraintLayout;
  // dirty flag
  private long mDirtyFlags = -1L;
  public FilterActivationItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a single slot, which the private constructor reads as the
    // ConstraintLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FilterActivationItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.constraintLayout = (ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x1 is the only flag, so hasPendingBindings stays true until the next executeBindings
          // clears it.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id is accepted and true is reported, though nothing is stored, because this binding has
    // no variables to set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the mask is the whole pass; no view is written.
        mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
