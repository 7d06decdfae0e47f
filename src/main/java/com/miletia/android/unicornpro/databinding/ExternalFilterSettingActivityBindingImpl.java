/*
 * Implements the setting screen binding with a dirty-bit mask. In executeBindings it sets the
 * feature switch title from a string resource and shows the divider only while isEnabled is not
 * true. setIsEnabled and setVariable feed values in, and executeBindings reads and clears the mask
 * under a lock before touching any view. The constructor locates the views through mapBindings and
 * ends with invalidateAll, so the first pass sets both the title and the divider visibility.
 */
package com.miletia.android.unicornpro.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.common.views.FeatureSwitchView;
import com.miletia.android.unicornpro.ui.common.views.listview.RecyclerListView;

@SuppressLint("RestrictedApi")
public class ExternalFilterSettingActivityBindingImpl extends ExternalFilterSettingActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list_view, 3);
    // Slots 3 and 4 are filled by id lookup. The constructor reads them as the list view and the
    // add button.
    sViewsWithIds.put(R.id.add_button, 4);
  }
  // views
  @NonNull
  private final FrameLayout frameLayout;
  @NonNull
  private final View dividerView;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ExternalFilterSettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ExternalFilterSettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (FloatingActionButton) bindings[4]
      , (FeatureSwitchView) bindings[1]
      , (RecyclerListView) bindings[3]
      );
    // The parent constructor has already assigned featureSwitchView, so its tag can be cleared
    // here with the other views.
    this.featureSwitchView.setTag(null);
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    this.dividerView = (View) bindings[2];
    this.dividerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x4 forces the title write. Because the divider mask 0x5 also contains 0x4, the
          // divider visibility is recomputed as well.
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
    // Ids 46 and 44 go to the two setters. A value that is not a Boolean fails the cast.
    if (46 == variableId) {
      setIsExternal((Boolean) variable);
    }
    else if (44 == variableId) {
      setIsEnabled((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setIsExternal(@Nullable Boolean IsExternal) {
    // This setter only stores the value for getIsExternal. It sets no dirty bit and notifies no
    // listener, so no rebind follows from this call.
    this.mIsExternal = IsExternal;
  }

  @Override
  public void setIsEnabled(@Nullable Boolean IsEnabled) {
    this.mIsEnabled = IsEnabled;
    synchronized(this) {
        // Bit 0x1 makes the next pass recompute the divider visibility.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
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
        mDirtyFlags = 0;
    }
    Boolean isEnabled = mIsEnabled;
    int dividerViewVisibility = 0;
    boolean isEnabledUnboxed = false;

    if ((dirtyFlags & 0x5L) != 0) {
      // safeUnbox turns a null isEnabled into false. Example: null or false gives a VISIBLE
      // divider, while true gives GONE.
      isEnabledUnboxed = ViewDataBinding.safeUnbox(isEnabled);
      if((dirtyFlags & 0x5L) != 0) {
        if(isEnabledUnboxed) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }
      if(isEnabledUnboxed) {
          dividerViewVisibility = View.GONE;
      } else {
          dividerViewVisibility = View.VISIBLE;
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The title comes from a fixed string resource and depends on no variable. Only full
      // invalidation (0x4) rewrites it.
      FeatureSwitchView.setTitle(this.featureSwitchView, featureSwitchView.getResources().getString(R.string.external_filter_list_setting_activity_enable));
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.dividerView.setVisibility(dividerViewVisibility);
    }
  }
  /* flag mapping
      flag 0 (0x1L): isEnabled
      flag 2 (0x4L): null
      flag 3 (0x8L): isEnabled ? View.GONE : View.VISIBLE
      flag 4 (0x10L): isEnabled ? View.GONE : View.VISIBLE
    flag mapping end*/
}
