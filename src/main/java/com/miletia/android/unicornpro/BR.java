/*
 * Holds the integer ids that Android data binding uses to name bindable properties and layout
 * variables, the values passed to calls such as notifyPropertyChanged or setVariable. Each name
 * maps to its own int, running without gaps from 0 through 107, so the 108 constants never share a
 * value. The numbers follow the character-code order of the names, with capitals before lower
 * case, which is why userStatusData (102) comes before userscript (103). The class holds only
 * static constants and keeps no state.
 */
package com.miletia.android.unicornpro;

public class BR {
  /**
   * Data binding reads id 0 as "every property changed", so notifying with _all refreshes every
   * bound expression of an observable object rather than one.
   */
  public static final int _all = 0;

  /**
   * activated and isActivated (39) are separate ids, as are enabled and isEnabled (20 and 44),
   * expired and isExpired (24 and 45), and updating and isUpdating (99 and 54). A change notified
   * under one of these names does not refresh expressions bound to the other.
   */
  public static final int activated = 1;

  public static final int alert = 2;

  public static final int alertbar = 3;

  public static final int alignLeft = 4;

  public static final int assignee = 5;

  public static final int author = 6;

  public static final int backgroundImage = 7;

  public static final int backgroundSet = 8;

  public static final int badgeCount = 9;

  public static final int color = 10;

  public static final int compileProgress = 11;

  public static final int compiledCount = 12;

  public static final int contentType = 13;

  public static final int countries = 14;

  public static final int customMenuText = 15;

  public static final int description = 16;

  public static final int descriptionSize = 17;

  public static final int domain = 18;

  public static final int downloadTraffic = 19;

  public static final int enabled = 20;

  public static final int enabledFilterCount = 21;

  public static final int error = 22;

  public static final int expireDate = 23;

  public static final int expired = 24;

  public static final int fdStatus = 25;

  public static final int filterCount = 26;

  public static final int focused = 27;

  public static final int grantCount = 28;

  /**
   * An id only matches bindings whose name is spelled exactly the same way, including case, so
   * hasLine and multiLine (60) are unrelated ids.
   */
  public static final int hasLine = 29;

  public static final int height = 30;

  public static final int helperText = 31;

  public static final int hint = 32;

  public static final int homepage = 33;

  public static final int icon = 34;

  public static final int infos = 35;

  public static final int inputType = 36;

  public static final int inquiryType = 37;

  public static final int installedAt = 38;

  public static final int isActivated = 39;

  public static final int isAppWhitelisted = 40;

  public static final int isCached = 41;

  public static final int isChecked = 42;

  public static final int isDownloaded = 43;

  public static final int isEnabled = 44;

  public static final int isExpired = 45;

  public static final int isExternal = 46;

  public static final int isFirst = 47;

  public static final int isForceUpdate = 48;

  public static final int isLast = 49;

  public static final int isModify = 50;

  public static final int isPrepared = 51;

  public static final int isReady = 52;

  public static final int isSelectMode = 53;

  public static final int isUpdating = 54;

  public static final int key = 55;

  public static final int license = 56;

  public static final int licenseName = 57;

  public static final int matchCount = 58;

  public static final int model = 59;

  public static final int multiLine = 60;

  public static final int name = 61;

  public static final int negativeButtonText = 62;

  public static final int packageName = 63;

  public static final int password = 64;

  public static final int point = 65;

  public static final int positiveButtonText = 66;

  public static final int progressing = 67;

  public static final int recommended = 68;

  public static final int requestType = 69;

  public static final int resourceCount = 70;

  public static final int runAt = 71;

  public static final int selectedType = 72;

  public static final int shouldHideIndicator = 73;

  public static final int shouldHideValue = 74;

  public static final int site = 75;

  public static final int size = 76;

  public static final int skippable = 77;

  public static final int source = 78;

  public static final int startTime = 79;

  public static final int state = 80;

  public static final int status = 81;

  public static final int subject = 82;

  public static final int support = 83;

  public static final int text = 84;

  public static final int textColor = 85;

  public static final int textSize = 86;

  public static final int textUpdatable = 87;

  public static final int textUpdated = 88;

  public static final int theme = 89;

  public static final int title = 90;

  public static final int titleBold = 91;

  public static final int titleSize = 92;

  public static final int type = 93;

  public static final int uid = 94;

  public static final int updateItemGuide = 95;

  public static final int updateItemName = 96;

  public static final int updateNeedCount = 97;

  public static final int updatedAt = 98;

  public static final int updating = 99;

  public static final int uploadTraffic = 100;

  public static final int url = 101;

  public static final int userStatusData = 102;

  public static final int userscript = 103;

  public static final int value = 104;

  public static final int version = 105;

  public static final int warning = 106;

  /**
   * width holds the highest id. With _all at 0, the ids cover 0 to 107, and any int outside that
   * range names no property in this set.
   */
  public static final int width = 107;
}
