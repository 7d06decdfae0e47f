/*
 * Binds eight optional userscript strings to a LinearLayout holding five plain key/value text
 * views and three link views. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bits are set. A null value hides its view with View.GONE and a non-null one
 * shows it, and bindKeyValue receives a localized key string with the value. invalidateAll sets a
 * bit that every view mask shares, so the first pass after construction fills all eight views.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;

public class UserscriptInfoViewBindingImpl extends UserscriptInfoViewBinding {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra views to look up by
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    private final com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoTextView versionView;
    @NonNull
    private final com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoTextView installedAtView;
    @NonNull
    private final com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoTextView sizeView;
    @NonNull
    private final com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoTextView authorView;
    @NonNull
    private final com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoTextView licenseView;
    /**
     * The three link views below take an extra drawable in bindKeyValue, while the five text views
     * above take only a key and a value.
     */
    @NonNull
    private final com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoLinkView sourceView;
    @NonNull
    private final com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoLinkView homepageView;
    @NonNull
    private final com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoLinkView supportView;

    /**
     * mapBindings fills a nine-slot array from the inflated root: slot 0 is the root LinearLayout,
     * and slots 1 to 8 are the key/value views in the order the private constructor reads them.
     */
    public UserscriptInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserscriptInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange can just return false.
        super(bindingComponent, root, 0
        );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // The tag on each view is cleared once the view is held in a field; setRootTag then
        // attaches this binding to the root view.
        this.rootView.setTag(null);
        this.versionView = (com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoTextView) bindings[1];
        this.versionView.setTag(null);
        this.installedAtView = (com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoTextView) bindings[2];
        this.installedAtView.setTag(null);
        this.sizeView = (com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoTextView) bindings[3];
        this.sizeView.setTag(null);
        this.authorView = (com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoTextView) bindings[4];
        this.authorView.setTag(null);
        this.licenseView = (com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoTextView) bindings[5];
        this.licenseView.setTag(null);
        this.sourceView = (com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoLinkView) bindings[6];
        this.sourceView.setTag(null);
        this.homepageView = (com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoLinkView) bindings[7];
        this.homepageView.setTag(null);
        this.supportView = (com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoLinkView) bindings[8];
        this.supportView.setTag(null);
        setRootTag(root);
        // Sets the 0x100 bit, so the first executeBindings pass binds all eight views even if no
        // setter is ever called, hiding each one because its value is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending per-field bits are replaced by 0x100,
                // which matches every view mask from 0x101 to 0x180, so no pending change is lost.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, including the full-refresh bit, until
            // executeBindings takes and clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (105 == variableId) {
            setVersion((java.lang.String) variable);
        }
        else if (83 == variableId) {
            setSupport((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setInstalledAt((java.lang.String) variable);
        }
        else if (78 == variableId) {
            setSource((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setHomepage((java.lang.String) variable);
        }
        else if (56 == variableId) {
            setLicense((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setAuthor((java.lang.String) variable);
        }
        else if (76 == variableId) {
            setSize((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All eight setters follow one pattern: store the value outside the lock, OR their own bit
     * (0x1 to 0x80, matching the flag mapping at the end) into mDirtyFlags under the lock, notify
     * with their id, then request a rebind.
     */
    @Override
    public void setVersion(@Nullable java.lang.String Version) {
        this.mVersion = Version;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        // requestRebind schedules executeBindings instead of running it now, so several setters
        // called in a row are served by one pass.
        super.requestRebind();
    }
    @Override
    public void setSupport(@Nullable java.lang.String Support) {
        this.mSupport = Support;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setInstalledAt(@Nullable java.lang.String InstalledAt) {
        this.mInstalledAt = InstalledAt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setSource(@Nullable java.lang.String Source) {
        this.mSource = Source;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setHomepage(@Nullable java.lang.String Homepage) {
        this.mHomepage = Homepage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setLicense(@Nullable java.lang.String License) {
        this.mLicense = License;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setAuthor(@Nullable java.lang.String Author) {
        this.mAuthor = Author;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSize(@Nullable java.lang.String Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs while the views are being updated
        // sets its bit again and is handled by the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the lock is released, so a pass can bind a value newer than
        // the bits it took; the bit that value set then causes one more pass that binds it again.
        java.lang.String Version = mVersion;
        java.lang.String Support = mSupport;
        java.lang.String InstalledAt = mInstalledAt;
        java.lang.String Source = mSource;
        java.lang.String Homepage = mHomepage;
        java.lang.String License = mLicense;
        java.lang.String Author = mAuthor;
        java.lang.String Size = mSize;

        // These defaults matter only for fields whose mask test fails, and in that case nothing is
        // applied to their views.
        boolean VersionIsNull = false;
        int VersionVideViewGONEVideViewVISIBLE = 0;
        boolean SupportIsNull = false;
        int SupportVideViewGONEVideViewVISIBLE = 0;
        boolean InstalledAtIsNull = false;
        int InstalledAtVideViewGONEVideViewVISIBLE = 0;
        boolean SourceIsNull = false;
        int SourceVideViewGONEVideViewVISIBLE = 0;
        boolean HomepageIsNull = false;
        int HomepageVideViewGONEVideViewVISIBLE = 0;
        boolean LicenseIsNullVisibilityViewGONEVisibilityViewVISIBLE = false;
        int LicenseVideViewGONEVideViewVISIBLE = 0;
        boolean AuthorIsNullVisibilityViewGONEVisibilityViewVISIBLE = false;
        int AuthorVideViewGONEVideViewVISIBLE = 0;
        boolean SizeIsNullVisibilityViewGONEVisibilityViewVISIBLE = false;
        int SizeVideViewGONEVideViewVISIBLE = 0;

        // Mask 0x101 is the version bit plus the full-refresh bit. Example: after only
        // setVersion("1.2"), dirtyFlags is 0x1, so 0x1 & 0x101 is nonzero and this block runs,
        // while 0x1 & 0x102 and the other masks give zero and those blocks are skipped.
        if ((dirtyFlags & 0x101L) != 0) {

                // read Version == null
                VersionIsNull = Version == null;
            // Records the GONE or VISIBLE choice in the local copy with bit 0x1000 or 0x800, as
            // listed in the flag mapping.
            if((dirtyFlags & 0x101L) != 0) {
                if(VersionIsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // val Version == null ? View.GONE : View.VISIBLE
                VersionVideViewGONEVideViewVISIBLE = ((VersionIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same steps for support: mask 0x102, with its choice recorded as 0x400000 for null or
        // 0x200000 otherwise.
        if ((dirtyFlags & 0x102L) != 0) {

                // read Support == null
                SupportIsNull = Support == null;
            if((dirtyFlags & 0x102L) != 0) {
                if(SupportIsNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                // val Support == null ? View.GONE : View.VISIBLE
                SupportVideViewGONEVideViewVISIBLE = ((SupportIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // installedAt uses mask 0x104 and records its choice with 0x40000 or 0x20000.
        if ((dirtyFlags & 0x104L) != 0) {

                // read InstalledAt == null
                InstalledAtIsNull = InstalledAt == null;
            if((dirtyFlags & 0x104L) != 0) {
                if(InstalledAtIsNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // val InstalledAt == null ? View.GONE : View.VISIBLE
                InstalledAtVideViewGONEVideViewVISIBLE = ((InstalledAtIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // source uses mask 0x108 and records its choice with 0x4000 or 0x2000.
        if ((dirtyFlags & 0x108L) != 0) {

                // read Source == null
                SourceIsNull = Source == null;
            if((dirtyFlags & 0x108L) != 0) {
                if(SourceIsNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // val Source == null ? View.GONE : View.VISIBLE
                SourceVideViewGONEVideViewVISIBLE = ((SourceIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // homepage uses mask 0x110 and records its choice with 0x10000 or 0x8000.
        if ((dirtyFlags & 0x110L) != 0) {

                // read Homepage == null
                HomepageIsNull = Homepage == null;
            if((dirtyFlags & 0x110L) != 0) {
                if(HomepageIsNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // val Homepage == null ? View.GONE : View.VISIBLE
                HomepageVideViewGONEVideViewVISIBLE = ((HomepageIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // license uses mask 0x120; its null test is stored in the longer-named boolean, and the
        // choice is recorded with 0x100000 or 0x80000.
        if ((dirtyFlags & 0x120L) != 0) {

                // read License == null
                LicenseIsNullVisibilityViewGONEVisibilityViewVISIBLE = License == null;
            if((dirtyFlags & 0x120L) != 0) {
                if(LicenseIsNullVisibilityViewGONEVisibilityViewVISIBLE) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // val License == null ? View.GONE : View.VISIBLE
                LicenseVideViewGONEVideViewVISIBLE = ((LicenseIsNullVisibilityViewGONEVisibilityViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // author uses mask 0x140 and records its choice with 0x1000000 or 0x800000.
        if ((dirtyFlags & 0x140L) != 0) {

                // read Author == null
                AuthorIsNullVisibilityViewGONEVisibilityViewVISIBLE = Author == null;
            if((dirtyFlags & 0x140L) != 0) {
                if(AuthorIsNullVisibilityViewGONEVisibilityViewVISIBLE) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                // val Author == null ? View.GONE : View.VISIBLE
                AuthorVideViewGONEVideViewVISIBLE = ((AuthorIsNullVisibilityViewGONEVisibilityViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // size uses mask 0x180 and records its choice with 0x400 or 0x200, the lowest choice bits
        // in the mapping, although its field bit 0x80 is the last of the eight.
        if ((dirtyFlags & 0x180L) != 0) {

                // read Size == null
                SizeIsNullVisibilityViewGONEVisibilityViewVISIBLE = Size == null;
            if((dirtyFlags & 0x180L) != 0) {
                if(SizeIsNullVisibilityViewGONEVisibilityViewVISIBLE) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // val Size == null ? View.GONE : View.VISIBLE
                SizeVideViewGONEVideViewVISIBLE = ((SizeIsNullVisibilityViewGONEVisibilityViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are applied in layout order, not in field-bit order, and each block repeats its
        // field's mask so that only changed views are touched. A null value gives View.GONE, yet
        // bindKeyValue is still called and receives the key with a null value.
        if ((dirtyFlags & 0x101L) != 0) {
            this.versionView.setVisibility(VersionVideViewGONEVideViewVISIBLE);
            // The key text is read from resources on every rebind of this view, so it follows the
            // current configuration.
            com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoTextView.bindKeyValue(this.versionView, this.versionView.getResources().getString(R.string.userscript_info_view_key_version), Version);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.installedAtView.setVisibility(InstalledAtVideViewGONEVideViewVISIBLE);
            com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoTextView.bindKeyValue(this.installedAtView, this.installedAtView.getResources().getString(R.string.userscript_info_view_key_updated_at), InstalledAt);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.sizeView.setVisibility(SizeVideViewGONEVideViewVISIBLE);
            com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoTextView.bindKeyValue(this.sizeView, this.sizeView.getResources().getString(R.string.userscript_info_view_key_size), Size);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.authorView.setVisibility(AuthorVideViewGONEVideViewVISIBLE);
            com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoTextView.bindKeyValue(this.authorView, this.authorView.getResources().getString(R.string.userscript_info_view_key_author), Author);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.licenseView.setVisibility(LicenseVideViewGONEVideViewVISIBLE);
            com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoTextView.bindKeyValue(this.licenseView, this.licenseView.getResources().getString(R.string.userscript_info_view_key_license), License);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.sourceView.setVisibility(SourceVideViewGONEVideViewVISIBLE);
            // Link views also get a drawable, loaded through AppCompatResources from the view's
            // own context and loaded again each time this field is rebound.
            com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoLinkView.bindKeyValue(this.sourceView, this.sourceView.getResources().getString(R.string.userscript_info_view_key_source), Source, AppCompatResources.getDrawable(this.sourceView.getContext(), R.drawable.ic_userscript_source_has_link));
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.homepageView.setVisibility(HomepageVideViewGONEVideViewVISIBLE);
            com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoLinkView.bindKeyValue(this.homepageView, this.homepageView.getResources().getString(R.string.userscript_info_view_key_homepage), Homepage, AppCompatResources.getDrawable(this.homepageView.getContext(), R.drawable.ic_userscript_homepage_has_link));
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.supportView.setVisibility(SupportVideViewGONEVideViewVISIBLE);
            // Support is the last view in the layout, although its field bit 0x2 is the second
            // lowest.
            com.miletia.android.unicornpro.ui.userscript.views.UserscriptInfoLinkView.bindKeyValue(this.supportView, this.supportView.getResources().getString(R.string.userscript_info_view_key_support), Support, AppCompatResources.getDrawable(this.supportView.getContext(), R.drawable.ic_userscript_support_has_link));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): version
        flag 1 (0x2L): support
        flag 2 (0x4L): installedAt
        flag 3 (0x8L): source
        flag 4 (0x10L): homepage
        flag 5 (0x20L): license
        flag 6 (0x40L): author
        flag 7 (0x80L): size
        flag 8 (0x100L): null
        flag 9 (0x200L): android.view.View.VISIBLE
        flag 10 (0x400L): android.view.View.GONE
        flag 11 (0x800L): android.view.View.VISIBLE
        flag 12 (0x1000L): android.view.View.GONE
        flag 13 (0x2000L): android.view.View.VISIBLE
        flag 14 (0x4000L): android.view.View.GONE
        flag 15 (0x8000L): android.view.View.VISIBLE
        flag 16 (0x10000L): android.view.View.GONE
        flag 17 (0x20000L): android.view.View.VISIBLE
        flag 18 (0x40000L): android.view.View.GONE
        flag 19 (0x80000L): android.view.View.VISIBLE
        flag 20 (0x100000L): android.view.View.GONE
        flag 21 (0x200000L): android.view.View.VISIBLE
        flag 22 (0x400000L): android.view.View.GONE
        flag 23 (0x800000L): android.view.View.VISIBLE
        flag 24 (0x1000000L): android.view.View.GONE
    flag mapping end*/
}
