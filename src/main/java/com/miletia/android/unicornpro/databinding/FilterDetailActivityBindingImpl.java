/*
 * Concrete binding for the filter detail screen. Each setter stores its value, sets one bit in
 * mDirtyFlags, notifies property observers and requests a rebind; executeBindings later pushes
 * only the dirty values into the views. The bits are the contract between the setters and
 * executeBindings. Adding a variable therefore means choosing a free bit, setting it in the
 * variable's setter and adding it to the mask of every view that reads the variable. Every read
 * and write of mDirtyFlags happens inside synchronized(this), so a bit a setter sets is not lost
 * while executeBindings copies and clears the flags.
 */
package com.miletia.android.unicornpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

import java.util.Set;

public class FilterDetailActivityBindingImpl extends FilterDetailActivityBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both tables are null: this layout includes no other layouts and has no views that are found
    // by id alone.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final com.google.android.flexbox.FlexboxLayout mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;

  public FilterDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root hierarchy into an array of 9 slots, indexes 0 to 8, which the
    // private constructor casts into the fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FilterDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the feature switch and slot 8 is the site text view. Passing 0 means no observable
    // fields are watched, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (com.miletia.android.unicornpro.ui.common.views.FeatureSwitchView) bindings[1]
        , (android.widget.TextView) bindings[8]
        );
    // Clears the marker tags the layout used to locate these views.
    this.featureSwitchView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.google.android.flexbox.FlexboxLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.siteTextView.setTag(null);
    // Stores this binding on the root, so a later bind() on the same view finds this binding
    // instead of mapping the views again.
    setRootTag(root);
    // Marks the binding dirty so the first pass applies the constant settings and any values set
    // before that pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x80 is the flag for constant bindings, and every mask in executeBindings includes it, so
      // this one bit refreshes every view.
      mDirtyFlags = 0x80L;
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
    // Each numeric id is the same one the matching setter passes to notifyPropertyChanged. An
    // unknown id returns false. A value of the wrong type fails at its cast with a
    // ClassCastException.
    boolean variableSet = true;
    if (75 == variableId) {
      setSite((String) variable);
    }
    else if (68 == variableId) {
      setRecommended((Boolean) variable);
    }
    else if (105 == variableId) {
      setVersion((String) variable);
    }
    else if (61 == variableId) {
      setName((String) variable);
    }
    else if (14 == variableId) {
      setCountries((Set<String>) variable);
    }
    else if (98 == variableId) {
      setUpdatedAt((String) variable);
    }
    else if (16 == variableId) {
      setDescription((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Several setter calls in a row add up their bits in mDirtyFlags until executeBindings clears
   * them, so one pass applies all of them.
   */
  public void setSite(@Nullable String Site) {
    this.mSite = Site;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }
  public void setRecommended(@Nullable Boolean Recommended) {
    this.mRecommended = Recommended;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }
  public void setVersion(@Nullable String Version) {
    this.mVersion = Version;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(105);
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
  /**
   * Only the reference is stored, so changing the set's contents later sets no dirty bit; call
   * setCountries again to rebuild the flexbox.
   */
  public void setCountries(@Nullable Set<String> Countries) {
    this.mCountries = Countries;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  public void setUpdatedAt(@Nullable String UpdatedAt) {
    this.mUpdatedAt = UpdatedAt;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(98);
    super.requestRebind();
  }
  public void setDescription(@Nullable String Description) {
    this.mDescription = Description;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step. A setter that runs during this pass then
    // marks a new bit for the next pass instead of having its bit wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each field is read once into a local, so every view in this pass sees the same value.
    java.lang.String site = mSite;
    java.lang.Boolean recommended = mRecommended;
    java.lang.String version = mVersion;
    java.lang.String name = mName;
    java.lang.String updatedAt = mUpdatedAt;
    java.lang.String description = mDescription;
    java.util.Set<java.lang.String> countries = mCountries;
    boolean siteEmptyMboundView7 = false;
    int siteMboundView7VisibilityInt = 0;

    // 0x81 is the site bit plus the constant bit; mboundView7's visibility is recomputed only when
    // one of them is set.
    long dirtyFlagsOrNull = dirtyFlags & 0x81L;

    if (dirtyFlagsOrNull != 0) {
        // read site.empty()
        siteEmptyMboundView7 = ((site != null) ? (site.isEmpty()) : false);

        // Bits 0x200 (empty) and 0x100 (not empty) record in the local copy which branch was
        // taken.
        if((dirtyFlagsOrNull & 0x81L) != 0) {
            if(siteEmptyMboundView7) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
    // read site.empty() ? View.GONE : View.VISIBLE
    siteMboundView7VisibilityInt = ((siteEmptyMboundView7) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // These constant bindings run only after invalidateAll: the switch title comes from a string
    // resource, and the flexbox gets 4 dp line spacing.
    if ((dirtyFlags & 0x80L) != 0) {
            com.miletia.android.unicornpro.ui.common.views.FeatureSwitchView.setTitle(this.featureSwitchView, featureSwitchView.getResources().getString(R.string.filter_list_detail_activity_enable));
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.FlexboxLayoutKt.bindLineSpacingDp(this.mboundView4, (double) 4.0);
    }
    // Each mask is 0x80 plus the bits of the values the view reads. Here 0x88 is the constant bit
    // plus the name bit 0x08.
    if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
    }
    // The description goes through the app's own TextViewKt.setText, not through the library
    // adapter the other text views use.
    if ((dirtyFlags & 0xc0L) != 0) {
            com.miletia.android.unicornpro.ui.common.utils.binding.adapter.TextViewKt.setText(this.mboundView3, description);
    }
    // 0x92 = 0x80 | 0x10 (countries) | 0x02 (recommended), so the flexbox is rebuilt when either
    // value changes.
    if ((dirtyFlags & 0x92L) != 0) {
            com.miletia.android.unicornpro.ui.common.utils.ext.FlexboxLayoutKt.bindCountriesRecommended(this.mboundView4, countries, recommended);
    }
    if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, version);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, updatedAt);
    }
    // The site drives both mboundView7's visibility and siteTextView's text, so both update under
    // the same mask.
    if ((dirtyFlags & 0x81L) != 0) {
            this.mboundView7.setVisibility(siteMboundView7VisibilityInt);

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteTextView, site);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind here.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): site
      flag 1 (0x2L): recommended
      flag 2 (0x4L): version
      flag 3 (0x8L): name
      flag 4 (0x10L): countries
      flag 5 (0x20L): updatedAt
      flag 6 (0x40L): description
      flag 7 (0x80L): null
      flag 8 (0x100L): !site.empty()
      flag 9 (0x200L): site.empty()
    flag mapping end*/
}
