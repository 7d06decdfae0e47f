/*
 * Maps Android layout resource ids to data binding objects for 174 layouts, and maps tag strings
 * and binding variable ids back to names for the data binding library. getDataBinder first turns a
 * resource id into a dense internal id from 1 to 174 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * picks one of four switch helpers by blocks of 50, and that helper checks the root view's tag
 * before constructing the matching binding. getLayoutId and convertBrIdToString read two nested
 * lookup tables that fill themselves on first use, and collectDependencies returns the base
 * adapter mapper. Every table is static, written once in a static initializer and only read
 * afterwards, so calls need no particular order.
 */
package com.miletia.android.unicornpro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.databinding.AboutActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.ActivityCommandSettingsBindingImpl;
import com.miletia.android.unicornpro.databinding.ActivityConfigBindingImpl;
import com.miletia.android.unicornpro.databinding.AlertBarBindingImpl;
import com.miletia.android.unicornpro.databinding.AlertDialogBindingImpl;
import com.miletia.android.unicornpro.databinding.AppCardViewBindingImpl;
import com.miletia.android.unicornpro.databinding.AppDetailActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.AppDetailViewBindingImpl;
import com.miletia.android.unicornpro.databinding.AppFilteringStateViewBindingImpl;
import com.miletia.android.unicornpro.databinding.AppIconWithNameViewBindingImpl;
import com.miletia.android.unicornpro.databinding.AppListGuideViewBindingImpl;
import com.miletia.android.unicornpro.databinding.AppManagementActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.AppManagementItemBindingImpl;
import com.miletia.android.unicornpro.databinding.AppTrafficDetailViewBindingImpl;
import com.miletia.android.unicornpro.databinding.AppTrafficUsageViewBindingImpl;
import com.miletia.android.unicornpro.databinding.AppUpdateActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.AppUpdateBottomActionBarBindingImpl;
import com.miletia.android.unicornpro.databinding.BadgeViewBindingImpl;
import com.miletia.android.unicornpro.databinding.BottomActionBarBindingImpl;
import com.miletia.android.unicornpro.databinding.BottomSheetMenuItemBindingImpl;
import com.miletia.android.unicornpro.databinding.CardViewBindingImpl;
import com.miletia.android.unicornpro.databinding.CheckBoxBindingImpl;
import com.miletia.android.unicornpro.databinding.CheckCircleBindingImpl;
import com.miletia.android.unicornpro.databinding.CircleIndicatorBindingImpl;
import com.miletia.android.unicornpro.databinding.ContactActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.ContactItemBindingImpl;
import com.miletia.android.unicornpro.databinding.DnsAddItemBindingImpl;
import com.miletia.android.unicornpro.databinding.DnsCustomActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.DnsItemBindingImpl;
import com.miletia.android.unicornpro.databinding.DnsMenuDialogBindingImpl;
import com.miletia.android.unicornpro.databinding.DnsSettingsActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.EditDialogBindingImpl;
import com.miletia.android.unicornpro.databinding.EditTextBindingImpl;
import com.miletia.android.unicornpro.databinding.EditTextSwitchItemBindingImpl;
import com.miletia.android.unicornpro.databinding.EmptyBottomSheetDialogBindingImpl;
import com.miletia.android.unicornpro.databinding.EmptyDialogBindingImpl;
import com.miletia.android.unicornpro.databinding.ExternalAppNetworkSettingsActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.ExternalFilterDetailActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.ExternalFilterItemBindingImpl;
import com.miletia.android.unicornpro.databinding.ExternalFilterSettingActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.FeatureSwitchViewBindingImpl;
import com.miletia.android.unicornpro.databinding.FilterActivationItemViewBindingImpl;
import com.miletia.android.unicornpro.databinding.FilterDetailActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.FilterGroupEmptyViewBindingImpl;
import com.miletia.android.unicornpro.databinding.FilterGroupItemBindingImpl;
import com.miletia.android.unicornpro.databinding.FilterGroupSettingActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.FilterItemBindingImpl;
import com.miletia.android.unicornpro.databinding.FilterListCompiledCountViewBindingImpl;
import com.miletia.android.unicornpro.databinding.FilterSettingActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.FilterUpdateActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.FilterUpdateBottomActionBarBindingImpl;
import com.miletia.android.unicornpro.databinding.FilterUpdateButtonBindingImpl;
import com.miletia.android.unicornpro.databinding.FilterViewBindingImpl;
import com.miletia.android.unicornpro.databinding.FilteringLogDetailActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.FilteringLogDetailViewBindingImpl;
import com.miletia.android.unicornpro.databinding.FilteringLogFilterCustomActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.FilteringLogFilterDialog1BindingImpl;
import com.miletia.android.unicornpro.databinding.FilteringLogFilterDialog2BindingImpl;
import com.miletia.android.unicornpro.databinding.FilteringLogFilterItemViewBindingImpl;
import com.miletia.android.unicornpro.databinding.FilteringLogItemMenuDialogBindingImpl;
import com.miletia.android.unicornpro.databinding.FilteringLogListActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.FilteringNodeViewBindingImpl;
import com.miletia.android.unicornpro.databinding.FilteringPathViewBindingImpl;
import com.miletia.android.unicornpro.databinding.FilteringStateBadgeBindingImpl;
import com.miletia.android.unicornpro.databinding.FilteringStateBadgeContainerBindingImpl;
import com.miletia.android.unicornpro.databinding.FilteringStateViewBindingImpl;
import com.miletia.android.unicornpro.databinding.FragmentViewBindingImpl;
import com.miletia.android.unicornpro.databinding.GoneViewHolderBindingImpl;
import com.miletia.android.unicornpro.databinding.InquiryActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.InquiryTypeDialogBindingImpl;
import com.miletia.android.unicornpro.databinding.InquiryTypeViewBindingImpl;
import com.miletia.android.unicornpro.databinding.IntroActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.IntroBasePageBindingImpl;
import com.miletia.android.unicornpro.databinding.IntroCertificatePageBindingImpl;
import com.miletia.android.unicornpro.databinding.IntroFragmentBindingImpl;
import com.miletia.android.unicornpro.databinding.IntroPageBindingImpl;
import com.miletia.android.unicornpro.databinding.IntroPagingViewBindingImpl;
import com.miletia.android.unicornpro.databinding.IntroStartPageBindingImpl;
import com.miletia.android.unicornpro.databinding.ItemConfigSwitchBindingImpl;
import com.miletia.android.unicornpro.databinding.ItemConfigValueBindingImpl;
import com.miletia.android.unicornpro.databinding.KeyValueViewBindingImpl;
import com.miletia.android.unicornpro.databinding.LicenseActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.LicenseInfoItemBindingImpl;
import com.miletia.android.unicornpro.databinding.LicenseInfoViewBindingImpl;
import com.miletia.android.unicornpro.databinding.LicenseStatusViewBindingImpl;
import com.miletia.android.unicornpro.databinding.LineViewBindingImpl;
import com.miletia.android.unicornpro.databinding.ListEmptyViewBindingImpl;
import com.miletia.android.unicornpro.databinding.ListViewBindingImpl;
import com.miletia.android.unicornpro.databinding.LogInActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.LogItemBindingImpl;
import com.miletia.android.unicornpro.databinding.LogoFragmentBindingImpl;
import com.miletia.android.unicornpro.databinding.LogoItemBindingImpl;
import com.miletia.android.unicornpro.databinding.MainActionBarBindingImpl;
import com.miletia.android.unicornpro.databinding.MainActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.MainMenuItemBindingImpl;
import com.miletia.android.unicornpro.databinding.MainTrafficAmountViewBindingImpl;
import com.miletia.android.unicornpro.databinding.MenuBadgeItemBindingImpl;
import com.miletia.android.unicornpro.databinding.MenuCategoryItemBindingImpl;
import com.miletia.android.unicornpro.databinding.MenuDividerItemBindingImpl;
import com.miletia.android.unicornpro.databinding.NetworkLogActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.NetworkLogItemBindingImpl;
import com.miletia.android.unicornpro.databinding.NetworkLogListActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.NetworkLogSendActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.NoLicenseViewBindingImpl;
import com.miletia.android.unicornpro.databinding.OverScrollItemBindingImpl;
import com.miletia.android.unicornpro.databinding.PaddingItemBindingImpl;
import com.miletia.android.unicornpro.databinding.ProgressButtonBindingImpl;
import com.miletia.android.unicornpro.databinding.RadioButtonBindingImpl;
import com.miletia.android.unicornpro.databinding.RadioTitleViewBindingImpl;
import com.miletia.android.unicornpro.databinding.RecyclerListViewBindingImpl;
import com.miletia.android.unicornpro.databinding.RecyclerViewBindingImpl;
import com.miletia.android.unicornpro.databinding.ResourceClickedDialogBindingImpl;
import com.miletia.android.unicornpro.databinding.ResourceCustomActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.ResourceCustomEditFragmentBindingImpl;
import com.miletia.android.unicornpro.databinding.ResourceCustomListFragmentBindingImpl;
import com.miletia.android.unicornpro.databinding.ResourceItemBindingImpl;
import com.miletia.android.unicornpro.databinding.SearchViewBindingImpl;
import com.miletia.android.unicornpro.databinding.SettingAppNetworkItemBindingImpl;
import com.miletia.android.unicornpro.databinding.SettingDividerItemBindingImpl;
import com.miletia.android.unicornpro.databinding.SettingItemBindingImpl;
import com.miletia.android.unicornpro.databinding.SettingSectionItemBindingImpl;
import com.miletia.android.unicornpro.databinding.SettingSwitchItemBindingImpl;
import com.miletia.android.unicornpro.databinding.SettingsActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.SnackbarBindingImpl;
import com.miletia.android.unicornpro.databinding.SortItemViewBindingImpl;
import com.miletia.android.unicornpro.databinding.SortSelectDialogBindingImpl;
import com.miletia.android.unicornpro.databinding.SpinnerBindingImpl;
import com.miletia.android.unicornpro.databinding.StatusActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.StatusItemBindingImpl;
import com.miletia.android.unicornpro.databinding.TitleTextViewBindingImpl;
import com.miletia.android.unicornpro.databinding.ToolBarBaseActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.TotalTrafficViewBindingImpl;
import com.miletia.android.unicornpro.databinding.TotalTrafficViewItemBindingImpl;
import com.miletia.android.unicornpro.databinding.TrafficAmountViewBindingImpl;
import com.miletia.android.unicornpro.databinding.TrafficCardContainerViewBindingImpl;
import com.miletia.android.unicornpro.databinding.TrafficGraphViewBindingImpl;
import com.miletia.android.unicornpro.databinding.TrafficGraphViewItemBindingImpl;
import com.miletia.android.unicornpro.databinding.TrafficGraphViewWrapperBindingImpl;
import com.miletia.android.unicornpro.databinding.TrafficItemBindingImpl;
import com.miletia.android.unicornpro.databinding.TrafficLogActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.TrafficLogItemViewBindingImpl;
import com.miletia.android.unicornpro.databinding.TrafficScopeSpinnersViewBindingImpl;
import com.miletia.android.unicornpro.databinding.UnderLineTextViewBindingImpl;
import com.miletia.android.unicornpro.databinding.UnicornFilterUpdateItemBindingImpl;
import com.miletia.android.unicornpro.databinding.UnicornSettingsActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.UpdateIconBindingImpl;
import com.miletia.android.unicornpro.databinding.UpdateItemBindingImpl;
import com.miletia.android.unicornpro.databinding.UpdateItemViewBindingImpl;
import com.miletia.android.unicornpro.databinding.UpdateListActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.UpdateNotificationViewBindingImpl;
import com.miletia.android.unicornpro.databinding.UserscriptDetailActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.UserscriptEnvActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.UserscriptEnvItemBindingImpl;
import com.miletia.android.unicornpro.databinding.UserscriptEnvViewBindingImpl;
import com.miletia.android.unicornpro.databinding.UserscriptFaviconViewBindingImpl;
import com.miletia.android.unicornpro.databinding.UserscriptHeadingViewBindingImpl;
import com.miletia.android.unicornpro.databinding.UserscriptInfoLinkViewBindingImpl;
import com.miletia.android.unicornpro.databinding.UserscriptInfoTextViewBindingImpl;
import com.miletia.android.unicornpro.databinding.UserscriptInfoViewBindingImpl;
import com.miletia.android.unicornpro.databinding.UserscriptInstallDialogBindingImpl;
import com.miletia.android.unicornpro.databinding.UserscriptItemBindingImpl;
import com.miletia.android.unicornpro.databinding.UserscriptItemInfoViewBindingImpl;
import com.miletia.android.unicornpro.databinding.UserscriptListActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.UserscriptListFabsViewBindingImpl;
import com.miletia.android.unicornpro.databinding.UserscriptUpdateActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.UserscriptUpdateItemBindingImpl;
import com.miletia.android.unicornpro.databinding.ViewPagerBindingImpl;
import com.miletia.android.unicornpro.databinding.VpnLogActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.VpnLogItemBindingImpl;
import com.miletia.android.unicornpro.databinding.VpnOnOffButtonBindingImpl;
import com.miletia.android.unicornpro.databinding.VpnPowerButtonBindingImpl;
import com.miletia.android.unicornpro.databinding.VpnStatusActivityBindingImpl;
import com.miletia.android.unicornpro.databinding.VpnStatusItemBindingImpl;
import com.miletia.android.unicornpro.databinding.WaitDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the DataBinderMapper queries of the data binding runtime for this module. It has no
 * instance fields, so every instance behaves the same and each call is a table lookup followed by
 * at most one constructor call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "not one of these layouts". A real layout given id 0 would therefore
   * never get a binding.
   */
  private static final int LAYOUT_ABOUTACTIVITY = 1;

  /**
   * Every constant must stay distinct. Two layouts sharing a value inside one helper would be
   * duplicate case labels and fail to compile. Across two helpers the duplicate would compile, but
   * getDataBinder could only ever reach one of the two cases.
   */
  private static final int LAYOUT_ACTIVITYCOMMANDSETTINGS = 2;

  /**
   * The ids rise by one with no gaps. The block arithmetic in getDataBinder relies on the 50 ids
   * of each block being exactly the ones whose cases live in the matching helper.
   */
  private static final int LAYOUT_ACTIVITYCONFIG = 3;

  private static final int LAYOUT_ALERTBAR = 4;

  private static final int LAYOUT_ALERTDIALOG = 5;

  private static final int LAYOUT_APPCARDVIEW = 6;

  /**
   * app_detail_activity (7) and app_detail_view (8) are separate layouts with separate binding
   * classes. Their ids differ, and so do the tags their cases demand.
   */
  private static final int LAYOUT_APPDETAILACTIVITY = 7;

  private static final int LAYOUT_APPDETAILVIEW = 8;

  private static final int LAYOUT_APPFILTERINGSTATEVIEW = 9;

  private static final int LAYOUT_APPICONWITHNAMEVIEW = 10;

  private static final int LAYOUT_APPLISTGUIDEVIEW = 11;

  private static final int LAYOUT_APPMANAGEMENTACTIVITY = 12;

  private static final int LAYOUT_APPMANAGEMENTITEM = 13;

  private static final int LAYOUT_APPTRAFFICDETAILVIEW = 14;

  private static final int LAYOUT_APPTRAFFICUSAGEVIEW = 15;

  private static final int LAYOUT_APPUPDATEACTIVITY = 16;

  private static final int LAYOUT_APPUPDATEBOTTOMACTIONBAR = 17;

  private static final int LAYOUT_BADGEVIEW = 18;

  private static final int LAYOUT_BOTTOMACTIONBAR = 19;

  private static final int LAYOUT_BOTTOMSHEETMENUITEM = 20;

  private static final int LAYOUT_CARDVIEW = 21;

  private static final int LAYOUT_CHECKBOX = 22;

  private static final int LAYOUT_CHECKCIRCLE = 23;

  private static final int LAYOUT_CIRCLEINDICATOR = 24;

  private static final int LAYOUT_CONTACTACTIVITY = 25;

  private static final int LAYOUT_CONTACTITEM = 26;

  private static final int LAYOUT_DNSADDITEM = 27;

  private static final int LAYOUT_DNSCUSTOMACTIVITY = 28;

  private static final int LAYOUT_DNSITEM = 29;

  private static final int LAYOUT_DNSMENUDIALOG = 30;

  private static final int LAYOUT_DNSSETTINGSACTIVITY = 31;

  private static final int LAYOUT_EDITDIALOG = 32;

  private static final int LAYOUT_EDITTEXT = 33;

  private static final int LAYOUT_EDITTEXTSWITCHITEM = 34;

  private static final int LAYOUT_EMPTYBOTTOMSHEETDIALOG = 35;

  private static final int LAYOUT_EMPTYDIALOG = 36;

  private static final int LAYOUT_EXTERNALAPPNETWORKSETTINGSACTIVITY = 37;

  private static final int LAYOUT_EXTERNALFILTERDETAILACTIVITY = 38;

  private static final int LAYOUT_EXTERNALFILTERITEM = 39;

  private static final int LAYOUT_EXTERNALFILTERSETTINGACTIVITY = 40;

  private static final int LAYOUT_FEATURESWITCHVIEW = 41;

  private static final int LAYOUT_FILTERACTIVATIONITEMVIEW = 42;

  private static final int LAYOUT_FILTERDETAILACTIVITY = 43;

  private static final int LAYOUT_FILTERGROUPEMPTYVIEW = 44;

  private static final int LAYOUT_FILTERGROUPITEM = 45;

  private static final int LAYOUT_FILTERGROUPSETTINGACTIVITY = 46;

  private static final int LAYOUT_FILTERITEM = 47;

  private static final int LAYOUT_FILTERLISTCOMPILEDCOUNTVIEW = 48;

  private static final int LAYOUT_FILTERSETTINGACTIVITY = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0, so filter_update_activity is served by
   * internalGetViewDataBinding0. A renumbering that moved it to 51 would also require moving its
   * case into the second helper.
   */
  private static final int LAYOUT_FILTERUPDATEACTIVITY = 50;

  /**
   * (51 - 1) / 50 = 1, so this id opens the block served by internalGetViewDataBinding1, even
   * though its layout name shares the filter_update prefix with id 50.
   */
  private static final int LAYOUT_FILTERUPDATEBOTTOMACTIONBAR = 51;

  private static final int LAYOUT_FILTERUPDATEBUTTON = 52;

  /**
   * The numbering follows the layout names in sorted character order. filter_view gets 53 and
   * filtering_log_detail_activity gets 54 because '_' sorts before 'i' when "filter_" is compared
   * with "filteri".
   */
  private static final int LAYOUT_FILTERVIEW = 53;

  private static final int LAYOUT_FILTERINGLOGDETAILACTIVITY = 54;

  private static final int LAYOUT_FILTERINGLOGDETAILVIEW = 55;

  private static final int LAYOUT_FILTERINGLOGFILTERCUSTOMACTIVITY = 56;

  /**
   * The two dialog layouts differ only in the digit inside their names, and they get consecutive
   * ids 57 and 58.
   */
  private static final int LAYOUT_FILTERINGLOGFILTERDIALOG1 = 57;

  private static final int LAYOUT_FILTERINGLOGFILTERDIALOG2 = 58;

  private static final int LAYOUT_FILTERINGLOGFILTERITEMVIEW = 59;

  private static final int LAYOUT_FILTERINGLOGITEMMENUDIALOG = 60;

  private static final int LAYOUT_FILTERINGLOGLISTACTIVITY = 61;

  private static final int LAYOUT_FILTERINGNODEVIEW = 62;

  private static final int LAYOUT_FILTERINGPATHVIEW = 63;

  private static final int LAYOUT_FILTERINGSTATEBADGE = 64;

  private static final int LAYOUT_FILTERINGSTATEBADGECONTAINER = 65;

  private static final int LAYOUT_FILTERINGSTATEVIEW = 66;

  private static final int LAYOUT_FRAGMENTVIEW = 67;

  private static final int LAYOUT_GONEVIEWHOLDER = 68;

  private static final int LAYOUT_INQUIRYACTIVITY = 69;

  private static final int LAYOUT_INQUIRYTYPEDIALOG = 70;

  private static final int LAYOUT_INQUIRYTYPEVIEW = 71;

  private static final int LAYOUT_INTROACTIVITY = 72;

  private static final int LAYOUT_INTROBASEPAGE = 73;

  private static final int LAYOUT_INTROCERTIFICATEPAGE = 74;

  private static final int LAYOUT_INTROFRAGMENT = 75;

  private static final int LAYOUT_INTROPAGE = 76;

  private static final int LAYOUT_INTROPAGINGVIEW = 77;

  private static final int LAYOUT_INTROSTARTPAGE = 78;

  private static final int LAYOUT_ITEMCONFIGSWITCH = 79;

  private static final int LAYOUT_ITEMCONFIGVALUE = 80;

  private static final int LAYOUT_KEYVALUEVIEW = 81;

  private static final int LAYOUT_LICENSEACTIVITY = 82;

  private static final int LAYOUT_LICENSEINFOITEM = 83;

  private static final int LAYOUT_LICENSEINFOVIEW = 84;

  private static final int LAYOUT_LICENSESTATUSVIEW = 85;

  private static final int LAYOUT_LINEVIEW = 86;

  /**
   * Sorted order puts list_empty_view (87) before list_view (88), since after "list_" the letter
   * 'e' precedes 'v'.
   */
  private static final int LAYOUT_LISTEMPTYVIEW = 87;

  private static final int LAYOUT_LISTVIEW = 88;

  private static final int LAYOUT_LOGINACTIVITY = 89;

  private static final int LAYOUT_LOGITEM = 90;

  private static final int LAYOUT_LOGOFRAGMENT = 91;

  private static final int LAYOUT_LOGOITEM = 92;

  private static final int LAYOUT_MAINACTIONBAR = 93;

  private static final int LAYOUT_MAINACTIVITY = 94;

  private static final int LAYOUT_MAINMENUITEM = 95;

  private static final int LAYOUT_MAINTRAFFICAMOUNTVIEW = 96;

  private static final int LAYOUT_MENUBADGEITEM = 97;

  private static final int LAYOUT_MENUCATEGORYITEM = 98;

  private static final int LAYOUT_MENUDIVIDERITEM = 99;

  /**
   * Last id of the second block: (100 - 1) / 50 = 1, so network_log_activity is built in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_NETWORKLOGACTIVITY = 100;

  /**
   * (101 - 1) / 50 = 2, so network_log_item opens the third block, handled by
   * internalGetViewDataBinding2, while its neighbour network_log_activity at 100 stays in the
   * second.
   */
  private static final int LAYOUT_NETWORKLOGITEM = 101;

  private static final int LAYOUT_NETWORKLOGLISTACTIVITY = 102;

  private static final int LAYOUT_NETWORKLOGSENDACTIVITY = 103;

  private static final int LAYOUT_NOLICENSEVIEW = 104;

  private static final int LAYOUT_OVERSCROLLITEM = 105;

  private static final int LAYOUT_PADDINGITEM = 106;

  private static final int LAYOUT_PROGRESSBUTTON = 107;

  private static final int LAYOUT_RADIOBUTTON = 108;

  private static final int LAYOUT_RADIOTITLEVIEW = 109;

  /**
   * recycler_list_view (110) precedes recycler_view (111) because 'l' sorts before 'v' after
   * "recycler_".
   */
  private static final int LAYOUT_RECYCLERLISTVIEW = 110;

  private static final int LAYOUT_RECYCLERVIEW = 111;

  private static final int LAYOUT_RESOURCECLICKEDDIALOG = 112;

  private static final int LAYOUT_RESOURCECUSTOMACTIVITY = 113;

  private static final int LAYOUT_RESOURCECUSTOMEDITFRAGMENT = 114;

  private static final int LAYOUT_RESOURCECUSTOMLISTFRAGMENT = 115;

  private static final int LAYOUT_RESOURCEITEM = 116;

  private static final int LAYOUT_SEARCHVIEW = 117;

  private static final int LAYOUT_SETTINGAPPNETWORKITEM = 118;

  private static final int LAYOUT_SETTINGDIVIDERITEM = 119;

  private static final int LAYOUT_SETTINGITEM = 120;

  private static final int LAYOUT_SETTINGSECTIONITEM = 121;

  private static final int LAYOUT_SETTINGSWITCHITEM = 122;

  /**
   * settings_activity gets 123, after setting_switch_item at 122, because the '_' in "setting_"
   * sorts before the 's' in "settings".
   */
  private static final int LAYOUT_SETTINGSACTIVITY = 123;

  private static final int LAYOUT_SNACKBAR = 124;

  private static final int LAYOUT_SORTITEMVIEW = 125;

  private static final int LAYOUT_SORTSELECTDIALOG = 126;

  private static final int LAYOUT_SPINNER = 127;

  private static final int LAYOUT_STATUSACTIVITY = 128;

  private static final int LAYOUT_STATUSITEM = 129;

  private static final int LAYOUT_TITLETEXTVIEW = 130;

  private static final int LAYOUT_TOOLBARBASEACTIVITY = 131;

  private static final int LAYOUT_TOTALTRAFFICVIEW = 132;

  private static final int LAYOUT_TOTALTRAFFICVIEWITEM = 133;

  private static final int LAYOUT_TRAFFICAMOUNTVIEW = 134;

  private static final int LAYOUT_TRAFFICCARDCONTAINERVIEW = 135;

  private static final int LAYOUT_TRAFFICGRAPHVIEW = 136;

  private static final int LAYOUT_TRAFFICGRAPHVIEWITEM = 137;

  private static final int LAYOUT_TRAFFICGRAPHVIEWWRAPPER = 138;

  private static final int LAYOUT_TRAFFICITEM = 139;

  private static final int LAYOUT_TRAFFICLOGACTIVITY = 140;

  private static final int LAYOUT_TRAFFICLOGITEMVIEW = 141;

  private static final int LAYOUT_TRAFFICSCOPESPINNERSVIEW = 142;

  private static final int LAYOUT_UNDERLINETEXTVIEW = 143;

  private static final int LAYOUT_UNICORNFILTERUPDATEITEM = 144;

  private static final int LAYOUT_UNICORNSETTINGSACTIVITY = 145;

  private static final int LAYOUT_UPDATEICON = 146;

  private static final int LAYOUT_UPDATEITEM = 147;

  private static final int LAYOUT_UPDATEITEMVIEW = 148;

  private static final int LAYOUT_UPDATELISTACTIVITY = 149;

  /**
   * Last id of the third block: (150 - 1) / 50 = 2, so update_notification_view is built in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_UPDATENOTIFICATIONVIEW = 150;

  /**
   * (151 - 1) / 50 = 3, so the userscript layouts from here on are handled by
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_USERSCRIPTDETAILACTIVITY = 151;

  private static final int LAYOUT_USERSCRIPTENVACTIVITY = 152;

  private static final int LAYOUT_USERSCRIPTENVITEM = 153;

  private static final int LAYOUT_USERSCRIPTENVVIEW = 154;

  private static final int LAYOUT_USERSCRIPTFAVICONVIEW = 155;

  private static final int LAYOUT_USERSCRIPTHEADINGVIEW = 156;

  private static final int LAYOUT_USERSCRIPTINFOLINKVIEW = 157;

  private static final int LAYOUT_USERSCRIPTINFOTEXTVIEW = 158;

  private static final int LAYOUT_USERSCRIPTINFOVIEW = 159;

  private static final int LAYOUT_USERSCRIPTINSTALLDIALOG = 160;

  private static final int LAYOUT_USERSCRIPTITEM = 161;

  private static final int LAYOUT_USERSCRIPTITEMINFOVIEW = 162;

  private static final int LAYOUT_USERSCRIPTLISTACTIVITY = 163;

  private static final int LAYOUT_USERSCRIPTLISTFABSVIEW = 164;

  private static final int LAYOUT_USERSCRIPTUPDATEACTIVITY = 165;

  private static final int LAYOUT_USERSCRIPTUPDATEITEM = 166;

  private static final int LAYOUT_VIEWPAGER = 167;

  private static final int LAYOUT_VPNLOGACTIVITY = 168;

  private static final int LAYOUT_VPNLOGITEM = 169;

  private static final int LAYOUT_VPNONOFFBUTTON = 170;

  private static final int LAYOUT_VPNPOWERBUTTON = 171;

  private static final int LAYOUT_VPNSTATUSACTIVITY = 172;

  private static final int LAYOUT_VPNSTATUSITEM = 173;

  /**
   * Largest id: (174 - 1) / 50 = 3 still routes to the fourth helper. New ids up to 200 would also
   * give 3. Id 201 would give 4, which has no branch in getDataBinder and so would return null.
   */
  private static final int LAYOUT_WAITDIALOG = 174;

  /**
   * Keyed by R.layout resource id, valued by the internal ids above. The initial capacity of 174
   * equals the number of puts below, and a lookup for any resource id not put here yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(174);

  static {
    // Filled once when the class initializes. The value given for each layout must be the constant
    // whose case builds that layout's binding. If about_activity were put with LAYOUT_ALERTBAR, a
    // view tagged "layout/about_activity_0" would reach the alert_bar case and be rejected with
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.about_activity, LAYOUT_ABOUTACTIVITY);
    // Resource ids are whatever the R class holds. The table does not depend on their numeric
    // order, only on each one mapping to the right internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.activity_command_settings, LAYOUT_ACTIVITYCOMMANDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.activity_config, LAYOUT_ACTIVITYCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.alert_bar, LAYOUT_ALERTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.alert_dialog, LAYOUT_ALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.app_card_view, LAYOUT_APPCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.app_detail_activity, LAYOUT_APPDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.app_detail_view, LAYOUT_APPDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.app_filtering_state_view, LAYOUT_APPFILTERINGSTATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.app_icon_with_name_view, LAYOUT_APPICONWITHNAMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.app_list_guide_view, LAYOUT_APPLISTGUIDEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.app_management_activity, LAYOUT_APPMANAGEMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.app_management_item, LAYOUT_APPMANAGEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.app_traffic_detail_view, LAYOUT_APPTRAFFICDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.app_traffic_usage_view, LAYOUT_APPTRAFFICUSAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.app_update_activity, LAYOUT_APPUPDATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.app_update_bottom_action_bar, LAYOUT_APPUPDATEBOTTOMACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.badge_view, LAYOUT_BADGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.bottom_action_bar, LAYOUT_BOTTOMACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.bottom_sheet_menu_item, LAYOUT_BOTTOMSHEETMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.card_view, LAYOUT_CARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.check_box, LAYOUT_CHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.check_circle, LAYOUT_CHECKCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.circle_indicator, LAYOUT_CIRCLEINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.contact_activity, LAYOUT_CONTACTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.contact_item, LAYOUT_CONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.dns_add_item, LAYOUT_DNSADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.dns_custom_activity, LAYOUT_DNSCUSTOMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.dns_item, LAYOUT_DNSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.dns_menu_dialog, LAYOUT_DNSMENUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.dns_settings_activity, LAYOUT_DNSSETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.edit_dialog, LAYOUT_EDITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.edit_text, LAYOUT_EDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.edit_text_switch_item, LAYOUT_EDITTEXTSWITCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.empty_bottom_sheet_dialog, LAYOUT_EMPTYBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.empty_dialog, LAYOUT_EMPTYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.external_app_network_settings_activity, LAYOUT_EXTERNALAPPNETWORKSETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.external_filter_detail_activity, LAYOUT_EXTERNALFILTERDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.external_filter_item, LAYOUT_EXTERNALFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.external_filter_setting_activity, LAYOUT_EXTERNALFILTERSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.feature_switch_view, LAYOUT_FEATURESWITCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.filter_activation_item_view, LAYOUT_FILTERACTIVATIONITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.filter_detail_activity, LAYOUT_FILTERDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.filter_group_empty_view, LAYOUT_FILTERGROUPEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.filter_group_item, LAYOUT_FILTERGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.filter_group_setting_activity, LAYOUT_FILTERGROUPSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.filter_item, LAYOUT_FILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.filter_list_compiled_count_view, LAYOUT_FILTERLISTCOMPILEDCOUNTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.filter_setting_activity, LAYOUT_FILTERSETTINGACTIVITY);
    // filter_update_activity maps to 50, the last id whose (id - 1) / 50 is 0, so a view inflated
    // from it is built by the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.filter_update_activity, LAYOUT_FILTERUPDATEACTIVITY);
    // This layout maps to 51, so the same kind of call goes to the second helper instead, although
    // the resource comes right after the one above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.filter_update_bottom_action_bar, LAYOUT_FILTERUPDATEBOTTOMACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.filter_update_button, LAYOUT_FILTERUPDATEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.filter_view, LAYOUT_FILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.filtering_log_detail_activity, LAYOUT_FILTERINGLOGDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.filtering_log_detail_view, LAYOUT_FILTERINGLOGDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.filtering_log_filter_custom_activity, LAYOUT_FILTERINGLOGFILTERCUSTOMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.filtering_log_filter_dialog1, LAYOUT_FILTERINGLOGFILTERDIALOG1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.filtering_log_filter_dialog2, LAYOUT_FILTERINGLOGFILTERDIALOG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.filtering_log_filter_item_view, LAYOUT_FILTERINGLOGFILTERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.filtering_log_item_menu_dialog, LAYOUT_FILTERINGLOGITEMMENUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.filtering_log_list_activity, LAYOUT_FILTERINGLOGLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.filtering_node_view, LAYOUT_FILTERINGNODEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.filtering_path_view, LAYOUT_FILTERINGPATHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.filtering_state_badge, LAYOUT_FILTERINGSTATEBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.filtering_state_badge_container, LAYOUT_FILTERINGSTATEBADGECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.filtering_state_view, LAYOUT_FILTERINGSTATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.fragment_view, LAYOUT_FRAGMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.gone_view_holder, LAYOUT_GONEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.inquiry_activity, LAYOUT_INQUIRYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.inquiry_type_dialog, LAYOUT_INQUIRYTYPEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.inquiry_type_view, LAYOUT_INQUIRYTYPEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.intro_activity, LAYOUT_INTROACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.intro_base_page, LAYOUT_INTROBASEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.intro_certificate_page, LAYOUT_INTROCERTIFICATEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.intro_fragment, LAYOUT_INTROFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.intro_page, LAYOUT_INTROPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.intro_paging_view, LAYOUT_INTROPAGINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.intro_start_page, LAYOUT_INTROSTARTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.item_config_switch, LAYOUT_ITEMCONFIGSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.item_config_value, LAYOUT_ITEMCONFIGVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.key_value_view, LAYOUT_KEYVALUEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.license_activity, LAYOUT_LICENSEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.license_info_item, LAYOUT_LICENSEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.license_info_view, LAYOUT_LICENSEINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.license_status_view, LAYOUT_LICENSESTATUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.line_view, LAYOUT_LINEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.list_empty_view, LAYOUT_LISTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.list_view, LAYOUT_LISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.log_in_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.log_item, LAYOUT_LOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.logo_fragment, LAYOUT_LOGOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.logo_item, LAYOUT_LOGOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.main_action_bar, LAYOUT_MAINACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.main_menu_item, LAYOUT_MAINMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.main_traffic_amount_view, LAYOUT_MAINTRAFFICAMOUNTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.menu_badge_item, LAYOUT_MENUBADGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.menu_category_item, LAYOUT_MENUCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.menu_divider_item, LAYOUT_MENUDIVIDERITEM);
    // network_log_activity resolves to 100 here and is therefore still handled by the second
    // helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.network_log_activity, LAYOUT_NETWORKLOGACTIVITY);
    // network_log_item resolves to 101, the first id the third helper handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.network_log_item, LAYOUT_NETWORKLOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.network_log_list_activity, LAYOUT_NETWORKLOGLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.network_log_send_activity, LAYOUT_NETWORKLOGSENDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.no_license_view, LAYOUT_NOLICENSEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.over_scroll_item, LAYOUT_OVERSCROLLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.padding_item, LAYOUT_PADDINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.progress_button, LAYOUT_PROGRESSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.radio_button, LAYOUT_RADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.radio_title_view, LAYOUT_RADIOTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.recycler_list_view, LAYOUT_RECYCLERLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.recycler_view, LAYOUT_RECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.resource_clicked_dialog, LAYOUT_RESOURCECLICKEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.resource_custom_activity, LAYOUT_RESOURCECUSTOMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.resource_custom_edit_fragment, LAYOUT_RESOURCECUSTOMEDITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.resource_custom_list_fragment, LAYOUT_RESOURCECUSTOMLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.resource_item, LAYOUT_RESOURCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.search_view, LAYOUT_SEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.setting_app_network_item, LAYOUT_SETTINGAPPNETWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.setting_divider_item, LAYOUT_SETTINGDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.setting_item, LAYOUT_SETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.setting_section_item, LAYOUT_SETTINGSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.setting_switch_item, LAYOUT_SETTINGSWITCHITEM);
    // settings_activity and setting_item are distinct resources with distinct internal ids, 123
    // and 120.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.settings_activity, LAYOUT_SETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.snackbar, LAYOUT_SNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.sort_item_view, LAYOUT_SORTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.sort_select_dialog, LAYOUT_SORTSELECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.spinner, LAYOUT_SPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.status_activity, LAYOUT_STATUSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.status_item, LAYOUT_STATUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.title_text_view, LAYOUT_TITLETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.tool_bar_base_activity, LAYOUT_TOOLBARBASEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.total_traffic_view, LAYOUT_TOTALTRAFFICVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.total_traffic_view_item, LAYOUT_TOTALTRAFFICVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.traffic_amount_view, LAYOUT_TRAFFICAMOUNTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.traffic_card_container_view, LAYOUT_TRAFFICCARDCONTAINERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.traffic_graph_view, LAYOUT_TRAFFICGRAPHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.traffic_graph_view_item, LAYOUT_TRAFFICGRAPHVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.traffic_graph_view_wrapper, LAYOUT_TRAFFICGRAPHVIEWWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.traffic_item, LAYOUT_TRAFFICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.traffic_log_activity, LAYOUT_TRAFFICLOGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.traffic_log_item_view, LAYOUT_TRAFFICLOGITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.traffic_scope_spinners_view, LAYOUT_TRAFFICSCOPESPINNERSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.under_line_text_view, LAYOUT_UNDERLINETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.unicorn_filter_update_item, LAYOUT_UNICORNFILTERUPDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.unicorn_settings_activity, LAYOUT_UNICORNSETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.update_icon, LAYOUT_UPDATEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.update_item, LAYOUT_UPDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.update_item_view, LAYOUT_UPDATEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.update_list_activity, LAYOUT_UPDATELISTACTIVITY);
    // update_notification_view maps to 150, the final id of the third helper's range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.update_notification_view, LAYOUT_UPDATENOTIFICATIONVIEW);
    // userscript_detail_activity maps to 151, so userscript bindings are all built by the fourth
    // helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.userscript_detail_activity, LAYOUT_USERSCRIPTDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.userscript_env_activity, LAYOUT_USERSCRIPTENVACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.userscript_env_item, LAYOUT_USERSCRIPTENVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.userscript_env_view, LAYOUT_USERSCRIPTENVVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.userscript_favicon_view, LAYOUT_USERSCRIPTFAVICONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.userscript_heading_view, LAYOUT_USERSCRIPTHEADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.userscript_info_link_view, LAYOUT_USERSCRIPTINFOLINKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.userscript_info_text_view, LAYOUT_USERSCRIPTINFOTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.userscript_info_view, LAYOUT_USERSCRIPTINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.userscript_install_dialog, LAYOUT_USERSCRIPTINSTALLDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.userscript_item, LAYOUT_USERSCRIPTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.userscript_item_info_view, LAYOUT_USERSCRIPTITEMINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.userscript_list_activity, LAYOUT_USERSCRIPTLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.userscript_list_fabs_view, LAYOUT_USERSCRIPTLISTFABSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.userscript_update_activity, LAYOUT_USERSCRIPTUPDATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.userscript_update_item, LAYOUT_USERSCRIPTUPDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.view_pager, LAYOUT_VIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.vpn_log_activity, LAYOUT_VPNLOGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.vpn_log_item, LAYOUT_VPNLOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.vpn_on_off_button, LAYOUT_VPNONOFFBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.vpn_power_button, LAYOUT_VPNPOWERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.vpn_status_activity, LAYOUT_VPNSTATUSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.vpn_status_item, LAYOUT_VPNSTATUSITEM);
    // wait_dialog maps to 174, the largest internal id. This is also the count of entries, which
    // matches the array's initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.miletia.android.unicornpro.R.layout.wait_dialog, LAYOUT_WAITDIALOG);
  }

  /**
   * Builds the binding for internal ids 1 to 50. getDataBinder calls it only when (internalId - 1)
   * / 50 is 0 and only with a non-null tag. For each id the root view's tag must equal the exact
   * string "layout/<layout name>_0". A match constructs that layout's binding over the view, and
   * any other tag throws IllegalArgumentException naming the layout and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // Switching on the dense internal id rather than the resource id keeps each helper's cases
    // contiguous. That contiguity is what lets getDataBinder route by dividing by 50.
    switch(internalId) {
      // Id 1: (1 - 1) / 50 = 0 routes here. This is the first entry of every table in the class.
      case  LAYOUT_ABOUTACTIVITY: {
        // Calling equals on the literal rather than on tag means a non-String tag simply fails the
        // match instead of throwing ClassCastException. The text is compared exactly, including
        // case and the trailing _0.
        if ("layout/about_activity_0".equals(tag)) {
          return new AboutActivityBindingImpl(component, view);
        }
        // Reached only when a tag is present but different. For example, a view tagged
        // "layout/alert_bar_0" passed with R.layout.about_activity lands here. The message
        // concatenates the tag, so its toString text appears in the error.
        throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
      }
      // Id 2. Its required tag is also a key of InnerLayoutIdLookup, so
      // getLayoutId("layout/activity_command_settings_0") returns the resource id that sends a
      // view here.
      case  LAYOUT_ACTIVITYCOMMANDSETTINGS: {
        if ("layout/activity_command_settings_0".equals(tag)) {
          return new ActivityCommandSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_command_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIG: {
        if ("layout/activity_config_0".equals(tag)) {
          return new ActivityConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTBAR: {
        if ("layout/alert_bar_0".equals(tag)) {
          return new AlertBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDIALOG: {
        if ("layout/alert_dialog_0".equals(tag)) {
          return new AlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_APPCARDVIEW: {
        if ("layout/app_card_view_0".equals(tag)) {
          return new AppCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_card_view is invalid. Received: " + tag);
      }
      // app_detail_activity (7) and app_detail_view (8) have neighbouring cases. A view tagged for
      // one and passed with the other's layout id fails the equality check instead of being bound
      // with the wrong class.
      case  LAYOUT_APPDETAILACTIVITY: {
        if ("layout/app_detail_activity_0".equals(tag)) {
          return new AppDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_APPDETAILVIEW: {
        if ("layout/app_detail_view_0".equals(tag)) {
          return new AppDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_detail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_APPFILTERINGSTATEVIEW: {
        if ("layout/app_filtering_state_view_0".equals(tag)) {
          return new AppFilteringStateViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_filtering_state_view is invalid. Received: " + tag);
      }
      case  LAYOUT_APPICONWITHNAMEVIEW: {
        if ("layout/app_icon_with_name_view_0".equals(tag)) {
          return new AppIconWithNameViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_icon_with_name_view is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLISTGUIDEVIEW: {
        if ("layout/app_list_guide_view_0".equals(tag)) {
          return new AppListGuideViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_list_guide_view is invalid. Received: " + tag);
      }
      // Id 12, routed here because 11 / 50 = 0. Nothing beyond the tag is checked, so the view's
      // type and children are not examined in this method.
      case  LAYOUT_APPMANAGEMENTACTIVITY: {
        if ("layout/app_management_activity_0".equals(tag)) {
          return new AppManagementActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_management_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_APPMANAGEMENTITEM: {
        if ("layout/app_management_item_0".equals(tag)) {
          return new AppManagementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_management_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPTRAFFICDETAILVIEW: {
        if ("layout/app_traffic_detail_view_0".equals(tag)) {
          return new AppTrafficDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_traffic_detail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_APPTRAFFICUSAGEVIEW: {
        if ("layout/app_traffic_usage_view_0".equals(tag)) {
          return new AppTrafficUsageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_traffic_usage_view is invalid. Received: " + tag);
      }
      case  LAYOUT_APPUPDATEACTIVITY: {
        if ("layout/app_update_activity_0".equals(tag)) {
          return new AppUpdateActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_update_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_APPUPDATEBOTTOMACTIONBAR: {
        if ("layout/app_update_bottom_action_bar_0".equals(tag)) {
          return new AppUpdateBottomActionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_update_bottom_action_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_BADGEVIEW: {
        if ("layout/badge_view_0".equals(tag)) {
          return new BadgeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for badge_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMACTIONBAR: {
        if ("layout/bottom_action_bar_0".equals(tag)) {
          return new BottomActionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_action_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETMENUITEM: {
        if ("layout/bottom_sheet_menu_item_0".equals(tag)) {
          return new BottomSheetMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_menu_item is invalid. Received: " + tag);
      }
      // Id 21. The component argument is handed to the constructor exactly as getDataBinder
      // received it; this method neither reads nor replaces it.
      case  LAYOUT_CARDVIEW: {
        if ("layout/card_view_0".equals(tag)) {
          return new CardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_view is invalid. Received: " + tag);
      }
      // Id 22, check_box. Its tag is "layout/check_box_0", so a view whose tag holds any other
      // text, such as a plain layout name, is rejected below.
      case  LAYOUT_CHECKBOX: {
        if ("layout/check_box_0".equals(tag)) {
          return new CheckBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_box is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKCIRCLE: {
        if ("layout/check_circle_0".equals(tag)) {
          return new CheckCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCLEINDICATOR: {
        if ("layout/circle_indicator_0".equals(tag)) {
          return new CircleIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circle_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTACTIVITY: {
        if ("layout/contact_activity_0".equals(tag)) {
          return new ContactActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTITEM: {
        if ("layout/contact_item_0".equals(tag)) {
          return new ContactItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_item is invalid. Received: " + tag);
      }
      // The dns layouts occupy ids 27 to 31. All five fall inside the first block, so their tags
      // are all checked by this switch.
      case  LAYOUT_DNSADDITEM: {
        if ("layout/dns_add_item_0".equals(tag)) {
          return new DnsAddItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dns_add_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DNSCUSTOMACTIVITY: {
        if ("layout/dns_custom_activity_0".equals(tag)) {
          return new DnsCustomActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dns_custom_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DNSITEM: {
        if ("layout/dns_item_0".equals(tag)) {
          return new DnsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dns_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DNSMENUDIALOG: {
        if ("layout/dns_menu_dialog_0".equals(tag)) {
          return new DnsMenuDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dns_menu_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DNSSETTINGSACTIVITY: {
        if ("layout/dns_settings_activity_0".equals(tag)) {
          return new DnsSettingsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dns_settings_activity is invalid. Received: " + tag);
      }
      // Id 32, edit_dialog. The view passed in becomes the root of the new binding; this method
      // keeps no reference to it afterwards.
      case  LAYOUT_EDITDIALOG: {
        if ("layout/edit_dialog_0".equals(tag)) {
          return new EditDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_dialog is invalid. Received: " + tag);
      }
      // Id 33, edit_text. Its case is distinct from edit_text_switch_item at 34, even though one
      // name is a prefix of the other, because equals compares whole strings.
      case  LAYOUT_EDITTEXT: {
        if ("layout/edit_text_0".equals(tag)) {
          return new EditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITTEXTSWITCHITEM: {
        if ("layout/edit_text_switch_item_0".equals(tag)) {
          return new EditTextSwitchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_text_switch_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYBOTTOMSHEETDIALOG: {
        if ("layout/empty_bottom_sheet_dialog_0".equals(tag)) {
          return new EmptyBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // Id 36. empty_dialog and empty_bottom_sheet_dialog (35) are separate layouts. The tag of
      // one never passes the check for the other.
      case  LAYOUT_EMPTYDIALOG: {
        if ("layout/empty_dialog_0".equals(tag)) {
          return new EmptyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_EXTERNALAPPNETWORKSETTINGSACTIVITY: {
        if ("layout/external_app_network_settings_activity_0".equals(tag)) {
          return new ExternalAppNetworkSettingsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for external_app_network_settings_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EXTERNALFILTERDETAILACTIVITY: {
        if ("layout/external_filter_detail_activity_0".equals(tag)) {
          return new ExternalFilterDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for external_filter_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EXTERNALFILTERITEM: {
        if ("layout/external_filter_item_0".equals(tag)) {
          return new ExternalFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for external_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXTERNALFILTERSETTINGACTIVITY: {
        if ("layout/external_filter_setting_activity_0".equals(tag)) {
          return new ExternalFilterSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for external_filter_setting_activity is invalid. Received: " + tag);
      }
      // Id 41, feature_switch_view, reached when (41 - 1) / 50 = 0. A tag mismatch raises the
      // exception two lines down rather than falling through to the next case.
      case  LAYOUT_FEATURESWITCHVIEW: {
        if ("layout/feature_switch_view_0".equals(tag)) {
          return new FeatureSwitchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feature_switch_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERACTIVATIONITEMVIEW: {
        if ("layout/filter_activation_item_view_0".equals(tag)) {
          return new FilterActivationItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_activation_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERDETAILACTIVITY: {
        if ("layout/filter_detail_activity_0".equals(tag)) {
          return new FilterDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERGROUPEMPTYVIEW: {
        if ("layout/filter_group_empty_view_0".equals(tag)) {
          return new FilterGroupEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_group_empty_view is invalid. Received: " + tag);
      }
      // Id 45. Each case ends by returning or throwing, so no case falls through into the next
      // one.
      case  LAYOUT_FILTERGROUPITEM: {
        if ("layout/filter_group_item_0".equals(tag)) {
          return new FilterGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERGROUPSETTINGACTIVITY: {
        if ("layout/filter_group_setting_activity_0".equals(tag)) {
          return new FilterGroupSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_group_setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERITEM: {
        if ("layout/filter_item_0".equals(tag)) {
          return new FilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERLISTCOMPILEDCOUNTVIEW: {
        if ("layout/filter_list_compiled_count_view_0".equals(tag)) {
          return new FilterListCompiledCountViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_list_compiled_count_view is invalid. Received: " + tag);
      }
      // Id 49, one below the end of the block. Adding a layout that sorts before this one would
      // renumber it and every later layout, and the case must move with its constant.
      case  LAYOUT_FILTERSETTINGACTIVITY: {
        if ("layout/filter_setting_activity_0".equals(tag)) {
          return new FilterSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_setting_activity is invalid. Received: " + tag);
      }
      // Id 50, the highest this helper handles: (50 - 1) / 50 = 0.
      case  LAYOUT_FILTERUPDATEACTIVITY: {
        if ("layout/filter_update_activity_0".equals(tag)) {
          return new FilterUpdateActivityBindingImpl(component, view);
        }
        // Thrown for a mismatched tag on the last case of the first block. The resulting message
        // has the same shape as for any other layout: the layout name, then the received tag.
        throw new IllegalArgumentException("The tag for filter_update_activity is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, which sends only ids 1 to 50 here, each of which has a
    // case that returns or throws. An id outside that range would leave the switch and yield null.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, chosen by getDataBinder when (internalId - 1) /
   * 50 is 1. Each case works like the first helper's: an exact match on the "layout/<name>_0" tag
   * constructs the binding, and anything else throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    // The cases here run from LAYOUT_FILTERUPDATEBOTTOMACTIONBAR (51) to LAYOUT_NETWORKLOGACTIVITY
    // (100), in the same sorted order as the constants.
    switch(internalId) {
      // Id 51, the lowest in this helper: (51 - 1) / 50 = 1. filter_update_bottom_action_bar
      // shares the filter_update prefix with id 50, yet lands here rather than in the first helper
      // purely because of its number.
      case  LAYOUT_FILTERUPDATEBOTTOMACTIONBAR: {
        // The tag must still be this bar's own text. A view tagged
        // "layout/filter_update_activity_0" that is sent with this layout id fails here instead of
        // being bound as the activity.
        if ("layout/filter_update_bottom_action_bar_0".equals(tag)) {
          return new FilterUpdateBottomActionBarBindingImpl(component, view);
        }
        // The message names the layout whose case was selected, which follows from layoutId, and
        // then the tag actually found on the view, so a mismatch shows both sides.
        throw new IllegalArgumentException("The tag for filter_update_bottom_action_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERUPDATEBUTTON: {
        if ("layout/filter_update_button_0".equals(tag)) {
          return new FilterUpdateButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_update_button is invalid. Received: " + tag);
      }
      // Id 53, routed here because 52 / 50 = 1. The constructed binding is returned directly to
      // getDataBinder and from there to its caller.
      case  LAYOUT_FILTERVIEW: {
        if ("layout/filter_view_0".equals(tag)) {
          return new FilterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERINGLOGDETAILACTIVITY: {
        if ("layout/filtering_log_detail_activity_0".equals(tag)) {
          return new FilteringLogDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filtering_log_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERINGLOGDETAILVIEW: {
        if ("layout/filtering_log_detail_view_0".equals(tag)) {
          return new FilteringLogDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filtering_log_detail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERINGLOGFILTERCUSTOMACTIVITY: {
        if ("layout/filtering_log_filter_custom_activity_0".equals(tag)) {
          return new FilteringLogFilterCustomActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filtering_log_filter_custom_activity is invalid. Received: " + tag);
      }
      // filtering_log_filter_dialog1 and filtering_log_filter_dialog2 are separate layouts with
      // separate binding classes. Their tags differ only in the digit before the _0 suffix, so one
      // dialog's view cannot pass the other's check.
      case  LAYOUT_FILTERINGLOGFILTERDIALOG1: {
        if ("layout/filtering_log_filter_dialog1_0".equals(tag)) {
          return new FilteringLogFilterDialog1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filtering_log_filter_dialog1 is invalid. Received: " + tag);
      }
      // Id 58, the second of the two dialog layouts, matched only by its own tag containing
      // dialog2.
      case  LAYOUT_FILTERINGLOGFILTERDIALOG2: {
        if ("layout/filtering_log_filter_dialog2_0".equals(tag)) {
          return new FilteringLogFilterDialog2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filtering_log_filter_dialog2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERINGLOGFILTERITEMVIEW: {
        if ("layout/filtering_log_filter_item_view_0".equals(tag)) {
          return new FilteringLogFilterItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filtering_log_filter_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERINGLOGITEMMENUDIALOG: {
        if ("layout/filtering_log_item_menu_dialog_0".equals(tag)) {
          return new FilteringLogItemMenuDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filtering_log_item_menu_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERINGLOGLISTACTIVITY: {
        if ("layout/filtering_log_list_activity_0".equals(tag)) {
          return new FilteringLogListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filtering_log_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERINGNODEVIEW: {
        if ("layout/filtering_node_view_0".equals(tag)) {
          return new FilteringNodeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filtering_node_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERINGPATHVIEW: {
        if ("layout/filtering_path_view_0".equals(tag)) {
          return new FilteringPathViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filtering_path_view is invalid. Received: " + tag);
      }
      // filtering_state_badge (64) and filtering_state_badge_container (65) are matched as whole
      // strings, so the shorter tag is not accepted as a prefix of the longer one or the reverse.
      case  LAYOUT_FILTERINGSTATEBADGE: {
        if ("layout/filtering_state_badge_0".equals(tag)) {
          return new FilteringStateBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filtering_state_badge is invalid. Received: " + tag);
      }
      // Id 65. The container layout has its own binding class, distinct from the single badge one
      // above.
      case  LAYOUT_FILTERINGSTATEBADGECONTAINER: {
        if ("layout/filtering_state_badge_container_0".equals(tag)) {
          return new FilteringStateBadgeContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filtering_state_badge_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERINGSTATEVIEW: {
        if ("layout/filtering_state_view_0".equals(tag)) {
          return new FilteringStateViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filtering_state_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEW: {
        if ("layout/fragment_view_0".equals(tag)) {
          return new FragmentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view is invalid. Received: " + tag);
      }
      // Id 68, gone_view_holder. As in every case, only the tag decides; this method makes no
      // other check on the view.
      case  LAYOUT_GONEVIEWHOLDER: {
        if ("layout/gone_view_holder_0".equals(tag)) {
          return new GoneViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gone_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_INQUIRYACTIVITY: {
        if ("layout/inquiry_activity_0".equals(tag)) {
          return new InquiryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inquiry_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_INQUIRYTYPEDIALOG: {
        if ("layout/inquiry_type_dialog_0".equals(tag)) {
          return new InquiryTypeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inquiry_type_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_INQUIRYTYPEVIEW: {
        if ("layout/inquiry_type_view_0".equals(tag)) {
          return new InquiryTypeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inquiry_type_view is invalid. Received: " + tag);
      }
      // The intro_* layouts take ids 72 to 78. All of them fall between 51 and 100, so this helper
      // handles the whole group.
      case  LAYOUT_INTROACTIVITY: {
        if ("layout/intro_activity_0".equals(tag)) {
          return new IntroActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_INTROBASEPAGE: {
        if ("layout/intro_base_page_0".equals(tag)) {
          return new IntroBasePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_base_page is invalid. Received: " + tag);
      }
      case  LAYOUT_INTROCERTIFICATEPAGE: {
        if ("layout/intro_certificate_page_0".equals(tag)) {
          return new IntroCertificatePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_certificate_page is invalid. Received: " + tag);
      }
      case  LAYOUT_INTROFRAGMENT: {
        if ("layout/intro_fragment_0".equals(tag)) {
          return new IntroFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INTROPAGE: {
        if ("layout/intro_page_0".equals(tag)) {
          return new IntroPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_page is invalid. Received: " + tag);
      }
      case  LAYOUT_INTROPAGINGVIEW: {
        if ("layout/intro_paging_view_0".equals(tag)) {
          return new IntroPagingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_paging_view is invalid. Received: " + tag);
      }
      case  LAYOUT_INTROSTARTPAGE: {
        if ("layout/intro_start_page_0".equals(tag)) {
          return new IntroStartPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_start_page is invalid. Received: " + tag);
      }
      // item_config_switch (79) and item_config_value (80) share a prefix but have distinct tags
      // and binding classes.
      case  LAYOUT_ITEMCONFIGSWITCH: {
        if ("layout/item_config_switch_0".equals(tag)) {
          return new ItemConfigSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_config_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIGVALUE: {
        if ("layout/item_config_value_0".equals(tag)) {
          return new ItemConfigValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_config_value is invalid. Received: " + tag);
      }
      case  LAYOUT_KEYVALUEVIEW: {
        if ("layout/key_value_view_0".equals(tag)) {
          return new KeyValueViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for key_value_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LICENSEACTIVITY: {
        if ("layout/license_activity_0".equals(tag)) {
          return new LicenseActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for license_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LICENSEINFOITEM: {
        if ("layout/license_info_item_0".equals(tag)) {
          return new LicenseInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for license_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LICENSEINFOVIEW: {
        if ("layout/license_info_view_0".equals(tag)) {
          return new LicenseInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for license_info_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LICENSESTATUSVIEW: {
        if ("layout/license_status_view_0".equals(tag)) {
          return new LicenseStatusViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for license_status_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LINEVIEW: {
        if ("layout/line_view_0".equals(tag)) {
          return new LineViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for line_view is invalid. Received: " + tag);
      }
      // list_empty_view is 87, one below list_view, because of the sorted naming. Each has its own
      // case and tag.
      case  LAYOUT_LISTEMPTYVIEW: {
        if ("layout/list_empty_view_0".equals(tag)) {
          return new ListEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_empty_view is invalid. Received: " + tag);
      }
      // Id 88. The tag "layout/list_view_0" is checked exactly, so "layout/list_empty_view_0"
      // fails here.
      case  LAYOUT_LISTVIEW: {
        if ("layout/list_view_0".equals(tag)) {
          return new ListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_view is invalid. Received: " + tag);
      }
      // log_in_activity (89), log_item (90), logo_fragment (91) and logo_item (92) have similar
      // names but four distinct tags, each matched only by its own case.
      case  LAYOUT_LOGINACTIVITY: {
        if ("layout/log_in_activity_0".equals(tag)) {
          return new LogInActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for log_in_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGITEM: {
        if ("layout/log_item_0".equals(tag)) {
          return new LogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for log_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGOFRAGMENT: {
        if ("layout/logo_fragment_0".equals(tag)) {
          return new LogoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logo_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGOITEM: {
        if ("layout/logo_item_0".equals(tag)) {
          return new LogoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIONBAR: {
        if ("layout/main_action_bar_0".equals(tag)) {
          return new MainActionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_action_bar is invalid. Received: " + tag);
      }
      // Id 94, main_activity: (94 - 1) / 50 = 1.
      case  LAYOUT_MAINACTIVITY: {
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINMENUITEM: {
        if ("layout/main_menu_item_0".equals(tag)) {
          return new MainMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTRAFFICAMOUNTVIEW: {
        if ("layout/main_traffic_amount_view_0".equals(tag)) {
          return new MainTrafficAmountViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_traffic_amount_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUBADGEITEM: {
        if ("layout/menu_badge_item_0".equals(tag)) {
          return new MenuBadgeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_badge_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUCATEGORYITEM: {
        if ("layout/menu_category_item_0".equals(tag)) {
          return new MenuCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUDIVIDERITEM: {
        if ("layout/menu_divider_item_0".equals(tag)) {
          return new MenuDividerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_divider_item is invalid. Received: " + tag);
      }
      // Id 100, the top of this helper's range: (100 - 1) / 50 = 1. network_log_item at 101 is
      // handled by the next helper.
      case  LAYOUT_NETWORKLOGACTIVITY: {
        if ("layout/network_log_activity_0".equals(tag)) {
          return new NetworkLogActivityBindingImpl(component, view);
        }
        // Thrown when a view passed with R.layout.network_log_activity carries another layout's
        // tag. The message shows the tag received.
        throw new IllegalArgumentException("The tag for network_log_activity is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, which passes only ids 51 to 100 here, all covered by
    // cases that return or throw.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 150, chosen by getDataBinder when (internalId - 1)
   * / 50 is 2, using the same tag check and exception as the other helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // The cases here run from LAYOUT_NETWORKLOGITEM (101) to LAYOUT_UPDATENOTIFICATIONVIEW (150).
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2. This is the first case of the third block, although its layout
      // name continues the network_log group begun at 100.
      case  LAYOUT_NETWORKLOGITEM: {
        if ("layout/network_log_item_0".equals(tag)) {
          return new NetworkLogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for network_log_item is invalid. Received: " + tag);
      }
      // Id 102, network_log_list_activity. Its tag differs from network_log_activity's, which is
      // checked in the previous helper.
      case  LAYOUT_NETWORKLOGLISTACTIVITY: {
        if ("layout/network_log_list_activity_0".equals(tag)) {
          return new NetworkLogListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for network_log_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NETWORKLOGSENDACTIVITY: {
        if ("layout/network_log_send_activity_0".equals(tag)) {
          return new NetworkLogSendActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for network_log_send_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NOLICENSEVIEW: {
        if ("layout/no_license_view_0".equals(tag)) {
          return new NoLicenseViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_license_view is invalid. Received: " + tag);
      }
      case  LAYOUT_OVERSCROLLITEM: {
        if ("layout/over_scroll_item_0".equals(tag)) {
          return new OverScrollItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for over_scroll_item is invalid. Received: " + tag);
      }
      // Id 106, padding_item. Its binding is built over whatever root view carries the
      // "layout/padding_item_0" tag.
      case  LAYOUT_PADDINGITEM: {
        if ("layout/padding_item_0".equals(tag)) {
          return new PaddingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for padding_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSBUTTON: {
        if ("layout/progress_button_0".equals(tag)) {
          return new ProgressButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_button is invalid. Received: " + tag);
      }
      case  LAYOUT_RADIOBUTTON: {
        if ("layout/radio_button_0".equals(tag)) {
          return new RadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for radio_button is invalid. Received: " + tag);
      }
      case  LAYOUT_RADIOTITLEVIEW: {
        if ("layout/radio_title_view_0".equals(tag)) {
          return new RadioTitleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for radio_title_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERLISTVIEW: {
        if ("layout/recycler_list_view_0".equals(tag)) {
          return new RecyclerListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_list_view is invalid. Received: " + tag);
      }
      // recycler_view (111) follows recycler_list_view (110). The two tags differ after
      // "recycler_", so neither can pass the other's check.
      case  LAYOUT_RECYCLERVIEW: {
        if ("layout/recycler_view_0".equals(tag)) {
          return new RecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RESOURCECLICKEDDIALOG: {
        if ("layout/resource_clicked_dialog_0".equals(tag)) {
          return new ResourceClickedDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for resource_clicked_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_RESOURCECUSTOMACTIVITY: {
        if ("layout/resource_custom_activity_0".equals(tag)) {
          return new ResourceCustomActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for resource_custom_activity is invalid. Received: " + tag);
      }
      // The two resource_custom_* fragment layouts, 114 and 115, differ in the word before
      // "_fragment", and each has its own binding class.
      case  LAYOUT_RESOURCECUSTOMEDITFRAGMENT: {
        if ("layout/resource_custom_edit_fragment_0".equals(tag)) {
          return new ResourceCustomEditFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for resource_custom_edit_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RESOURCECUSTOMLISTFRAGMENT: {
        if ("layout/resource_custom_list_fragment_0".equals(tag)) {
          return new ResourceCustomListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for resource_custom_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RESOURCEITEM: {
        if ("layout/resource_item_0".equals(tag)) {
          return new ResourceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for resource_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHVIEW: {
        if ("layout/search_view_0".equals(tag)) {
          return new SearchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGAPPNETWORKITEM: {
        if ("layout/setting_app_network_item_0".equals(tag)) {
          return new SettingAppNetworkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_app_network_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGDIVIDERITEM: {
        if ("layout/setting_divider_item_0".equals(tag)) {
          return new SettingDividerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_divider_item is invalid. Received: " + tag);
      }
      // Id 120, setting_item. It is distinct from setting_section_item (121) and
      // setting_switch_item (122), which have their own cases.
      case  LAYOUT_SETTINGITEM: {
        if ("layout/setting_item_0".equals(tag)) {
          return new SettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSECTIONITEM: {
        if ("layout/setting_section_item_0".equals(tag)) {
          return new SettingSectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_section_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSWITCHITEM: {
        if ("layout/setting_switch_item_0".equals(tag)) {
          return new SettingSwitchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_switch_item is invalid. Received: " + tag);
      }
      // Id 123, settings_activity. Its name differs from the setting_* layouts only by the letter
      // s before the underscore.
      case  LAYOUT_SETTINGSACTIVITY: {
        // The tag must be "layout/settings_activity_0" exactly; "layout/setting_item_0" or a tag
        // without the s fails.
        if ("layout/settings_activity_0".equals(tag)) {
          return new SettingsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
      }
      // Id 124, snackbar. Even a one-word layout name is wrapped in the same "layout/" prefix and
      // "_0" suffix.
      case  LAYOUT_SNACKBAR: {
        if ("layout/snackbar_0".equals(tag)) {
          return new SnackbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snackbar is invalid. Received: " + tag);
      }
      case  LAYOUT_SORTITEMVIEW: {
        if ("layout/sort_item_view_0".equals(tag)) {
          return new SortItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sort_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SORTSELECTDIALOG: {
        if ("layout/sort_select_dialog_0".equals(tag)) {
          return new SortSelectDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sort_select_dialog is invalid. Received: " + tag);
      }
      // Id 127, spinner. Like the other cases, it accepts no other tag, so a spinner view inflated
      // from a different layout is rejected here.
      case  LAYOUT_SPINNER: {
        if ("layout/spinner_0".equals(tag)) {
          return new SpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_STATUSACTIVITY: {
        if ("layout/status_activity_0".equals(tag)) {
          return new StatusActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for status_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_STATUSITEM: {
        if ("layout/status_item_0".equals(tag)) {
          return new StatusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for status_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLETEXTVIEW: {
        if ("layout/title_text_view_0".equals(tag)) {
          return new TitleTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_text_view is invalid. Received: " + tag);
      }
      // Id 131, tool_bar_base_activity: (131 - 1) / 50 = 2.
      case  LAYOUT_TOOLBARBASEACTIVITY: {
        if ("layout/tool_bar_base_activity_0".equals(tag)) {
          return new ToolBarBaseActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar_base_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TOTALTRAFFICVIEW: {
        if ("layout/total_traffic_view_0".equals(tag)) {
          return new TotalTrafficViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for total_traffic_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TOTALTRAFFICVIEWITEM: {
        if ("layout/total_traffic_view_item_0".equals(tag)) {
          return new TotalTrafficViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for total_traffic_view_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAFFICAMOUNTVIEW: {
        if ("layout/traffic_amount_view_0".equals(tag)) {
          return new TrafficAmountViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for traffic_amount_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAFFICCARDCONTAINERVIEW: {
        if ("layout/traffic_card_container_view_0".equals(tag)) {
          return new TrafficCardContainerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for traffic_card_container_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAFFICGRAPHVIEW: {
        if ("layout/traffic_graph_view_0".equals(tag)) {
          return new TrafficGraphViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for traffic_graph_view is invalid. Received: " + tag);
      }
      // traffic_graph_view_item (137) and traffic_graph_view_wrapper (138) both extend the
      // traffic_graph_view name (136). All three are separate cases with separate tags.
      case  LAYOUT_TRAFFICGRAPHVIEWITEM: {
        if ("layout/traffic_graph_view_item_0".equals(tag)) {
          return new TrafficGraphViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for traffic_graph_view_item is invalid. Received: " + tag);
      }
      // Id 138. A view tagged "layout/traffic_graph_view_0" that is sent with this layout id is
      // rejected by the check below.
      case  LAYOUT_TRAFFICGRAPHVIEWWRAPPER: {
        if ("layout/traffic_graph_view_wrapper_0".equals(tag)) {
          return new TrafficGraphViewWrapperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for traffic_graph_view_wrapper is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAFFICITEM: {
        if ("layout/traffic_item_0".equals(tag)) {
          return new TrafficItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for traffic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAFFICLOGACTIVITY: {
        if ("layout/traffic_log_activity_0".equals(tag)) {
          return new TrafficLogActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for traffic_log_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAFFICLOGITEMVIEW: {
        if ("layout/traffic_log_item_view_0".equals(tag)) {
          return new TrafficLogItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for traffic_log_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAFFICSCOPESPINNERSVIEW: {
        if ("layout/traffic_scope_spinners_view_0".equals(tag)) {
          return new TrafficScopeSpinnersViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for traffic_scope_spinners_view is invalid. Received: " + tag);
      }
      case  LAYOUT_UNDERLINETEXTVIEW: {
        if ("layout/under_line_text_view_0".equals(tag)) {
          return new UnderLineTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for under_line_text_view is invalid. Received: " + tag);
      }
      case  LAYOUT_UNICORNFILTERUPDATEITEM: {
        if ("layout/unicorn_filter_update_item_0".equals(tag)) {
          return new UnicornFilterUpdateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unicorn_filter_update_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UNICORNSETTINGSACTIVITY: {
        if ("layout/unicorn_settings_activity_0".equals(tag)) {
          return new UnicornSettingsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unicorn_settings_activity is invalid. Received: " + tag);
      }
      // Id 146, update_icon. The update_* layouts from 146 to 150 are the last five cases of this
      // helper.
      case  LAYOUT_UPDATEICON: {
        if ("layout/update_icon_0".equals(tag)) {
          return new UpdateIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEITEM: {
        if ("layout/update_item_0".equals(tag)) {
          return new UpdateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEITEMVIEW: {
        if ("layout/update_item_view_0".equals(tag)) {
          return new UpdateItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATELISTACTIVITY: {
        if ("layout/update_list_activity_0".equals(tag)) {
          return new UpdateListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_list_activity is invalid. Received: " + tag);
      }
      // Id 150, the highest this helper handles: (150 - 1) / 50 = 2.
      case  LAYOUT_UPDATENOTIFICATIONVIEW: {
        if ("layout/update_notification_view_0".equals(tag)) {
          return new UpdateNotificationViewBindingImpl(component, view);
        }
        // Thrown for a mismatched tag on the last case of the third block.
        throw new IllegalArgumentException("The tag for update_notification_view is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, which passes only ids 101 to 150 here, all covered by
    // cases that return or throw.
    return null;
  }

  /**
   * Builds the binding for internal ids 151 to 174, chosen by getDataBinder when (internalId - 1)
   * / 50 is 3. This block is only partly filled: 24 ids instead of 50.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    // The cases here run from LAYOUT_USERSCRIPTDETAILACTIVITY (151) to LAYOUT_WAITDIALOG (174).
    switch(internalId) {
      // Id 151: (151 - 1) / 50 = 3. This opens the fourth block with the first of the userscript
      // layouts.
      case  LAYOUT_USERSCRIPTDETAILACTIVITY: {
        if ("layout/userscript_detail_activity_0".equals(tag)) {
          return new UserscriptDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for userscript_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSCRIPTENVACTIVITY: {
        if ("layout/userscript_env_activity_0".equals(tag)) {
          return new UserscriptEnvActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for userscript_env_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSCRIPTENVITEM: {
        if ("layout/userscript_env_item_0".equals(tag)) {
          return new UserscriptEnvItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for userscript_env_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSCRIPTENVVIEW: {
        if ("layout/userscript_env_view_0".equals(tag)) {
          return new UserscriptEnvViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for userscript_env_view is invalid. Received: " + tag);
      }
      // Id 155, userscript_favicon_view. Only the tag text is compared; the view's class is not
      // checked.
      case  LAYOUT_USERSCRIPTFAVICONVIEW: {
        if ("layout/userscript_favicon_view_0".equals(tag)) {
          return new UserscriptFaviconViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for userscript_favicon_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSCRIPTHEADINGVIEW: {
        if ("layout/userscript_heading_view_0".equals(tag)) {
          return new UserscriptHeadingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for userscript_heading_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSCRIPTINFOLINKVIEW: {
        if ("layout/userscript_info_link_view_0".equals(tag)) {
          return new UserscriptInfoLinkViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for userscript_info_link_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSCRIPTINFOTEXTVIEW: {
        if ("layout/userscript_info_text_view_0".equals(tag)) {
          return new UserscriptInfoTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for userscript_info_text_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSCRIPTINFOVIEW: {
        if ("layout/userscript_info_view_0".equals(tag)) {
          return new UserscriptInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for userscript_info_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSCRIPTINSTALLDIALOG: {
        if ("layout/userscript_install_dialog_0".equals(tag)) {
          return new UserscriptInstallDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for userscript_install_dialog is invalid. Received: " + tag);
      }
      // userscript_item (161) and userscript_item_info_view (162) are distinct layouts. The
      // shorter tag does not satisfy the longer one's check.
      case  LAYOUT_USERSCRIPTITEM: {
        if ("layout/userscript_item_0".equals(tag)) {
          return new UserscriptItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for userscript_item is invalid. Received: " + tag);
      }
      // Id 162. Its tag extends userscript_item's with "_info_view", and only that full string
      // passes.
      case  LAYOUT_USERSCRIPTITEMINFOVIEW: {
        if ("layout/userscript_item_info_view_0".equals(tag)) {
          return new UserscriptItemInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for userscript_item_info_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSCRIPTLISTACTIVITY: {
        if ("layout/userscript_list_activity_0".equals(tag)) {
          return new UserscriptListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for userscript_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSCRIPTLISTFABSVIEW: {
        if ("layout/userscript_list_fabs_view_0".equals(tag)) {
          return new UserscriptListFabsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for userscript_list_fabs_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSCRIPTUPDATEACTIVITY: {
        if ("layout/userscript_update_activity_0".equals(tag)) {
          return new UserscriptUpdateActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for userscript_update_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSCRIPTUPDATEITEM: {
        if ("layout/userscript_update_item_0".equals(tag)) {
          return new UserscriptUpdateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for userscript_update_item is invalid. Received: " + tag);
      }
      // Id 167, view_pager, sorted between the userscript and vpn layouts.
      case  LAYOUT_VIEWPAGER: {
        if ("layout/view_pager_0".equals(tag)) {
          return new ViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_VPNLOGACTIVITY: {
        if ("layout/vpn_log_activity_0".equals(tag)) {
          return new VpnLogActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vpn_log_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VPNLOGITEM: {
        if ("layout/vpn_log_item_0".equals(tag)) {
          return new VpnLogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vpn_log_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VPNONOFFBUTTON: {
        if ("layout/vpn_on_off_button_0".equals(tag)) {
          return new VpnOnOffButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vpn_on_off_button is invalid. Received: " + tag);
      }
      // vpn_on_off_button (170) and vpn_power_button (171) are separate layouts with separate tags
      // and binding classes.
      case  LAYOUT_VPNPOWERBUTTON: {
        if ("layout/vpn_power_button_0".equals(tag)) {
          return new VpnPowerButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vpn_power_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VPNSTATUSACTIVITY: {
        if ("layout/vpn_status_activity_0".equals(tag)) {
          return new VpnStatusActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vpn_status_activity is invalid. Received: " + tag);
      }
      // Id 173, vpn_status_item: (173 - 1) / 50 = 3.
      case  LAYOUT_VPNSTATUSITEM: {
        if ("layout/vpn_status_item_0".equals(tag)) {
          return new VpnStatusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vpn_status_item is invalid. Received: " + tag);
      }
      // Id 174, the largest internal id: (174 - 1) / 50 = 3, since 173 / 50 truncates to 3.
      case  LAYOUT_WAITDIALOG: {
        if ("layout/wait_dialog_0".equals(tag)) {
          return new WaitDialogBindingImpl(component, view);
        }
        // Thrown for a mismatched tag on the final case. The message format is the same as for
        // every other layout.
        throw new IllegalArgumentException("The tag for wait_dialog is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, which passes only ids 151 to 174 here, all covered by
    // cases that return or throw.
    return null;
  }

  /**
   * Returns the binding for a single root view inflated from layoutId, or null when layoutId is
   * not one of these layouts. The steps are: resource id to internal id, null-tag check, block
   * choice, then the helper's tag check and constructor. Example: for R.layout.vpn_status_item the
   * table gives 173, (173 - 1) / 50 = 3, and internalGetViewDataBinding3 requires the tag
   * "layout/vpn_status_item_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Starts at 0, the same value the lookup below returns for an unknown layout.
    int internalId = 0;
    // Resource ids that were never put into the table come back as 0, including ids of other
    // modules' layouts.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are mapped. A 0 skips straight to the null return, so the view's tag is
    // not even read for unknown layouts.
    if(internalId > 0) {
      // The tag is read once and passed down, so the helper compares the same object that was
      // checked for null here.
      Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout whose root view carries no tag cannot be checked, so this throws
        // RuntimeException instead of returning null. The message does not name the layout.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups ids 1–50, 51–100, 101–150 and 151–174 into 0 to 3. Subtracting 1
      // first keeps 50 in group 0, since (50 - 1) / 50 = 0, while 51 moves to group 1. No default
      // branch is needed for the current largest id, 174, which gives 3.
      switch((internalId - 1) / 50) {
        // Group 0: about_activity (1) through filter_update_activity (50).
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Group 1: filter_update_bottom_action_bar (51) through network_log_activity (100).
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Group 2: network_log_item (101) through update_notification_view (150).
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        // Group 3: userscript_detail_activity (151) through wait_dialog (174).
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
      }
    }
    // Reached for resource ids this mapper does not know. The null result says it has no binding
    // for layoutId.
    return null;
  }

  /**
   * Overload for a layout given as several root views. It returns null for a null or empty array,
   * for an unknown layoutId, and also after a passing tag check, since no branch builds a binding
   * from a view array. For a mapped layout, its only effect is the RuntimeException when the first
   * view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = 0;
    // Same lookup as the single-view overload; 0 means the layout is not mapped and the tag is
    // never read.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is inspected; the other elements of the array are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        // Same failure as in the single-view path when a mapped layout's first view is untagged.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned whether the tag check passed or the layout is unknown, so this overload yields no
    // binding for any layout in this class.
    return null;
  }

  /**
   * Reverse lookup from a root view tag string to its R.layout id, backed by InnerLayoutIdLookup.
   * A result of 0 means the tag is not one of these layouts. Example: "layout/wait_dialog_0"
   * returns R.layout.wait_dialog, while "layout/wait_dialog_1" or plain "wait_dialog" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. This also avoids touching InnerLayoutIdLookup, so its table is
    // not built for a null query.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer. The
    // 174 entries are therefore built on the first non-null call, not when this mapper class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a missing key becomes 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup. Ids 0 to 107 are known; any
   * other id returns null, because SparseArray.get yields null on a miss. Example: 61 gives
   * "name", 90 gives "title" and 108 gives null. As with the layout table, the first call triggers
   * the nested class's initializer.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists other mappers to be consulted along with this one; here that is only the mapper from
   * androidx.databinding.library.baseAdapters. Each call creates a new list and a new mapper
   * instance, and the list returned is an ordinary mutable ArrayList.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables in its own nested class, so the table is
   * built only when convertBrIdToString first reads it. Keys run from 0 to 107 without gaps, and
   * the names appear in ascending character order, with "_all" at 0 ahead of the lowercase names.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 108 equals the number of puts below, for keys 0 to 107.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(108);

    static {
      // Key 0 carries the name "_all". It sorts first because '_' comes before every lowercase
      // letter.
      sKeys.put(0, "_all");
      sKeys.put(1, "activated");
      sKeys.put(2, "alert");
      sKeys.put(3, "alertbar");
      sKeys.put(4, "alignLeft");
      sKeys.put(5, "assignee");
      sKeys.put(6, "author");
      sKeys.put(7, "backgroundImage");
      sKeys.put(8, "backgroundSet");
      sKeys.put(9, "badgeCount");
      sKeys.put(10, "color");
      sKeys.put(11, "compileProgress");
      sKeys.put(12, "compiledCount");
      sKeys.put(13, "contentType");
      sKeys.put(14, "countries");
      sKeys.put(15, "customMenuText");
      sKeys.put(16, "description");
      sKeys.put(17, "descriptionSize");
      sKeys.put(18, "domain");
      sKeys.put(19, "downloadTraffic");
      sKeys.put(20, "enabled");
      sKeys.put(21, "enabledFilterCount");
      sKeys.put(22, "error");
      sKeys.put(23, "expireDate");
      sKeys.put(24, "expired");
      sKeys.put(25, "fdStatus");
      sKeys.put(26, "filterCount");
      sKeys.put(27, "focused");
      sKeys.put(28, "grantCount");
      sKeys.put(29, "hasLine");
      sKeys.put(30, "height");
      sKeys.put(31, "helperText");
      sKeys.put(32, "hint");
      sKeys.put(33, "homepage");
      sKeys.put(34, "icon");
      sKeys.put(35, "infos");
      sKeys.put(36, "inputType");
      sKeys.put(37, "inquiryType");
      sKeys.put(38, "installedAt");
      sKeys.put(39, "isActivated");
      sKeys.put(40, "isAppWhitelisted");
      sKeys.put(41, "isCached");
      sKeys.put(42, "isChecked");
      sKeys.put(43, "isDownloaded");
      sKeys.put(44, "isEnabled");
      sKeys.put(45, "isExpired");
      sKeys.put(46, "isExternal");
      sKeys.put(47, "isFirst");
      sKeys.put(48, "isForceUpdate");
      sKeys.put(49, "isLast");
      sKeys.put(50, "isModify");
      sKeys.put(51, "isPrepared");
      sKeys.put(52, "isReady");
      sKeys.put(53, "isSelectMode");
      sKeys.put(54, "isUpdating");
      sKeys.put(55, "key");
      sKeys.put(56, "license");
      sKeys.put(57, "licenseName");
      sKeys.put(58, "matchCount");
      // 59 gives "model", so convertBrIdToString(59) returns that string and
      // convertBrIdToString(-1) returns null.
      sKeys.put(59, "model");
      sKeys.put(60, "multiLine");
      sKeys.put(61, "name");
      sKeys.put(62, "negativeButtonText");
      sKeys.put(63, "packageName");
      sKeys.put(64, "password");
      sKeys.put(65, "point");
      sKeys.put(66, "positiveButtonText");
      sKeys.put(67, "progressing");
      sKeys.put(68, "recommended");
      sKeys.put(69, "requestType");
      sKeys.put(70, "resourceCount");
      sKeys.put(71, "runAt");
      sKeys.put(72, "selectedType");
      sKeys.put(73, "shouldHideIndicator");
      sKeys.put(74, "shouldHideValue");
      sKeys.put(75, "site");
      sKeys.put(76, "size");
      sKeys.put(77, "skippable");
      sKeys.put(78, "source");
      sKeys.put(79, "startTime");
      sKeys.put(80, "state");
      sKeys.put(81, "status");
      sKeys.put(82, "subject");
      sKeys.put(83, "support");
      sKeys.put(84, "text");
      sKeys.put(85, "textColor");
      sKeys.put(86, "textSize");
      sKeys.put(87, "textUpdatable");
      sKeys.put(88, "textUpdated");
      sKeys.put(89, "theme");
      // Key 90, "title", is followed by "titleBold" and "titleSize". Each extension of a name gets
      // its own id.
      sKeys.put(90, "title");
      sKeys.put(91, "titleBold");
      sKeys.put(92, "titleSize");
      sKeys.put(93, "type");
      sKeys.put(94, "uid");
      sKeys.put(95, "updateItemGuide");
      sKeys.put(96, "updateItemName");
      sKeys.put(97, "updateNeedCount");
      sKeys.put(98, "updatedAt");
      sKeys.put(99, "updating");
      sKeys.put(100, "uploadTraffic");
      sKeys.put(101, "url");
      sKeys.put(102, "userStatusData");
      sKeys.put(103, "userscript");
      sKeys.put(104, "value");
      sKeys.put(105, "version");
      sKeys.put(106, "warning");
      // Key 107, "width", is the largest id in the table. Any id from 108 up has no entry.
      sKeys.put(107, "width");
    }
  }

  /**
   * Reverse of the mapping getDataBinder uses: tag string to R.layout id, kept in its own nested
   * class so the HashMap is filled only on the first getLayoutId call with a non-null tag. Every
   * key has the same "layout/<name>_0" form the switch helpers require, so a tag accepted there
   * also resolves here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds 174 up to a table of 256 slots. Its 0.75 load-factor threshold is 192, which
     * is above 174, so the puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(174);

    static {
      // First entry. getLayoutId("layout/about_activity_0") returns R.layout.about_activity, the
      // same resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to internal id 1.
      sKeys.put("layout/about_activity_0", com.miletia.android.unicornpro.R.layout.about_activity);
      sKeys.put("layout/activity_command_settings_0", com.miletia.android.unicornpro.R.layout.activity_command_settings);
      sKeys.put("layout/activity_config_0", com.miletia.android.unicornpro.R.layout.activity_config);
      sKeys.put("layout/alert_bar_0", com.miletia.android.unicornpro.R.layout.alert_bar);
      sKeys.put("layout/alert_dialog_0", com.miletia.android.unicornpro.R.layout.alert_dialog);
      sKeys.put("layout/app_card_view_0", com.miletia.android.unicornpro.R.layout.app_card_view);
      sKeys.put("layout/app_detail_activity_0", com.miletia.android.unicornpro.R.layout.app_detail_activity);
      sKeys.put("layout/app_detail_view_0", com.miletia.android.unicornpro.R.layout.app_detail_view);
      sKeys.put("layout/app_filtering_state_view_0", com.miletia.android.unicornpro.R.layout.app_filtering_state_view);
      sKeys.put("layout/app_icon_with_name_view_0", com.miletia.android.unicornpro.R.layout.app_icon_with_name_view);
      sKeys.put("layout/app_list_guide_view_0", com.miletia.android.unicornpro.R.layout.app_list_guide_view);
      sKeys.put("layout/app_management_activity_0", com.miletia.android.unicornpro.R.layout.app_management_activity);
      sKeys.put("layout/app_management_item_0", com.miletia.android.unicornpro.R.layout.app_management_item);
      sKeys.put("layout/app_traffic_detail_view_0", com.miletia.android.unicornpro.R.layout.app_traffic_detail_view);
      sKeys.put("layout/app_traffic_usage_view_0", com.miletia.android.unicornpro.R.layout.app_traffic_usage_view);
      sKeys.put("layout/app_update_activity_0", com.miletia.android.unicornpro.R.layout.app_update_activity);
      sKeys.put("layout/app_update_bottom_action_bar_0", com.miletia.android.unicornpro.R.layout.app_update_bottom_action_bar);
      sKeys.put("layout/badge_view_0", com.miletia.android.unicornpro.R.layout.badge_view);
      sKeys.put("layout/bottom_action_bar_0", com.miletia.android.unicornpro.R.layout.bottom_action_bar);
      sKeys.put("layout/bottom_sheet_menu_item_0", com.miletia.android.unicornpro.R.layout.bottom_sheet_menu_item);
      sKeys.put("layout/card_view_0", com.miletia.android.unicornpro.R.layout.card_view);
      sKeys.put("layout/check_box_0", com.miletia.android.unicornpro.R.layout.check_box);
      sKeys.put("layout/check_circle_0", com.miletia.android.unicornpro.R.layout.check_circle);
      sKeys.put("layout/circle_indicator_0", com.miletia.android.unicornpro.R.layout.circle_indicator);
      sKeys.put("layout/contact_activity_0", com.miletia.android.unicornpro.R.layout.contact_activity);
      sKeys.put("layout/contact_item_0", com.miletia.android.unicornpro.R.layout.contact_item);
      sKeys.put("layout/dns_add_item_0", com.miletia.android.unicornpro.R.layout.dns_add_item);
      sKeys.put("layout/dns_custom_activity_0", com.miletia.android.unicornpro.R.layout.dns_custom_activity);
      sKeys.put("layout/dns_item_0", com.miletia.android.unicornpro.R.layout.dns_item);
      sKeys.put("layout/dns_menu_dialog_0", com.miletia.android.unicornpro.R.layout.dns_menu_dialog);
      sKeys.put("layout/dns_settings_activity_0", com.miletia.android.unicornpro.R.layout.dns_settings_activity);
      sKeys.put("layout/edit_dialog_0", com.miletia.android.unicornpro.R.layout.edit_dialog);
      sKeys.put("layout/edit_text_0", com.miletia.android.unicornpro.R.layout.edit_text);
      sKeys.put("layout/edit_text_switch_item_0", com.miletia.android.unicornpro.R.layout.edit_text_switch_item);
      sKeys.put("layout/empty_bottom_sheet_dialog_0", com.miletia.android.unicornpro.R.layout.empty_bottom_sheet_dialog);
      sKeys.put("layout/empty_dialog_0", com.miletia.android.unicornpro.R.layout.empty_dialog);
      sKeys.put("layout/external_app_network_settings_activity_0", com.miletia.android.unicornpro.R.layout.external_app_network_settings_activity);
      sKeys.put("layout/external_filter_detail_activity_0", com.miletia.android.unicornpro.R.layout.external_filter_detail_activity);
      sKeys.put("layout/external_filter_item_0", com.miletia.android.unicornpro.R.layout.external_filter_item);
      sKeys.put("layout/external_filter_setting_activity_0", com.miletia.android.unicornpro.R.layout.external_filter_setting_activity);
      sKeys.put("layout/feature_switch_view_0", com.miletia.android.unicornpro.R.layout.feature_switch_view);
      sKeys.put("layout/filter_activation_item_view_0", com.miletia.android.unicornpro.R.layout.filter_activation_item_view);
      sKeys.put("layout/filter_detail_activity_0", com.miletia.android.unicornpro.R.layout.filter_detail_activity);
      sKeys.put("layout/filter_group_empty_view_0", com.miletia.android.unicornpro.R.layout.filter_group_empty_view);
      sKeys.put("layout/filter_group_item_0", com.miletia.android.unicornpro.R.layout.filter_group_item);
      sKeys.put("layout/filter_group_setting_activity_0", com.miletia.android.unicornpro.R.layout.filter_group_setting_activity);
      sKeys.put("layout/filter_item_0", com.miletia.android.unicornpro.R.layout.filter_item);
      sKeys.put("layout/filter_list_compiled_count_view_0", com.miletia.android.unicornpro.R.layout.filter_list_compiled_count_view);
      sKeys.put("layout/filter_setting_activity_0", com.miletia.android.unicornpro.R.layout.filter_setting_activity);
      // "layout/filter_update_activity_0" resolves to the resource whose internal id is 50.
      // Feeding that resource id back to getDataBinder reaches the first helper.
      sKeys.put("layout/filter_update_activity_0", com.miletia.android.unicornpro.R.layout.filter_update_activity);
      // The next key resolves to the resource with internal id 51. The round trip through
      // getDataBinder lands in the second helper, showing that tag order and block order line up.
      sKeys.put("layout/filter_update_bottom_action_bar_0", com.miletia.android.unicornpro.R.layout.filter_update_bottom_action_bar);
      sKeys.put("layout/filter_update_button_0", com.miletia.android.unicornpro.R.layout.filter_update_button);
      sKeys.put("layout/filter_view_0", com.miletia.android.unicornpro.R.layout.filter_view);
      sKeys.put("layout/filtering_log_detail_activity_0", com.miletia.android.unicornpro.R.layout.filtering_log_detail_activity);
      sKeys.put("layout/filtering_log_detail_view_0", com.miletia.android.unicornpro.R.layout.filtering_log_detail_view);
      sKeys.put("layout/filtering_log_filter_custom_activity_0", com.miletia.android.unicornpro.R.layout.filtering_log_filter_custom_activity);
      sKeys.put("layout/filtering_log_filter_dialog1_0", com.miletia.android.unicornpro.R.layout.filtering_log_filter_dialog1);
      sKeys.put("layout/filtering_log_filter_dialog2_0", com.miletia.android.unicornpro.R.layout.filtering_log_filter_dialog2);
      sKeys.put("layout/filtering_log_filter_item_view_0", com.miletia.android.unicornpro.R.layout.filtering_log_filter_item_view);
      sKeys.put("layout/filtering_log_item_menu_dialog_0", com.miletia.android.unicornpro.R.layout.filtering_log_item_menu_dialog);
      sKeys.put("layout/filtering_log_list_activity_0", com.miletia.android.unicornpro.R.layout.filtering_log_list_activity);
      sKeys.put("layout/filtering_node_view_0", com.miletia.android.unicornpro.R.layout.filtering_node_view);
      sKeys.put("layout/filtering_path_view_0", com.miletia.android.unicornpro.R.layout.filtering_path_view);
      sKeys.put("layout/filtering_state_badge_0", com.miletia.android.unicornpro.R.layout.filtering_state_badge);
      sKeys.put("layout/filtering_state_badge_container_0", com.miletia.android.unicornpro.R.layout.filtering_state_badge_container);
      sKeys.put("layout/filtering_state_view_0", com.miletia.android.unicornpro.R.layout.filtering_state_view);
      sKeys.put("layout/fragment_view_0", com.miletia.android.unicornpro.R.layout.fragment_view);
      sKeys.put("layout/gone_view_holder_0", com.miletia.android.unicornpro.R.layout.gone_view_holder);
      sKeys.put("layout/inquiry_activity_0", com.miletia.android.unicornpro.R.layout.inquiry_activity);
      sKeys.put("layout/inquiry_type_dialog_0", com.miletia.android.unicornpro.R.layout.inquiry_type_dialog);
      sKeys.put("layout/inquiry_type_view_0", com.miletia.android.unicornpro.R.layout.inquiry_type_view);
      sKeys.put("layout/intro_activity_0", com.miletia.android.unicornpro.R.layout.intro_activity);
      sKeys.put("layout/intro_base_page_0", com.miletia.android.unicornpro.R.layout.intro_base_page);
      sKeys.put("layout/intro_certificate_page_0", com.miletia.android.unicornpro.R.layout.intro_certificate_page);
      sKeys.put("layout/intro_fragment_0", com.miletia.android.unicornpro.R.layout.intro_fragment);
      sKeys.put("layout/intro_page_0", com.miletia.android.unicornpro.R.layout.intro_page);
      sKeys.put("layout/intro_paging_view_0", com.miletia.android.unicornpro.R.layout.intro_paging_view);
      sKeys.put("layout/intro_start_page_0", com.miletia.android.unicornpro.R.layout.intro_start_page);
      sKeys.put("layout/item_config_switch_0", com.miletia.android.unicornpro.R.layout.item_config_switch);
      sKeys.put("layout/item_config_value_0", com.miletia.android.unicornpro.R.layout.item_config_value);
      sKeys.put("layout/key_value_view_0", com.miletia.android.unicornpro.R.layout.key_value_view);
      sKeys.put("layout/license_activity_0", com.miletia.android.unicornpro.R.layout.license_activity);
      sKeys.put("layout/license_info_item_0", com.miletia.android.unicornpro.R.layout.license_info_item);
      sKeys.put("layout/license_info_view_0", com.miletia.android.unicornpro.R.layout.license_info_view);
      sKeys.put("layout/license_status_view_0", com.miletia.android.unicornpro.R.layout.license_status_view);
      sKeys.put("layout/line_view_0", com.miletia.android.unicornpro.R.layout.line_view);
      sKeys.put("layout/list_empty_view_0", com.miletia.android.unicornpro.R.layout.list_empty_view);
      sKeys.put("layout/list_view_0", com.miletia.android.unicornpro.R.layout.list_view);
      sKeys.put("layout/log_in_activity_0", com.miletia.android.unicornpro.R.layout.log_in_activity);
      sKeys.put("layout/log_item_0", com.miletia.android.unicornpro.R.layout.log_item);
      sKeys.put("layout/logo_fragment_0", com.miletia.android.unicornpro.R.layout.logo_fragment);
      sKeys.put("layout/logo_item_0", com.miletia.android.unicornpro.R.layout.logo_item);
      sKeys.put("layout/main_action_bar_0", com.miletia.android.unicornpro.R.layout.main_action_bar);
      sKeys.put("layout/main_activity_0", com.miletia.android.unicornpro.R.layout.main_activity);
      sKeys.put("layout/main_menu_item_0", com.miletia.android.unicornpro.R.layout.main_menu_item);
      sKeys.put("layout/main_traffic_amount_view_0", com.miletia.android.unicornpro.R.layout.main_traffic_amount_view);
      sKeys.put("layout/menu_badge_item_0", com.miletia.android.unicornpro.R.layout.menu_badge_item);
      sKeys.put("layout/menu_category_item_0", com.miletia.android.unicornpro.R.layout.menu_category_item);
      sKeys.put("layout/menu_divider_item_0", com.miletia.android.unicornpro.R.layout.menu_divider_item);
      sKeys.put("layout/network_log_activity_0", com.miletia.android.unicornpro.R.layout.network_log_activity);
      sKeys.put("layout/network_log_item_0", com.miletia.android.unicornpro.R.layout.network_log_item);
      sKeys.put("layout/network_log_list_activity_0", com.miletia.android.unicornpro.R.layout.network_log_list_activity);
      sKeys.put("layout/network_log_send_activity_0", com.miletia.android.unicornpro.R.layout.network_log_send_activity);
      sKeys.put("layout/no_license_view_0", com.miletia.android.unicornpro.R.layout.no_license_view);
      sKeys.put("layout/over_scroll_item_0", com.miletia.android.unicornpro.R.layout.over_scroll_item);
      sKeys.put("layout/padding_item_0", com.miletia.android.unicornpro.R.layout.padding_item);
      sKeys.put("layout/progress_button_0", com.miletia.android.unicornpro.R.layout.progress_button);
      sKeys.put("layout/radio_button_0", com.miletia.android.unicornpro.R.layout.radio_button);
      sKeys.put("layout/radio_title_view_0", com.miletia.android.unicornpro.R.layout.radio_title_view);
      sKeys.put("layout/recycler_list_view_0", com.miletia.android.unicornpro.R.layout.recycler_list_view);
      sKeys.put("layout/recycler_view_0", com.miletia.android.unicornpro.R.layout.recycler_view);
      sKeys.put("layout/resource_clicked_dialog_0", com.miletia.android.unicornpro.R.layout.resource_clicked_dialog);
      sKeys.put("layout/resource_custom_activity_0", com.miletia.android.unicornpro.R.layout.resource_custom_activity);
      sKeys.put("layout/resource_custom_edit_fragment_0", com.miletia.android.unicornpro.R.layout.resource_custom_edit_fragment);
      sKeys.put("layout/resource_custom_list_fragment_0", com.miletia.android.unicornpro.R.layout.resource_custom_list_fragment);
      sKeys.put("layout/resource_item_0", com.miletia.android.unicornpro.R.layout.resource_item);
      sKeys.put("layout/search_view_0", com.miletia.android.unicornpro.R.layout.search_view);
      sKeys.put("layout/setting_app_network_item_0", com.miletia.android.unicornpro.R.layout.setting_app_network_item);
      sKeys.put("layout/setting_divider_item_0", com.miletia.android.unicornpro.R.layout.setting_divider_item);
      sKeys.put("layout/setting_item_0", com.miletia.android.unicornpro.R.layout.setting_item);
      sKeys.put("layout/setting_section_item_0", com.miletia.android.unicornpro.R.layout.setting_section_item);
      sKeys.put("layout/setting_switch_item_0", com.miletia.android.unicornpro.R.layout.setting_switch_item);
      sKeys.put("layout/settings_activity_0", com.miletia.android.unicornpro.R.layout.settings_activity);
      sKeys.put("layout/snackbar_0", com.miletia.android.unicornpro.R.layout.snackbar);
      sKeys.put("layout/sort_item_view_0", com.miletia.android.unicornpro.R.layout.sort_item_view);
      sKeys.put("layout/sort_select_dialog_0", com.miletia.android.unicornpro.R.layout.sort_select_dialog);
      // "layout/spinner_0" is matched as an exact key, so "layout/Spinner_0" or "layout/spinner"
      // returns 0 from getLayoutId.
      sKeys.put("layout/spinner_0", com.miletia.android.unicornpro.R.layout.spinner);
      sKeys.put("layout/status_activity_0", com.miletia.android.unicornpro.R.layout.status_activity);
      sKeys.put("layout/status_item_0", com.miletia.android.unicornpro.R.layout.status_item);
      sKeys.put("layout/title_text_view_0", com.miletia.android.unicornpro.R.layout.title_text_view);
      sKeys.put("layout/tool_bar_base_activity_0", com.miletia.android.unicornpro.R.layout.tool_bar_base_activity);
      sKeys.put("layout/total_traffic_view_0", com.miletia.android.unicornpro.R.layout.total_traffic_view);
      sKeys.put("layout/total_traffic_view_item_0", com.miletia.android.unicornpro.R.layout.total_traffic_view_item);
      sKeys.put("layout/traffic_amount_view_0", com.miletia.android.unicornpro.R.layout.traffic_amount_view);
      sKeys.put("layout/traffic_card_container_view_0", com.miletia.android.unicornpro.R.layout.traffic_card_container_view);
      sKeys.put("layout/traffic_graph_view_0", com.miletia.android.unicornpro.R.layout.traffic_graph_view);
      sKeys.put("layout/traffic_graph_view_item_0", com.miletia.android.unicornpro.R.layout.traffic_graph_view_item);
      sKeys.put("layout/traffic_graph_view_wrapper_0", com.miletia.android.unicornpro.R.layout.traffic_graph_view_wrapper);
      sKeys.put("layout/traffic_item_0", com.miletia.android.unicornpro.R.layout.traffic_item);
      sKeys.put("layout/traffic_log_activity_0", com.miletia.android.unicornpro.R.layout.traffic_log_activity);
      sKeys.put("layout/traffic_log_item_view_0", com.miletia.android.unicornpro.R.layout.traffic_log_item_view);
      sKeys.put("layout/traffic_scope_spinners_view_0", com.miletia.android.unicornpro.R.layout.traffic_scope_spinners_view);
      sKeys.put("layout/under_line_text_view_0", com.miletia.android.unicornpro.R.layout.under_line_text_view);
      sKeys.put("layout/unicorn_filter_update_item_0", com.miletia.android.unicornpro.R.layout.unicorn_filter_update_item);
      sKeys.put("layout/unicorn_settings_activity_0", com.miletia.android.unicornpro.R.layout.unicorn_settings_activity);
      sKeys.put("layout/update_icon_0", com.miletia.android.unicornpro.R.layout.update_icon);
      sKeys.put("layout/update_item_0", com.miletia.android.unicornpro.R.layout.update_item);
      sKeys.put("layout/update_item_view_0", com.miletia.android.unicornpro.R.layout.update_item_view);
      sKeys.put("layout/update_list_activity_0", com.miletia.android.unicornpro.R.layout.update_list_activity);
      sKeys.put("layout/update_notification_view_0", com.miletia.android.unicornpro.R.layout.update_notification_view);
      sKeys.put("layout/userscript_detail_activity_0", com.miletia.android.unicornpro.R.layout.userscript_detail_activity);
      sKeys.put("layout/userscript_env_activity_0", com.miletia.android.unicornpro.R.layout.userscript_env_activity);
      sKeys.put("layout/userscript_env_item_0", com.miletia.android.unicornpro.R.layout.userscript_env_item);
      sKeys.put("layout/userscript_env_view_0", com.miletia.android.unicornpro.R.layout.userscript_env_view);
      sKeys.put("layout/userscript_favicon_view_0", com.miletia.android.unicornpro.R.layout.userscript_favicon_view);
      sKeys.put("layout/userscript_heading_view_0", com.miletia.android.unicornpro.R.layout.userscript_heading_view);
      sKeys.put("layout/userscript_info_link_view_0", com.miletia.android.unicornpro.R.layout.userscript_info_link_view);
      sKeys.put("layout/userscript_info_text_view_0", com.miletia.android.unicornpro.R.layout.userscript_info_text_view);
      sKeys.put("layout/userscript_info_view_0", com.miletia.android.unicornpro.R.layout.userscript_info_view);
      sKeys.put("layout/userscript_install_dialog_0", com.miletia.android.unicornpro.R.layout.userscript_install_dialog);
      sKeys.put("layout/userscript_item_0", com.miletia.android.unicornpro.R.layout.userscript_item);
      sKeys.put("layout/userscript_item_info_view_0", com.miletia.android.unicornpro.R.layout.userscript_item_info_view);
      sKeys.put("layout/userscript_list_activity_0", com.miletia.android.unicornpro.R.layout.userscript_list_activity);
      sKeys.put("layout/userscript_list_fabs_view_0", com.miletia.android.unicornpro.R.layout.userscript_list_fabs_view);
      sKeys.put("layout/userscript_update_activity_0", com.miletia.android.unicornpro.R.layout.userscript_update_activity);
      sKeys.put("layout/userscript_update_item_0", com.miletia.android.unicornpro.R.layout.userscript_update_item);
      sKeys.put("layout/view_pager_0", com.miletia.android.unicornpro.R.layout.view_pager);
      sKeys.put("layout/vpn_log_activity_0", com.miletia.android.unicornpro.R.layout.vpn_log_activity);
      sKeys.put("layout/vpn_log_item_0", com.miletia.android.unicornpro.R.layout.vpn_log_item);
      sKeys.put("layout/vpn_on_off_button_0", com.miletia.android.unicornpro.R.layout.vpn_on_off_button);
      sKeys.put("layout/vpn_power_button_0", com.miletia.android.unicornpro.R.layout.vpn_power_button);
      sKeys.put("layout/vpn_status_activity_0", com.miletia.android.unicornpro.R.layout.vpn_status_activity);
      sKeys.put("layout/vpn_status_item_0", com.miletia.android.unicornpro.R.layout.vpn_status_item);
      // Last of the 174 keys. Its resource id maps to internal id 174 in
      // INTERNAL_LAYOUT_ID_LOOKUP, the final case of the fourth helper.
      sKeys.put("layout/wait_dialog_0", com.miletia.android.unicornpro.R.layout.wait_dialog);
    }
  }
}
