/*
 * Concrete check_circle binding that shows an on or an off circle image, chosen by the checked
 * state. The constructor maps the root LinearLayout and the ImageView, then marks everything
 * dirty. setIsChecked stores the value, sets bit 0x1, notifies listeners with id 42 and requests a
 * rebind. executeBindings snapshots and clears the flags under the lock. When bit 0x1 or the
 * all-dirty bit 0x2 is set, it loads ic_check_circle_on or ic_check_circle_off and hands it to
 * BindingAdapters.setImageViewDrawable.
 */
package com.miletia.android.unicornpro.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.common.utils.binding.adapter.BindingAdapters;

public class CheckCircleBindingImpl extends CheckCircleBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout mboundView0;

  public CheckCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root layout at 0 and the image view at 1. No view is looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CheckCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    // The tags read during mapping are cleared on both views.
    this.imageView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the all-dirty bit, and the 0x3 mask in executeBindings includes it.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 42 is the id that setIsChecked passes to notifyPropertyChanged. Any other id returns false
    // and changes nothing.
    if (42 == variableId) {
      setIsChecked((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsChecked(@Nullable Boolean IsChecked) {
    this.mIsChecked = IsChecked;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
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
      // Reading and clearing under one lock keeps a concurrent setIsChecked from losing its bit.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean IsChecked = mIsChecked;
    boolean iso_isChecked_boolean_false = false;
    Drawable iso_isChecked_imageViewAndroidGraphicsDrawableDrawableCheck_circle_onImageViewAndroidGraphicsDrawableDrawableCheck_circle_offImageViewAndroidGraphicsDrawableDrawableIso =null;

    // Example: if only setIsChecked ran, the flags are 0x1, 0x1 & 0x3 is nonzero, and the image is
    // rebuilt. If the flags are 0, the image view is not touched.
    if ((dirtyFlags & 0x3L) != 0) {
      // a null isChecked counts as unchecked
      iso_isChecked_boolean_false = ViewDataBinding.safeUnbox(IsChecked);
      if((dirtyFlags & 0x3L) != 0) {
        if(iso_isChecked_boolean_false) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

      // Each pass that reaches this line fetches the drawable again through AppCompatResources,
      // using the image view's context.
      iso_isChecked_imageViewAndroidGraphicsDrawableDrawableCheck_circle_onImageViewAndroidGraphicsDrawableDrawableCheck_circle_offImageViewAndroidGraphicsDrawableDrawableIso = (iso_isChecked_boolean_false) ? (AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_check_circle_on)) : (AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_check_circle_off));
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // Same mask as above, so the image changes only when the state bit or the all-dirty bit was
      // set.
      BindingAdapters.setImageViewDrawable(this.imageView, iso_isChecked_imageViewAndroidGraphicsDrawableDrawableCheck_circle_onImageViewAndroidGraphicsDrawableDrawableCheck_circle_offImageViewAndroidGraphicsDrawableDrawableIso);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
