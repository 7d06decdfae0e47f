/*
 * Implements the external filter item binding by recording changed values in a dirty-bit mask and
 * pushing only those into the views when executeBindings runs. Each setter stores its value, sets
 * one bit, notifies listeners with its property id and requests a rebind; setVariable routes
 * numeric ids to the same setters. The constructor locates the views through mapBindings, clears
 * their tags and calls invalidateAll, so the first pass writes every value. executeBindings writes
 * name, version and update time to the FilterView, and compile progress plus container visibility
 * to the compiled-count views.
 */
package com.miletia.android.unicornpro.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.common.views.FilterListCompiledCountView;
import com.miletia.android.unicornpro.ui.filtersetting.filter.utils.CompileProgress;
import com.miletia.android.unicornpro.ui.filtersetting.filter.views.FilterView;

@SuppressLint("RestrictedApi")
public class ExternalFilterItemBindingImpl extends ExternalFilterItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 4 of the bindings array receives the switch found by this id, and the constructor
    // hands it to the parent class.
    sViewsWithIds.put(R.id.filter_activate_switch, 4);
  }
  // views
  @NonNull
  private final FrameLayout frameLayout;
  @NonNull
  private final FilterView filterView;
  // dirty flag
  private long mDirtyFlags = -1L;
  @NonNull
  private final FilterListCompiledCountView compiledCountView;
  @NonNull
  private final LinearLayout compiledCountContainer;

  public ExternalFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and fills a 5-slot array; the private constructor reads each
    // view from it by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ExternalFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (SwitchMaterial) bindings[4]
      );
    this.frameLayout = (FrameLayout) bindings[0];
    // Each view's tag is cleared once the view has been taken from the bindings array.
    this.frameLayout.setTag(null);
    this.filterView = (FilterView) bindings[1];
    this.filterView.setTag(null);
    this.compiledCountView = (FilterListCompiledCountView) bindings[2];
    this.compiledCountView.setTag(null);
    this.compiledCountContainer = (LinearLayout) bindings[3];
    this.compiledCountContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Every mask in executeBindings includes 0x10, so a full invalidation rewrites all four
          // values. Assigning instead of OR-ing also drops any bits set earlier, which changes
          // nothing because 0x10 alone already covers every view.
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
    boolean variableSet = true;
    // Each recognised id is routed to its typed setter. A value of the wrong type fails the cast
    // with ClassCastException.
    if (105 == variableId) {
      setVersion((String) variable);
    }
    else if (61 == variableId) {
      setName((String) variable);
    }
    else if (11 == variableId) {
      setCompileProgress((CompileProgress) variable);
    }
    else if (98 == variableId) {
      setUpdatedAt((String) variable);
    }
    else {
      // An unknown id leaves the state untouched and reports false.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVersion(@Nullable String Version) {
    this.mVersion = Version;
    synchronized(this) {
        // The bit is set under the same lock that executeBindings uses to read and clear the mask.
        // A change made during a pass therefore survives until the next pass.
        mDirtyFlags |= 0x1L;
    }
    // Listeners hear of the change before the rebind is scheduled. The views are updated later, in
    // executeBindings, not in this setter.
    notifyPropertyChanged(105);
    super.requestRebind();
  }

  @Override
  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }

  @Override
  public void setCompileProgress(@Nullable CompileProgress CompileProgress) {
    this.mCompileProgress = CompileProgress;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setUpdatedAt(@Nullable String UpdatedAt) {
    this.mUpdatedAt = UpdatedAt;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(98);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count is 0, so there is never
    // anything to react to here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The mask is copied and cleared under the lock. Setters that run meanwhile add their bits
        // to the next pass instead of losing them.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String name = mName;
    String version = mVersion;
    CompileProgress compileProgress = mCompileProgress;
    String updatedAt = mUpdatedAt;
    int compiledCountErrorVisible = 0;
    boolean compileProgressNull = false;

    // 0x14 covers compileProgress (0x4) and full invalidation (0x10). Example: after
    // setCompileProgress(null) the mask is 0x4, so the container becomes GONE; a non-null value
    // makes it VISIBLE.
    if ((dirtyFlags & 0x14L) != 0) {
      compileProgressNull = (compileProgress) == (null);
      if((dirtyFlags & 0x14L) != 0) {
        if(compileProgressNull) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
      }
      if(compileProgressNull) {
          compiledCountErrorVisible = View.GONE;
      } else {
          compiledCountErrorVisible = View.VISIBLE;
      }
    }
    // Each block below tests its own bit together with 0x10. Example: a lone setName leaves the
    // mask at 0x2, so only bindName runs and the other views keep their current state.
    if ((dirtyFlags & 0x12L) != 0) {
      FilterView.bindName(this.filterView, name);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      FilterView.bindVersion(this.filterView, version);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      FilterView.bindUpdateAt(this.filterView, updatedAt);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // The progress is passed to the view even when it is null. It is the container's visibility,
      // set on the next line, that hides it.
      FilterListCompiledCountView.setCompileProgress(this.compiledCountView, compileProgress);
      this.compiledCountContainer.setVisibility(compiledCountErrorVisible);
    }
  }
  /* flag mapping
      flag 0 (0x1L): version
      flag 1 (0x2L): name
      flag 2 (0x4L): compileProgress
      flag 3 (0x8L): updatedAt
      flag 4 (0x10L): null
      flag 5 (0x20L): compileProgress == null ? View.GONE : View.VISIBLE
      flag 6 (0x40L): compileProgress == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
