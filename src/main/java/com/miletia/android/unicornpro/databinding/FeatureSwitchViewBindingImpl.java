/*
 * Implements the feature switch binding. It writes the title into one text view and the
 * description into another, and hides the description view when the description is empty. Setters
 * store a value, set its dirty bit, notify listeners and request a rebind. executeBindings later
 * copies and clears the mask under the lock and updates only the views whose bits are set. The
 * constructor locates four views through mapBindings and calls invalidateAll, so the first pass
 * writes both texts.
 */
package com.miletia.android.unicornpro.databinding;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.miletia.android.unicornpro.R;

@SuppressLint("RestrictedApi")
public class FeatureSwitchViewBindingImpl extends FeatureSwitchViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The switch is found by this id and placed at index 3, which the constructor passes up as
    // switchView.
    sViewsWithIds.put(R.id.switch_view, 3);
  }
  // views
  @NonNull
  private final TextView titleView;
  @NonNull
  private final TextView descriptionView;
  // dirty flag
  private long mDirtyFlags = -1L;

  public FeatureSwitchViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FeatureSwitchViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[0]
      , (SwitchMaterial) bindings[3]
      );
    // The parent constructor has already stored itemLayout, so its tag is cleared here along with
    // the other bound views.
    this.itemLayout.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.descriptionView = (TextView) bindings[2];
    this.descriptionView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x4 belongs to both masks, 0x5 and 0x6, so a full invalidation writes both the title
          // and the description.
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
    // Ids 90 and 16 go to setTitle and setDescription. Any other id returns false and changes
    // nothing.
    if (90 == variableId) {
      setTitle((String) variable);
    }
    else if (16 == variableId) {
      setDescription((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
  }

  @Override
  public void setDescription(@Nullable String Description) {
    this.mDescription = Description;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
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
    String title = mTitle;
    String description = mDescription;
    int descriptionViewVisibility = 0;
    boolean descriptionEmpty = false;

    if ((dirtyFlags & 0x6L) != 0) {
      // TextUtils.isEmpty treats null and "" alike. Example: a null description gives GONE, while
      // "abc" gives VISIBLE.
      descriptionEmpty = TextUtils.isEmpty(description);
      if((dirtyFlags & 0x6L) != 0) {
        if(descriptionEmpty) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }
      if(descriptionEmpty) {
          descriptionViewVisibility = View.GONE;
      } else {
          descriptionViewVisibility = View.VISIBLE;
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // A title change alone leaves the mask at 0x1, so only this view is touched and the
      // description view keeps its state.
      TextViewBindingAdapter.setText(this.titleView, title);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.descriptionView.setVisibility(descriptionViewVisibility);
      // The text is set even when the view is being hidden. The description view therefore never
      // keeps text from an earlier value.
      TextViewBindingAdapter.setText(this.descriptionView, description);
    }
  }
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): description
      flag 2 (0x4L): null
      flag 3 (0x8L): TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE
      flag 4 (0x10L): TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
