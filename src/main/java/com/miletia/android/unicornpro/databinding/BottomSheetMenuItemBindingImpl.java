/*
 * Concrete binding for the bottom-sheet menu row: it finds the row's root layout, image view and
 * text view once, then pushes the icon and text into them on each rebind. Each setter stores its
 * value, sets a dirty bit (0x1 for the icon, 0x2 for the text) and requests a rebind, and
 * invalidateAll sets 0x4 to mean that everything is dirty. executeBindings takes and clears the
 * bits under the object lock, then updates only the views whose bits are set, so a change to the
 * text alone never touches the image.
 */
package com.miletia.android.unicornpro.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.miletia.android.unicornpro.ui.common.utils.binding.adapter.BindingAdapters;

public class BottomSheetMenuItemBindingImpl extends BottomSheetMenuItemBinding  {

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
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public BottomSheetMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array: slot 0 holds the root LinearLayout, slot 1 the
    // ImageView and slot 2 the TextView. No view is looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private BottomSheetMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The tags that mapBindings read are cleared once the fields hold direct references to the
    // views.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Marks every value dirty so that the first pass applies the initial null icon and text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. The single bit 0x4 is enough, because both masks in
        // executeBindings (0x5 and 0x6) include it.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 34 and 84 are the same ids that setIcon and setText pass to notifyPropertyChanged. Any other
    // id returns false and changes nothing.
    if (34 == variableId) {
      setIcon((Drawable) variable);
    }
    else if (84 == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIcon(@Nullable Drawable Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on the property hear of the change first, and then the rebind is scheduled.
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(84);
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
      // The snapshot and the reset happen in one locked step, so a bit that a setter sets on
      // another thread lands either in this pass or in the next one and is never lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable Icon = mIcon;
    String Text = mText;
    boolean iconIsNull = false;
    int iconInt0ViewVISIBLEViewGONE = 0;

    // 0x5 is the icon bit plus the all-dirty bit. For example, if only setText ran, the flags are
    // 0x2, 0x2 & 0x5 is 0, and the image view is left as it is.
    if ((dirtyFlags & 0x5L) != 0) {
      iconIsNull = (Icon) == (null);
      if((dirtyFlags & 0x5L) != 0) {
        if(iconIsNull) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }

      // hide the icon view (GONE) when there is no icon
      iconInt0ViewVISIBLEViewGONE
            = (iconIsNull) ? (8) : (0);
    }

    if ((dirtyFlags & 0x5L) != 0) {
      // The visibility is set before the drawable. With a null icon the view is GONE (8), and
      // setImageViewDrawable still receives the null.
      this.mboundView1.setVisibility(iconInt0ViewVISIBLEViewGONE);
      BindingAdapters.setImageViewDrawable(this.mboundView1, Icon);
    }
    // 0x6 is the text bit plus the all-dirty bit, so a change to the icon alone skips this update.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, Text);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
